/*
 * Groups a list of Product entries under a series with its name, picture, description and title,
 * all stored as plain Strings. Accessors store and return each value unchanged, and a value that
 * was never set stays null.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductsBean implements Serializable {
    private String name;
    private String pic;
    /**
     * Here series is a String, while ProductDetailNativeBean holds it as an Integer.
     */
    private String series;
    private String seriesDesc;
    private String seriesTitle;
    /**
     * The field name starts with a capital P, while its accessors are getProductInfoList and
     * setProductInfoList.
     */
    private ArrayList<Product> ProductInfoList;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public ArrayList<Product> getProductInfoList() {
        return ProductInfoList;
    }

    public String getSeries() {
        return series;
    }

    public String getSeriesDesc() {
        return seriesDesc;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * Requires an ArrayList rather than any List and keeps the caller's reference, so later
     * changes to that list show through the getter.
     */
    public void setProductInfoList(ArrayList<Product> ProductInfoList) {
        this.ProductInfoList = ProductInfoList;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setSeriesDesc(String seriesDesc) {
        this.seriesDesc = seriesDesc;
    }

    public void setSeriesTitle(String seriesTitle) {
        this.seriesTitle = seriesTitle;
    }
}
