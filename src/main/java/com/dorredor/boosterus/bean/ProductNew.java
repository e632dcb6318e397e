/*
 * Holds the short summary of one product, such as its name, model, cover image and document
 * strings, as plain serializable String fields. Each setter stores its argument and each getter
 * returns it unchanged, and an unset field stays null.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

public class ProductNew implements Serializable {
    /**
     * Kept as a String, so any numeric use needs parsing by the caller, and parsing fails on null
     * or non-numeric text.
     */
    private String gainMax;
    private String id;
    private String imgCover;
    private String model;
    private String name;
    private String siteCoverage;
    private String synopsis;
    private String techSpecSheets;
    /**
     * Only userManuals is present here. ProductDetailNativeBean also has a separate userManual
     * field.
     */
    private String userManuals;

    public String getGainMax() {
        return gainMax;
    }

    public String getId() {
        return id;
    }

    public String getImgCover() {
        return imgCover;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getSiteCoverage() {
        return siteCoverage;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getTechSpecSheets() {
        return techSpecSheets;
    }

    public String getUserManuals() {
        return userManuals;
    }

    public void setGainMax(String gainMax) {
        this.gainMax = gainMax;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgCover(String imgCover) {
        this.imgCover = imgCover;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSiteCoverage(String siteCoverage) {
        this.siteCoverage = siteCoverage;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public void setTechSpecSheets(String techSpecSheets) {
        this.techSpecSheets = techSpecSheets;
    }

    public void setUserManuals(String userManuals) {
        this.userManuals = userManuals;
    }
}
