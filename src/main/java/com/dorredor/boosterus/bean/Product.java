package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * A product of the support documents, with the links to its manuals and videos.
 */
public class Product implements Serializable {
    private String product;
    private String model;
    private String modelPic;
    private String detailTile;
    private String detailDescribe;
    private String techSpecSheets;
    private String userManuals;
    private String supportVideos;

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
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

    public String getTechSpecSheets() {
        return techSpecSheets;
    }

    public void setTechSpecSheets(String techSpecSheets) {
        this.techSpecSheets = techSpecSheets;
    }

    public String getUserManuals() {
        return userManuals;
    }

    public void setUserManuals(String userManuals) {
        this.userManuals = userManuals;
    }

    public String getSupportVideos() {
        return supportVideos;
    }

    public void setSupportVideos(String supportVideos) {
        this.supportVideos = supportVideos;
    }
}
