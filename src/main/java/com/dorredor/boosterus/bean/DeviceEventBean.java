/*
 * Carries one device event record as plain fields with getters and setters. Two static helpers
 * turn event text into Android string resources. One maps an alarm description to a localized
 * rectification step through the given Context, and the other maps an event code to the resource
 * id of a status label.
 */
package com.dorredor.boosterus.bean;

import android.content.Context;
import android.text.TextUtils;

import com.dorredor.boosterus.R;

import java.io.Serializable;

public class DeviceEventBean implements Serializable {
    private String coverId;
    private String deviceId;
    private String id;
    private String kind;
    private String eventCode;
    private String eventDetail;
    private String eventOn;
    private String eventVal;
    private String fromState;
    private String latitude;
    private String location;
    private String longitude;
    private String model;
    private String name;
    private String region;
    private String toState;

    /**
     * Matches without regard to case by upper-casing the event, then checks substrings in a fixed
     * order and returns the string for the first match. For example, "Input low power alarm (port
     * 2)" becomes "INPUT LOW POWER ALARM (PORT 2)" and yields INPUT_LOW_POWER_ALARM_STEP. Null,
     * empty or unmatched text gives an empty string, so callers can test the result with isEmpty.
     */
    public static String getAlarmRectificationStep(Context context, String event) {
        String step = "";
        if (TextUtils.isEmpty(event)) {
            return step;
        }

        String tempEvent = event.toUpperCase();
        // Neither low-power phrase contains the other, so the order of these tests only decides
        // which step wins when one text names several alarms.
        if (tempEvent.contains("OUTPUT LOW POWER ALARM")) {
            step = context.getString(R.string.OUTPUT_LOW_POWER_ALARM_STEP);
        } else if (tempEvent.contains("INPUT OVER POWER ALARM")) {
            step = context.getString(R.string.INPUT_OVER_POWER_ALARM_STEP);
        } else if (tempEvent.contains("INPUT LOW POWER ALARM")) {
            step = context.getString(R.string.INPUT_LOW_POWER_ALARM_STEP);
        } else if (tempEvent.contains("POWER OFF ALARM")) {
            step = context.getString(R.string.POWER_OFF_ALARM_STEP);
        } else if (tempEvent.contains("OVER TEMP ALARM")) {
            step = context.getString(R.string.OVER_TEMP_ALARM_STEP);
        } else if (tempEvent.contains("BATTERY FAULT ALARM")) {
            step = context.getString(R.string.BATTERY_FAULT_ALARM_STEP);
        }
        return step;
    }

    /**
     * Returns a resource id, not text, which the caller resolves with a Context. Matching is exact
     * and case-sensitive, so "alert" and any unknown, null or empty code fall back to
     * R.string.online.
     */
    public static int getEventKindStr(String eventCode) {
        if (TextUtils.isEmpty(eventCode)) return R.string.online;

        switch (eventCode) {
            case "NORMAL":
                return R.string.normal;
            case "ALERT":
                return R.string.alarm;
            case "OFFLINE":
                return R.string.offline;
            default:
                return R.string.online;
        }

    }

    public String getCoverId() {
        return coverId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEventCode() {
        return eventCode;
    }

    public String getEventDetail() {
        return eventDetail;
    }

    public String getEventOn() {
        return eventOn;
    }

    public String getEventVal() {
        return eventVal;
    }

    public String getFromState() {
        return fromState;
    }

    public String getId() {
        return id;
    }

    public String getKind() {
        return kind;
    }

    public String getLatitude() {
        return latitude;


    }

    public String getLocation() {
        return location;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getRegion() {
        return region;
    }

    public String getToState() {
        return toState;
    }

    public void setCoverId(String coverId) {
        this.coverId = coverId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public void setEventDetail(String eventDetail) {
        this.eventDetail = eventDetail;
    }

    public void setEventOn(String eventOn) {
        this.eventOn = eventOn;
    }

    public void setEventVal(String eventVal) {
        this.eventVal = eventVal;
    }

    public void setFromState(String fromState) {
        this.fromState = fromState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setToState(String toState) {
        this.toState = toState;
    }
}
