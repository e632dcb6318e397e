/*
 * Generic observable holder for UI binding, with seven String slots, one float, four boolean flags
 * and one object of type T. Each setter stores its value and then calls notifyPropertyChanged with
 * a fixed id, so a bound view refreshes after every set. setDatas fills the first five String
 * slots from a list in one call.
 */
package com.dorredor.boosterus.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.List;

public class CommonDataModel<T> extends BaseObservable implements Serializable {
    /**
     * The Strings start as empty strings and data8 as 0, so a bound view never reads null before
     * the first set.
     */
    private String data1 = "";
    private String data2 = "";
    private String data3 = "";
    private String data4 = "";
    private String data5 = "";
    private String data6 = "";
    private String data7 = "";
    private float data8 = 0;
    private boolean flag1;
    private boolean flag2;
    private boolean flag3;
    private boolean flag4;
    private T object;

    @Bindable("data1")
    public String getData1() {
        return data1;
    }

    @Bindable("data2")
    public String getData2() {
        return data2;
    }

    @Bindable("data3")
    public String getData3() {
        return data3;
    }

    @Bindable("data4")
    public String getData4() {
        return data4;
    }

    @Bindable("data5")
    public String getData5() {
        return data5;
    }

    @Bindable("data6")
    public String getData6() {
        return data6;
    }

    @Bindable("data7")
    public String getData7() {
        return data7;
    }

    @Bindable("data8")
    public float getData8() {
        return data8;
    }

    @Bindable("flag1")
    public boolean isFlag1() {
        return flag1;
    }

    @Bindable("flag2")
    public boolean isFlag2() {
        return flag2;
    }

    @Bindable("flag3")
    public boolean isFlag3() {
        return flag3;
    }

    @Bindable("flag4")
    public boolean isFlag4() {
        return flag4;
    }

    @Bindable("object")
    public T getObject() {
        return object;
    }

    public void setData1(String data1) {
        this.data1 = data1;
        notifyPropertyChanged(45);
    }

    public void setData2(String data2) {
        this.data2 = data2;
        notifyPropertyChanged(46);
    }

    public void setData3(String data3) {
        this.data3 = data3;
        notifyPropertyChanged(47);
    }

    public void setData4(String data4) {
        this.data4 = data4;
        notifyPropertyChanged(48);
    }

    public void setData5(String data5) {
        this.data5 = data5;
        notifyPropertyChanged(49);
    }

    public void setData6(String data6) {
        this.data6 = data6;
        notifyPropertyChanged(50);
    }

    public void setData7(String data7) {
        this.data7 = data7;
        notifyPropertyChanged(51);
    }

    public void setData8(float data8) {
        this.data8 = data8;
        notifyPropertyChanged(52);
    }

    /**
     * Copies at most the first five list entries into data1 through data5 in order, each through
     * its setter so that each one sends its own notification; data6, data7 and data8 are never
     * touched.
     */
    public void setDatas(List<String> datas) {
        // A null list returns with nothing changed.
        if (datas == null) return;
        int len = 5;
        // Caps the loop at the list size so a short list is never read past its end. A list of 3
        // gives len 3, so only data1 to data3 change and data4 and data5 keep their old values; a
        // list of 8 uses only its first five entries.
        len = Math.min(len, datas.size());
        for (int i = 0; i < len; i++) {
            // Index i selects the slot, and a null element is passed on to the setter and stored
            // as null.
            if (i == 0) setData1(datas.get(i));
            else if (i == 1) setData2(datas.get(i));
            else if (i == 2) setData3(datas.get(i));
            else if (i == 3) setData4(datas.get(i));
            else if (i == 4) setData5(datas.get(i));
        }
    }

    public void setFlag1(boolean flag1) {
        this.flag1 = flag1;
        notifyPropertyChanged(88);
    }

    public void setFlag2(boolean flag2) {
        this.flag2 = flag2;
        notifyPropertyChanged(89);
    }

    public void setFlag3(boolean flag3) {
        this.flag3 = flag3;
        notifyPropertyChanged(90);
    }

    public void setFlag4(boolean flag4) {
        this.flag4 = flag4;
        notifyPropertyChanged(91);
    }

    public void setObject(T object) {
        this.object = object;
        // Like the other setters, this notifies every time, even when the same object is set
        // again.
        notifyPropertyChanged(162);
    }
}
