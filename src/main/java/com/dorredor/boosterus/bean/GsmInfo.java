/*
 * Observable holder for three integer cell values, lac, cid and psc, where each getter is marked
 * @Bindable and each setter stores its value and then calls notifyPropertyChanged with a fixed
 * numeric id so bound views re-read the matching getter.
 */
package com.dorredor.boosterus.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class GsmInfo extends BaseObservable {
    private int lac;
    private int cid;
    private int psc;

    @Bindable("cid")
    public int getCid() {
        return cid;
    }

    @Bindable("lac")
    public int getLac() {
        return lac;
    }

    @Bindable("psc")
    public int getPsc() {
        return psc;
    }

    public void setCid(int cid) {
        this.cid = cid;
        notifyPropertyChanged(29);
    }

    public void setLac(int lac) {
        this.lac = lac;
        notifyPropertyChanged(135);
    }

    public void setPsc(int psc) {
        this.psc = psc;
        notifyPropertyChanged(179);
    }
}
