package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * A product of the support documents, with the links to its manuals and videos. The product
 * screen takes it as the ProductNew it reads (id, model and the two manuals).
 */
public class Product extends ProductNew implements Serializable {
    private String product;
    private String modelPic;
    private String detailTile;
    private String detailDescribe;
    private String supportVideos;

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getModelPic() {
        return modelPic;
    }

    public void setModelPic(String modelPic) {
        this.modelPic = modelPic;
    }

    public String getDetailTile() {
        return detailTile;
    }

    public void setDetailTile(String detailTile) {
        this.detailTile = detailTile;
    }

    public String getDetailDescribe() {
        return detailDescribe;
    }

    public void setDetailDescribe(String detailDescribe) {
        this.detailDescribe = detailDescribe;
    }

    public String getSupportVideos() {
        return supportVideos;
    }

    public void setSupportVideos(String supportVideos) {
        this.supportVideos = supportVideos;
    }
}
