/*
 * Observable holder for LTE cell readings, where every value, including the numeric ones such as
 * rsrp, rsrq and sinr, is kept as a String, so bound text shows exactly what was stored and no
 * numeric range is enforced. Each getter carries @Bindable and each setter stores its value and
 * then calls notifyPropertyChanged with a fixed numeric id, letting data-bound views refresh the
 * matching field. toString lists all ten fields for logging.
 */
package com.dorredor.boosterus.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class LTEInfo extends BaseObservable {
    private String mcc_mnc;
    private String tac;
    private String pci;
    private String ci;
    private String enb;
    private String cellid;
    private String rsrp;
    private String rsrq;
    private String sinr;
    private String time;

    @Bindable("cellid")
    public String getCellid() {
        return cellid;
    }

    @Bindable("ci")
    public String getCi() {
        return ci;
    }

    @Bindable("enb")
    public String getEnb() {
        return enb;
    }

    @Bindable("mcc_mnc")
    public String getMcc_mnc() {
        return mcc_mnc;
    }

    @Bindable("pci")
    public String getPci() {
        return pci;
    }

    @Bindable("rsrp")
    public String getRsrp() {
        return rsrp;
    }

    @Bindable("rsrq")
    public String getRsrq() {
        return rsrq;
    }

    @Bindable("sinr")
    public String getSinr() {
        return sinr;
    }

    @Bindable("tac")
    public String getTac() {
        return tac;
    }

    @Bindable("time")
    public String getTime() {
        return time;
    }

    /**
     * Setters notify even when the new value equals the old one, and a null value is stored and
     * notified like any other.
     */
    public void setCellid(String cellid) {
        this.cellid = cellid;
        notifyPropertyChanged(23);
    }

    public void setCi(String ci) {
        this.ci = ci;
        notifyPropertyChanged(28);
    }

    public void setEnb(String enb) {
        this.enb = enb;
        notifyPropertyChanged(68);
    }

    public void setMcc_mnc(String mcc_mnc) {
        this.mcc_mnc = mcc_mnc;
        notifyPropertyChanged(147);
    }

    public void setPci(String pci) {
        this.pci = pci;
        notifyPropertyChanged(168);
    }

    public void setRsrp(String rsrp) {
        this.rsrp = rsrp;
        notifyPropertyChanged(189);
    }

    public void setRsrq(String rsrq) {
        this.rsrq = rsrq;
        notifyPropertyChanged(190);
    }

    public void setSinr(String sinr) {
        this.sinr = sinr;
        notifyPropertyChanged(196);
    }

    public void setTac(String tac) {
        this.tac = tac;
        notifyPropertyChanged(201);
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(211);
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null inside the quotes, so an unset
        // field appears as mcc_mnc='null'.
        return "LTEInfo{" +
                "mcc_mnc='" + mcc_mnc + '\'' +
                ", tac='" + tac + '\'' +
                ", pci='" + pci + '\'' +
                ", ci='" + ci + '\'' +
                ", enb='" + enb + '\'' +
                ", cellid='" + cellid + '\'' +
                ", rsrp='" + rsrp + '\'' +
                ", rsrq='" + rsrq + '\'' +
                ", sinr='" + sinr + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
