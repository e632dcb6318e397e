/*
 * Holds a network name, signal level and id. The two-argument constructor leaves id null, and the
 * empty one leaves all three unset for the setters to fill.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

public class WifiInfo implements Serializable {
    private String  name;
    private int signalLevel;
    private String id;

    public WifiInfo() {
    }

    public WifiInfo(String name, int signalLevel) {
        this.name = name;
        this.signalLevel = signalLevel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSignalLevel() {
        return signalLevel;
    }

    public void setSignalLevel(int signalLevel) {
        this.signalLevel = signalLevel;
    }
}
