/*
 * Gathers in one flat object the gift reference (giftId, giftType, postNewsId), the delivery
 * contact's name, email, phone and address fields, and purchaseRoute, sourceName and
 * overallEvaluation. Every accessor only reads or writes its field, with no validation or
 * formatting.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * The delivery details saved for a device gift.
 */
public class GiftCollectionBean implements Serializable {
    private String giftId;
    /**
     * giftType, purchaseRoute and overallEvaluation are primitives, so each reads as 0 when unset
     * and an unset value can't be told apart from a real 0.
     */
    private int giftType;
    private String postNewsId;
    private String name;
    private String email;
    private String phone;
    /**
     * A single street line; EditAddressBean keeps the joined line in its own address field, which
     * is the one that matches this field.
     */
    private String address;
    private String city;
    private String province;
    private String country;
    /**
     * Named postalCode here but postalcode in EditAddressBean, so copying between the two needs
     * the names mapped by hand.
     */
    private String postalCode;
    private int purchaseRoute;
    /**
     * Kept as text alongside the numeric purchaseRoute.
     */
    private String sourceName;
    /**
     * An int rating; no range is enforced here.
     */
    private int overallEvaluation;

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public String getPostNewsId() {
        return postNewsId;
    }

    public void setPostNewsId(String postNewsId) {
        this.postNewsId = postNewsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public int getPurchaseRoute() {
        return purchaseRoute;
    }

    public void setPurchaseRoute(int purchaseRoute) {
        this.purchaseRoute = purchaseRoute;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public int getOverallEvaluation() {
        return overallEvaluation;
    }

    public void setOverallEvaluation(int overallEvaluation) {
        this.overallEvaluation = overallEvaluation;
    }
}
