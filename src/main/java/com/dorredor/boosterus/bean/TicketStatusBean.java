/*
 * Plain serializable record of one status change on a ticket: a description, who made it, when, a
 * remark and the related ids. Every field is a string with a getter and setter, and no value is
 * checked.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

public class TicketStatusBean implements Serializable {
    private String content; //描述
    private String id;
    private String mqid; //工单id
    private String operator; //操作人
    /**
     * Kept as the raw string it arrives as; nothing here parses it or checks its format.
     */
    private String optime; //操作时间
    private String remark; //备注

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getMqid() {
        return mqid;
    }

    public String getOperator() {
        return operator;
    }

    public String getOptime() {
        return optime;
    }

    public String getRemark() {
        return remark;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMqid(String mqid) {
        this.mqid = mqid;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOptime(String optime) {
        this.optime = optime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
