/*
 * Row type for the LiteOrm library, holding a network type code, an rsrp reading kept as a String
 * and an image path.
 */
package com.dorredor.boosterus.bean;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.enums.AssignType;

public class LocationSignalInfo {
    /**
     * The ORM fills this key by auto-increment on insert; the class gives it no accessor.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private int id;
    private int netType;
    private String rsrp;

    private String imagePath;


    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getNetType() {
        return netType;
    }

    public String getRsrp() {
        return rsrp;
    }

    public void setRsrp(String rsrp) {
        this.rsrp = rsrp;
    }
}
