/*
 * Observable form model for a matching query: vehicle type, continent, floor area, floor, room and
 * kind. It extends BaseObservable, so data-binding layouts read the values through the @Bindable
 * getters. Each setter stores the new value and then calls notifyPropertyChanged with an integer
 * id, and bound views refresh after that call.
 */
package com.dorredor.boosterus.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class MatchingDataModel extends BaseObservable implements Serializable {

    private String vehicleType;
    private String continent;
    /**
     * Area and room start as empty strings and floor starts as "1". The other three fields start
     * as null, so bound text must handle null for those.
     */
    private String acreage = "";
    private String floor = "1";
    private String room = "";
    private String kind;
    public MatchingDataModel() {
    }

    @Bindable("acreage")
    public String getAcreage() {
        return acreage;
    }
    @Bindable("continent")
    public String getContinent() {
        return continent;
    }
    @Bindable("floor")
    public String getFloor() {
        return floor;
    }
    @Bindable("kind")
    public String getKind() {
        return kind;
    }
    @Bindable("room")
    public String getRoom() {
        return room;
    }
    @Bindable("vehicleType")
    public String getVehicleType() {
        return vehicleType;
    }

    /**
     * Notifies even when the new value equals the old one. A listener only reacts if the id passed
     * here matches the id data binding assigned to the "acreage" name.
     */
    public void setAcreage(String acreage) {
        this.acreage = acreage;
        notifyPropertyChanged(9);
    }
    public void setContinent(String continent) {
        this.continent = continent;
        notifyPropertyChanged(35);
    }
    public void setFloor(String floor) {
        this.floor = floor;
        notifyPropertyChanged(92);
    }
    public void setKind(String kind) {
        this.kind = kind;
        notifyPropertyChanged(134);
    }
    public void setRoom(String room) {
        this.room = room;
        notifyPropertyChanged(187);
    }
    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
        notifyPropertyChanged(238);
    }
}
