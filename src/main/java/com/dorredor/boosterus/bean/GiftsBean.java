/*
 * Holds one gift as four strings with accessors that only read and write them, with no checks.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * A gift on the gift shelf.
 */
public class GiftsBean implements Serializable {
    private String id;
    private String giftName;
    private String giftImg;
    /**
     * Kept as a plain string and never validated here, so it may be null or empty before use.
     */
    private String stockLink;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public String getStockLink() {
        return stockLink;
    }

    public void setStockLink(String stockLink) {
        this.stockLink = stockLink;
    }
}
