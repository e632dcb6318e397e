/*
 * Stores an alarmEamil address and a user id as a row for the LiteOrm database and as JSON.
 */
package com.dorredor.boosterus.bean;

import com.litesuits.orm.db.annotation.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

public class AlarmConsumer implements Serializable {

    private String alarmEamil;
    private String userId;
    /**
     * LiteOrm assigns tableID itself on insert as an auto-increment key, and fastjson leaves it
     * out of serialized JSON, so the local row key never appears in JSON output.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    @JSONField(serialize = false)
    private int tableID;

    public String getAlarmEamil() {
        return alarmEamil;
    }

    public int getTableID() {
        return tableID;
    }

    public String getUserId() {
        return userId;
    }

    public void setAlarmEamil(String alarmEamil) {
        this.alarmEamil = alarmEamil;
    }

    public void setTableID(int tableID) {
        this.tableID = tableID;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
