/*
 * Holds one page of child-user records decoded from JSON: a total count plus the list, with each
 * record kept in an observable ChildUserBean for Android data binding. Getters marked @Bindable
 * are the ones layouts can observe, and their setters call notifyPropertyChanged after storing the
 * value so bound views refresh. Role, region id, creator, timestamps and notice setting change
 * silently. isReadOnly derives a flag from the readOnly number and is kept out of fastjson output.
 */
package com.dorredor.boosterus.bean;

import androidx.databinding.Bindable;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class UserManageBean implements Serializable{

    /**
     * total is set independently of list; nothing here keeps it equal to the list size.
     */
    private int total;
    private List<ChildUserBean> list;

    public List<ChildUserBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ChildUserBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * notifyPropertyChanged is inherited through RegionBean. Each setter calls it after the field
     * write, so observers read the new value.
     */
    public static class ChildUserBean extends RegionBean implements Serializable {

        private String avatar;
        private String role;
        private String regionId;
        private String regionName;
        private String email;
        private String phone;
        private String telArea;
        private String creatorId;
        private String createdOn;
        private String lastLoginOn;
        private int noticeSetting;
        private int tier;
        private String status;
        /**
         * Starts at 1, so a freshly built record reports isReadOnly() as false until another value
         * is set or parsed.
         */
        private Integer readOnly=1;
        private String passwd;

        @Bindable("avatar")
        public String getAvatar() {
            return avatar;
        }

        public String getRole() {
            return role;
        }

        public String getRegionId() {
            return regionId;
        }

        @Bindable("regionName")
        public String getRegionName() {
            return regionName;
        }

        @Bindable("email")
        public String getEmail() {
            return email;
        }

        @Bindable("phone")
        public String getPhone() {
            return phone;
        }

        @Bindable("telArea")
        public String getTelArea() {
            return telArea;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public String getCreatedOn() {
            return createdOn;
        }

        public String getLastLoginOn() {
            return lastLoginOn;
        }

        @Bindable("tier")
        public int getTier() {
            return tier;
        }

        @Bindable("status")
        public String getStatus() {
            return status;
        }

        public int getNoticeSetting() {
            return noticeSetting;
        }

        @Bindable("readOnly")
        public Integer getReadOnly() {
            return readOnly;
        }

        @Bindable("passwd")
        public String getPasswd() {
            return passwd;
        }

        // notifyPropertyChanged 的参数为数据绑定生成的属性 id
        public void setAvatar(String avatar) {
            this.avatar = avatar;
            notifyPropertyChanged(17);
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }
        public void setRegionName(String regionName) {
            this.regionName = regionName;
            notifyPropertyChanged(183);
        }

        public void setEmail(String email) {
            this.email = email;
            notifyPropertyChanged(67);
        }

        public void setPhone(String phone) {
            this.phone = phone;
            notifyPropertyChanged(169);
        }

        public void setTelArea(String telArea) {
            this.telArea = telArea;
            notifyPropertyChanged(204);
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public void setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
        }

        public void setLastLoginOn(String lastLoginOn) {
            this.lastLoginOn = lastLoginOn;
        }

        public void setNoticeSetting(int noticeSetting) {
            this.noticeSetting = noticeSetting;
        }

        public void setTier(int tier) {
            this.tier = tier;
            notifyPropertyChanged(210);
        }

        public void setStatus(String status) {
            this.status = status;
            notifyPropertyChanged(199);
        }

        public void setReadOnly(Integer readOnly) {
            this.readOnly = readOnly;
            notifyPropertyChanged(181);
        }

        public void setPasswd(String passwd) {
            this.passwd = passwd;
            notifyPropertyChanged(167);
        }

        /**
         * serialize=false keeps fastjson from writing this derived boolean, so only the Integer
         * from getReadOnly goes out. A null or 1 gives false; any other number, such as 0 or 2,
         * gives true.
         */
        @JSONField(serialize=false)
        public boolean isReadOnly(){
            return readOnly!=null&&readOnly!=1;
        }
    }
}
