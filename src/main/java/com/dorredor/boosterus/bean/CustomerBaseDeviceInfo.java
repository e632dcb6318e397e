/*
 * Serializable record describing one device that belongs to a customer: its id and name, model and
 * product, serial number, where it came from and when it was bought. Every field is a plain
 * property with a getter and setter, with no checks or derived values.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * One device of a customer as shown to customer service.
 */
public class CustomerBaseDeviceInfo implements Serializable {
    private String id;
    private String name;
    private String model;
    private String product;
    private String serialNumber;
    /**
     * sourceType is a primitive int that reads 0 when unset. sourceName is a separate string, and
     * nothing here keeps the two in step.
     */
    private int sourceType;
    private String sourceName;
    /**
     * The buy date is kept as a String and never parsed here, so its format is whatever the caller
     * stores.
     */
    private String buyDate;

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

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }
}
