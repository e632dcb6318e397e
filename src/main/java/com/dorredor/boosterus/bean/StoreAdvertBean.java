package com.dorredor.boosterus.bean;

import java.io.Serializable;

/**
 * One enabled store banner (app/advertmanage/queryEnableAdvert). pic is a file id shown through
 * HttpApi.getTmpFileUrl(); urlLink is the page a tap opens, empty for none.
 */
public class StoreAdvertBean implements Serializable {

    private String advertManageId;
    private String pic;
    private String urlLink;

    public String getAdvertManageId() {
        return advertManageId;
    }

    public void setAdvertManageId(String advertManageId) {
        this.advertManageId = advertManageId;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUrlLink() {
        return urlLink;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }
}
