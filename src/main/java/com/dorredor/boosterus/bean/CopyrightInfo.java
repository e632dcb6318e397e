package com.dorredor.boosterus.bean;

public class CopyrightInfo {


    private String name;

    private String licence;

    /**
     * Defaults to false. The no-argument constructor and setChange are the only other ways to set
     * it.
     */
    private boolean change;

    private String url;

    private String licenceUrl;

    /**
     * Leaves every string null and change false. The setters must be called before the getters
     * return anything useful.
     */
    public CopyrightInfo(){}

    public CopyrightInfo(String name,String licence,boolean change,String url,String licenceUrl){
        this.name = name;

        this.licence = licence;

        this.change = change;

        this.url = url;

        this.licenceUrl = licenceUrl;
    }

    public String getLicence() {
        return licence;
    }

    public String getLicenceUrl() {
        return licenceUrl;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public void setLicenceUrl(String licenceUrl) {
        this.licenceUrl = licenceUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
