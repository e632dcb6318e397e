/*
 * Holds one discovery banner entry as plain properties: name, link, image, status, traffic, shelf
 * area, sort value, start and end times, and who created and last updated it. There is no logic;
 * every getter returns its field as stored.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

public class DiscoveryBannerDataBean implements Serializable{

    private String id;
    /**
     * bannerStatus, traffic and bannerSort are primitive ints, so a value missing from the source
     * stays 0 and can't be told apart from an explicit 0.
     */
    private int bannerStatus;
    private String bannerName;
    private String bannerLink;
    private String image;
    private int traffic;
    private String shelfArea;
    private int bannerSort;
    /**
     * The times are kept as the strings supplied. Nothing here parses or compares them, so start
     * and end are not checked against each other.
     */
    private String startTime;
    private String endTime;
    private String createdTime;
    private String createdBy;
    /**
     * Typed Object, so these fields hold whatever the deserializer or a setter put in, possibly
     * null. Callers must check the runtime type before casting.
     */
    private Object updatedTime;
    private Object updatedBy;

    public String getBannerLink() {
        return bannerLink;
    }

    public String getBannerName() {
        return bannerName;
    }

    public int getBannerSort() {
        return bannerSort;
    }

    public int getBannerStatus() {
        return bannerStatus;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getShelfArea() {
        return shelfArea;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getTraffic() {
        return traffic;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public Object getUpdatedTime() {
        return updatedTime;
    }

    public void setBannerLink(String bannerLink) {
        this.bannerLink = bannerLink;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public void setBannerSort(int bannerSort) {
        this.bannerSort = bannerSort;
    }

    public void setBannerStatus(int bannerStatus) {
        this.bannerStatus = bannerStatus;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setShelfArea(String shelfArea) {
        this.shelfArea = shelfArea;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTraffic(int traffic) {
        this.traffic = traffic;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(Object updatedTime) {
        this.updatedTime = updatedTime;
    }
}
