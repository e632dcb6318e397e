/*
 * Holds a shared device's name, model, state and location text together with its coordinates, all
 * as plain fields with getters and setters.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * A shared device as shown on the event map.
 */
public class ShareDetailBean implements Serializable {
    private String name;
    private String model;
    /**
     * The state is kept as free text, not as a number or an enum, so it is shown exactly as
     * received.
     */
    private String state;
    private String location;
    /**
     * Primitive doubles, so a device whose coordinates were never set reads 0.0, 0.0 rather than
     * null, and a marker placed from them would land there.
     */
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
