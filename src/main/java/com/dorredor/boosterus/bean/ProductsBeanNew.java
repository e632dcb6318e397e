/*
 * Groups ProductNew summaries under a series name and brand as a serializable holder. Its
 * accessors pass values through unchanged, and unset fields remain null.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductsBeanNew implements Serializable{
    /**
     * Declared as an ArrayList of ProductNew, so the setter rejects other List types at compile
     * time. The list is shared by reference, not copied.
     */
    private ArrayList<ProductNew> productInfoList;
    private String name;

    private String series;

    private String brand;

    public ArrayList<ProductNew> getProductInfoList() {
        return productInfoList;
    }

    public void setProductInfoList(ArrayList<ProductNew> productInfoList) {
        this.productInfoList = productInfoList;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
}
