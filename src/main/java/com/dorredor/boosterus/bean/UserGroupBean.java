/*
 * Pairs a UserManageBean of users with a list of ChildUserBean entries called counts. It is not
 * Serializable and only holds these two values.
 */
package com.dorredor.boosterus.bean;

import java.util.List;

public class UserGroupBean {

    private List<UserManageBean.ChildUserBean> counts;
    private UserManageBean users;

    public List<UserManageBean.ChildUserBean> getCounts() {
        return counts;
    }

    public UserManageBean getUsers() {
        return users;
    }

    public void setCounts(List<UserManageBean.ChildUserBean> counts) {
        this.counts = counts;
    }

    public void setUsers(UserManageBean users) {
        this.users = users;
    }
}
