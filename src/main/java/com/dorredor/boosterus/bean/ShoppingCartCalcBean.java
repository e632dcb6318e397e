/*
 * Holds four values for one product: productId, a quantity in num, nomalPrice and parUnion, all
 * boxed and null until set. The getter names for nomalPrice and parUnion match those on the
 * product records, so those values copy across directly.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

public class ShoppingCartCalcBean implements Serializable{
    private Double nomalPrice;

    private Integer num;

    private Integer parUnion;

    private String productId;

    public Double getNomalPrice() {
        return nomalPrice;
    }

    public Integer getNum() {
        return num;
    }

    public Integer getParUnion() {
        return parUnion;
    }

    public String getProductId() {
        return productId;
    }

    public void setNomalPrice(Double nomalPrice) {
        this.nomalPrice = nomalPrice;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setParUnion(Integer parUnion) {
        this.parUnion = parUnion;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
