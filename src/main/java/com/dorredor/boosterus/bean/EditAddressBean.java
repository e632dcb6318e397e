/*
 * Serves as an observable data-binding model for one address. The getters marked @Bindable cover
 * address1, address2, province, postalcode and country, and each matching setter stores the new
 * value and then calls notifyPropertyChanged so bound views re-read it. address and city have
 * plain accessors with no @Bindable and no notification, so a view bound to them is not told when
 * they change.
 */
package com.dorredor.boosterus.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

/**
 * A delivery address as edited on the edit-address screen. address is the whole street line the
 * screen builds from address1 and address2. The ids given to notifyPropertyChanged are the binding
 * ids the edit-address binding listens to.
 */
public class EditAddressBean extends BaseObservable implements Serializable {
    private String address;
    private String address1;
    private String address2;
    private String city;
    private String province;
    private String postalcode;
    private String country;

    public String getAddress() {
        return address;
    }

    /**
     * No notification is sent, so a bound view keeps its old text until the whole binding is
     * refreshed.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    @Bindable("address1")
    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
        // The field must be written before the notification, since listeners read the new value
        // back through getAddress1 when notified.
        notifyPropertyChanged(11);
    }

    @Bindable("address2")
    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
        notifyPropertyChanged(12);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Bindable("province")
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
        notifyPropertyChanged(178);
    }

    @Bindable("postalcode")
    public String getPostalcode() {
        return postalcode;
    }

    public void setPostalcode(String postalcode) {
        this.postalcode = postalcode;
        notifyPropertyChanged(172);
    }

    @Bindable("country")
    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
        notifyPropertyChanged(36);
    }

    @Override
    public String toString() {
        // Prints every field, with null ones shown as the text null.
        return "EditAddressBean{address='" + address + "', address1='" + address1 + "', address2='" + address2
                + "', city='" + city + "', province='" + province + "', postalcode='" + postalcode
                + "', country='" + country + "'}";
    }
}
