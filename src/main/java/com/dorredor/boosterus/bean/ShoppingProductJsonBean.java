/*
 * Holds one ordered product's id, name, count, price and parUnion as plain fields with getters and
 * setters; none of the values are checked.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * One product line of an order, sent as part of the jsonStr of app/order/save. Count and price are
 * kept as text.
 */
public class ShoppingProductJsonBean implements Serializable {

    /**
     * Any arithmetic needs parsing first: productCnt "2" with productPrice "19.50" gives a line
     * total of 39.00.
     */
    private String productCnt;
    private String productId;
    private String productName;
    private String productPrice;
    /**
     * A boxed Integer, so it stays null when unset, unlike a primitive that would read 0.
     */
    private Integer parUnion;

    public String getProductCnt() {
        return productCnt;
    }

    public void setProductCnt(String productCnt) {
        this.productCnt = productCnt;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public Integer getParUnion() {
        return parUnion;
    }

    public void setParUnion(Integer parUnion) {
        this.parUnion = parUnion;
    }
}
