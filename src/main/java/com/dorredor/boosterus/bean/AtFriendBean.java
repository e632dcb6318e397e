/*
 * Holds one user's headimgurl, numeric id, nickname, reply_set value and specialSign, each with
 * plain accessors and no logic.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

public class AtFriendBean implements Serializable {
    private String headimgurl;
    /**
     * id and reply_set are primitive ints, so an unset value reads 0, not null; unlike the String
     * fields they can never be null.
     */
    private int id;
    private String nickname;
    private int reply_set;
    private String specialSign;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getReply_set() {
        return reply_set;
    }

    public String getSpecialSign() {
        return specialSign;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReply_set(int reply_set) {
        this.reply_set = reply_set;
    }

    public void setSpecialSign(String specialSign) {
        this.specialSign = specialSign;
    }
}
