/*
 * Keeps the recipient's name, contact details, postal address, gift type and point value as plain
 * fields; each getter returns exactly what the matching setter stored.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * The delivery details last used to redeem a gift.
 */
public class QueryExchangeBean implements Serializable {
    private String userName;
    private String email;
    /**
     * Phone and email are stored as text with no format checking here.
     */
    private String phone;
    /**
     * The address is split into region, province, city, street and postal code, each a separate
     * string so it can be shown or edited on its own.
     */
    private String region;
    private String province;
    private String city;
    private String streetAddress;
    /**
     * A string rather than a number, so a postal code such as "01234" keeps its leading zero.
     */
    private String postalCode;
    /**
     * Boxed, so an unknown gift type stays null, whereas pointValue below is a primitive and reads
     * 0 when never set.
     */
    private Integer giftType;
    private int pointValue;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public Integer getGiftType() {
        return giftType;
    }

    public void setGiftType(Integer giftType) {
        this.giftType = giftType;
    }

    public int getPointValue() {
        return pointValue;
    }

    public void setPointValue(int pointValue) {
        this.pointValue = pointValue;
    }
}
