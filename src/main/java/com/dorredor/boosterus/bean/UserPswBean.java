/*
 * Stores an account name, its password string, a check flag and an avatar as one LiteOrm row, with
 * each field mapped to the column named in its @Column annotation. Plain getters and setters move
 * the values in and out.
 */
package com.dorredor.boosterus.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;

import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

public class UserPswBean implements Serializable {
    /**
     * AUTO_INCREMENT lets LiteOrm assign this key; a newly built object starts with 0.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private int tableID;
    @Column("account")
    private String account;
    @Column("psw")
    private String psw;
    @Column("isCheck")
    private boolean isCheck;
    @Column("avatar")
    private String avatar;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPsw() {
        return psw;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getTableID() {
        return tableID;
    }

    public void setTableID(int tableID) {
        this.tableID = tableID;
    }
}
