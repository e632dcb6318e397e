/*
 * Holds four parallel sets of strings, an oid, a type, an access value and a syntax, for each of
 * five items: switch, startFreq, stopFreq, ulAtt and dlAtt. Every accessor stores or returns one
 * field except setSwitchOid, which also derives the other four oids from the switch oid. Because
 * of that, setSwitchOid must run before any setter for the other oids, or its derived values
 * overwrite theirs.
 */
package com.dorredor.boosterus.bean;

public class SubBandBean {
    private String switchOid;
    private String dlAttOid;
    private String startFreqOid;
    private String stopFreqOid;
    private String ulAttOid;//ul衰减上行

    /**
     * The Type, Access and Syntax strings are stored as given; setSwitchOid neither derives nor
     * checks them, only the oids.
     */
    private String switchType;
    private String dlAttType;
    private String startFreqType;
    private String stopFreqType;
    private String ulAttType;

    private String switchAccess;
    private String dlAttAccess;
    private String startFreqAccess;
    private String stopFreqAccess;
    private String ulAttAccess;

    private String switchSyntax;
    private String dlAttSyntax;
    private String startFreqSyntax;
    private String stopFreqSyntax;
    private String ulAttSyntax;

    public String getDlAttAccess() {
        return dlAttAccess;
    }

    public String getDlAttOid() {
        return dlAttOid;
    }

    public String getDlAttSyntax() {
        return dlAttSyntax;
    }

    public String getDlAttType() {
        return dlAttType;
    }

    public String getStartFreqAccess() {
        return startFreqAccess;
    }

    public String getStartFreqOid() {
        return startFreqOid;
    }

    public String getStartFreqSyntax() {
        return startFreqSyntax;
    }

    public String getStartFreqType() {
        return startFreqType;
    }

    public String getStopFreqAccess() {
        return stopFreqAccess;
    }

    public String getStopFreqOid() {
        return stopFreqOid;
    }

    public String getStopFreqSyntax() {
        return stopFreqSyntax;
    }

    public String getStopFreqType() {
        return stopFreqType;
    }

    public String getSwitchAccess() {
        return switchAccess;
    }

    public String getSwitchOid() {
        return switchOid;
    }

    public String getSwitchSyntax() {
        return switchSyntax;
    }

    public String getSwitchType() {
        return switchType;
    }

    public String getUlAttAccess() {
        return ulAttAccess;
    }

    public String getUlAttOid() {
        return ulAttOid;
    }

    public String getUlAttSyntax() {
        return ulAttSyntax;
    }

    public String getUlAttType() {
        return ulAttType;
    }

    public void setDlAttAccess(String dlAttAccess) {
        this.dlAttAccess = dlAttAccess;
    }

    public void setDlAttOid(String dlAttOid) {
        this.dlAttOid = dlAttOid;
    }

    public void setDlAttSyntax(String dlAttSyntax) {
        this.dlAttSyntax = dlAttSyntax;
    }

    public void setDlAttType(String dlAttType) {
        this.dlAttType = dlAttType;
    }

    public void setStartFreqAccess(String startFreqAccess) {
        this.startFreqAccess = startFreqAccess;
    }

    public void setStartFreqOid(String startFreqOid) {
        this.startFreqOid = startFreqOid;
    }

    public void setStartFreqSyntax(String startFreqSyntax) {
        this.startFreqSyntax = startFreqSyntax;
    }

    public void setStartFreqType(String startFreqType) {
        this.startFreqType = startFreqType;
    }

    public void setStopFreqAccess(String stopFreqAccess) {
        this.stopFreqAccess = stopFreqAccess;
    }

    public void setStopFreqOid(String stopFreqOid) {
        this.stopFreqOid = stopFreqOid;
    }

    public void setStopFreqSyntax(String stopFreqSyntax) {
        this.stopFreqSyntax = stopFreqSyntax;
    }

    public void setStopFreqType(String stopFreqType) {
        this.stopFreqType = stopFreqType;
    }

    public void setSwitchAccess(String switchAccess) {
        this.switchAccess = switchAccess;
    }

    public void setSwitchOid(String switchOid) {
        this.switchOid = switchOid;
        //根据第一个开关的oid生成这个sub band的其他oid
        int switchOidInt = Integer.decode("0x"+switchOid);
        // Each derived oid is the switch value plus a fixed step (16, 32, 48 or 64), printed in
        // lowercase hex with one leading "0". For example, switchOid "0100" decodes to 256, so
        // startFreqOid becomes "0110", stopFreqOid "0120", ulAttOid "0130" and dlAttOid "0140".
        // Only one zero is prepended whatever the length, so a switch oid of "00f0" gives
        // startFreqOid "0100".
        this.startFreqOid = "0"+Integer.toHexString(switchOidInt+16);
        this.stopFreqOid = "0"+Integer.toHexString(switchOidInt+32);
        this.ulAttOid = "0"+Integer.toHexString(switchOidInt+48);
        this.dlAttOid = "0"+Integer.toHexString(switchOidInt+64);
    }

    public void setSwitchSyntax(String switchSyntax) {
        this.switchSyntax = switchSyntax;
    }

    public void setSwitchType(String switchType) {
        this.switchType = switchType;
    }

    public void setUlAttAccess(String ulAttAccess) {
        this.ulAttAccess = ulAttAccess;
    }

    public void setUlAttOid(String ulAttOid) {
        this.ulAttOid = ulAttOid;
    }

    public void setUlAttSyntax(String ulAttSyntax) {
        this.ulAttSyntax = ulAttSyntax;
    }

    public void setUlAttType(String ulAttType) {
        this.ulAttType = ulAttType;
    }

}
