/*
 * Observable user record (account, avatar, id, name, role) that is both a LiteOrm row and a
 * data-binding source. Only the setters for account, avatar and name notify bound views. getId and
 * getRole carry no @Bindable annotation and their setters send no notification.
 */
package com.dorredor.boosterus.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.litesuits.orm.db.annotation.PrimaryKey;

import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

public class BaseUserInfoBean extends BaseObservable implements Serializable {
    /**
     * LiteOrm fills in tableID on insert; there is no getter or setter, so it can only be reached
     * through the ORM.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private int tableID;
    /**
     * The String fields start as empty strings rather than null, so the getters return non-null
     * values unless a setter was passed null.
     */
    private String account = "";
    private String avatar = "";
    private String id = "";
    private String name = "";
    private String role = "";

    @Bindable("account")
    public String getAccount() {
        return account;
    }

    @Bindable("avatar")
    public String getAvatar() {
        return avatar;
    }

    public String getId() {
        return id;
    }

    @Bindable("name")
    public String getName() {
        return name;
    }

    public String getRole() {
        return role;
    }


    public void setAccount(String account) {
        this.account = account;
        // Each notifying setter passes its own fixed id to notifyPropertyChanged; the id must
        // match the one data binding expects for that property, or the wrong view, or none,
        // refreshes.
        notifyPropertyChanged(8);

    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(17);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(153);
    }

    public void setRole(String role) {
        this.role = role;
    }
}
