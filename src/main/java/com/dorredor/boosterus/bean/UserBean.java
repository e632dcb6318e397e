/*
 * Holds a user's profile as an observable data binding model that is also Serializable. Most
 * profile fields have @Bindable getters and setters that call notifyPropertyChanged. token,
 * status, sex, tier, readOnly, createdOn, lastLoginOn, cashAdvancePwdStatus and the region fields
 * change without any notification. getChildRoles and getUserRole turn tier and session state into
 * localized role names, using string resources and UserSessionHelper. synInfo brings this object
 * up to date from another UserBean through the setters, so notifying setters fire only where its
 * comparison finds a difference.
 */
package com.dorredor.boosterus.bean;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.session.UserSessionHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserBean extends BaseObservable implements Serializable {
    private String account;

    private String status;

    private String createdOn;

    private String email;

    private String id;

    private String lastLoginOn;

    private String name;

    private String noticeSetting;

    private String phone;

    private String regionId;

    private String regionName;

    private String role;

    private String telArea;

    private String token;

    private Integer attentionNum;//关注的人数

    private String cashAdvancePwdStatus;//是否设置了CASHADVANCEPWD（提现密码）

    private String userGrade;

    private Integer fansNum;//粉丝数

    private Integer favoritesNum;//收藏数

    private Integer integralNum;//积分

    /**
     * Starts at 1, so a new object, or one parsed from JSON without this key, counts as read-only
     * until a value of 0 is set.
     */
    private Integer readOnly = 1;//1是只读账户；0是可写账户

    private Integer releaseNum;//发布数

    private Integer sex;

    /**
     * Starts at -1 rather than null, so the tier == 0 check in getChildRoles is false until a tier
     * is set.
     */
    private Integer tier = -1;//用户的层级

    /**
     * Boxed like the other counters, so it is null until set.
     */
    private Integer unReaded;

    private Integer isSignIn;

    @Bindable("account")
    public String getAccount() {
        return this.account;
    }

    @Bindable("attentionNum")
    public Integer getAttentionNum() {
        return this.attentionNum;
    }

    public String getCashAdvancePwdStatus() {
        return this.cashAdvancePwdStatus;
    }

    /**
     * Same result as getChildRoles(context, 0).
     */
    public List<String> getChildRoles(Context context) {
        return getChildRoles(context, 0);
    }

    /**
     * Builds a new list of localized role names. At level 3 or above the list is empty. Below 3 it
     * always holds the engineer and end-user names, with the dealer name added first only when
     * tier is 0 and level is under 2. For example, tier 0 at level 1 gives dealer, engineer, end
     * user; tier 0 at level 2 gives engineer, end user; tier 1 at level 0 gives engineer, end
     * user.
     */
    public List<String> getChildRoles(Context context, int level) {
        List<String> roles = new ArrayList<>();
        if (level < 3) {
            // tier is unboxed for this comparison, so it must not be null when level is below 3.
            if (tier == 0 && level < 2) {
                roles.add(context.getString(R.string.role_dealer));
            }

            roles.add(context.getString(R.string.role_engineer));
            roles.add(context.getString(R.string.role_end_user));
        }

        return roles;
    }

    public String getCreatedOn() {
        return this.createdOn;
    }

    @Bindable("email")
    public String getEmail() {
        return this.email;
    }

    @Bindable("fansNum")
    public Integer getFansNum() {
        return this.fansNum;
    }

    @Bindable("favoritesNum")
    public Integer getFavoritesNum() {
        return this.favoritesNum;
    }

    @Bindable("id")
    public String getId() {
        return this.id;
    }

    @Bindable("integralNum")
    public Integer getIntegralNum() {
        return this.integralNum;
    }

    public String getLastLoginOn() {
        return this.lastLoginOn;
    }

    public Integer getReadOnly() {
        return this.readOnly;
    }

    @Bindable("releaseNum")
    public Integer getReleaseNum() {
        return this.releaseNum;
    }

    public Integer getSex() {
        return this.sex;
    }

    @Bindable("telArea")
    public String getTelArea() {
        return this.telArea;
    }

    public Integer getTier() {
        return this.tier;
    }

    @Bindable("unReaded")
    public Integer getUnReaded() {
        return this.unReaded;
    }

    @Bindable("isSignIn")
    public Integer getIsSignIn() {
        return isSignIn;
    }

    @Bindable("userGrade")
    public String getUserGrade() {
        return this.userGrade;
    }

    /**
     * A support user gets the fixed support name and tier is never consulted. Anyone else gets
     * whatever UserSessionHelper.getRoleName returns for tier and the session's edit permission.
     * The role field itself is not read here.
     */
    public String getUserRole(Context context) {
        String result;
        if (UserSessionHelper.isSupportUser(context)) {
            result = context.getString(R.string.role_support);
        } else {
            result = UserSessionHelper.getRoleName(context, this.tier, UserSessionHelper.canEditData(context));
        }

        return result;
    }

    /**
     * Bindable, and setAvatar notifies, so bound views refresh when the avatar changes. The field
     * it returns is declared just below.
     */
    @Bindable("avatar")
    public String getAvatar() {
        return avatar;
    }

    private String avatar;

    /**
     * Not bindable, and setRegionName does not notify, so a region change does not refresh a bound
     * view by itself.
     */
    public String getRegionName(){
        return regionName;
    }

    @Bindable("noticeSetting")
    public String getNoticeSetting() {
        return noticeSetting;
    }

    @Bindable("phone")
    public String getPhone() {
        return phone;
    }

    @Bindable("name")
    public String getName() {
        return name;
    }

    public String getRegionId() {
        return regionId;
    }

    @Bindable("role")
    public String getRole() {
        return role;
    }

    /**
     * Not bindable, and setToken sends no notification. synInfo copies the token only when the
     * source is not a UserInfoBean.
     */
    public String getToken() {
        return token;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Notifies on every call, even with an unchanged value. synInfo compares values before calling
     * these setters.
     */
    public void setAccount(String account) {
        this.account = account;
        notifyPropertyChanged(8);
    }

    public void setAttentionNum(Integer attentionNum) {
        this.attentionNum = attentionNum;
        notifyPropertyChanged(16);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(17);
    }

    public void setCashAdvancePwdStatus(String cashAdvancePwdStatus) {
        this.cashAdvancePwdStatus = cashAdvancePwdStatus;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(67);
    }

    public void setFansNum(Integer fansNum) {
        this.fansNum = fansNum;
        notifyPropertyChanged(84);
    }

    public void setFavoritesNum(Integer favoritesNum) {
        this.favoritesNum = favoritesNum;
        notifyPropertyChanged(85);
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(99);
    }

    public void setIntegralNum(Integer integralNum) {
        this.integralNum = integralNum;
        notifyPropertyChanged(106);
    }

    public void setIsSignIn(Integer signIn) {
        isSignIn = signIn;
        notifyPropertyChanged(128);
    }

    public void setLastLoginOn(String lastLoginOn) {
        this.lastLoginOn = lastLoginOn;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(153);
    }

    public void setNoticeSetting(String noticeSetting) {
        this.noticeSetting = noticeSetting;
        notifyPropertyChanged(160);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(169);
    }

    /**
     * No notification, so a switch between read-only and writable does not reach bound views until
     * they bind again.
     */
    public void setReadOnly(Integer readOnly) {
        this.readOnly = readOnly;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    /**
     * Stores the parameter dd as regionName, without any notification.
     */
    public void setRegionName(String dd) {
        this.regionName = dd;
    }

    public void setReleaseNum(Integer releaseNum) {
        this.releaseNum = releaseNum;
        notifyPropertyChanged(184);
    }

    public void setRole(String role) {
        this.role = role;
        notifyPropertyChanged(186);
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTelArea(String telArea) {
        this.telArea = telArea;
        notifyPropertyChanged(204);
    }

    public void setTier(Integer tier) {
        this.tier = tier;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnReaded(Integer unReaded) {
        this.unReaded = unReaded;
        notifyPropertyChanged(224);
    }

    public void setUserGrade(String userGrade) {
        this.userGrade = userGrade;
        notifyPropertyChanged(233);
    }

    /**
     * uu must not be null: uu.getToken() is called first whenever uu is not a UserInfoBean. Each
     * field is compared and its setter is called only on a difference; strings are compared with
     * TextUtils.equals, which treats two nulls as equal. When uu is a UserInfoBean the token is
     * left untouched. cashAdvancePwdStatus and bounds are not copied. For example, if only name
     * differs, setName runs and notifies, and the matching string fields are skipped.
     */
    public void synInfo(UserBean uu) {
        if (!(uu instanceof UserInfoBean)
                && !TextUtils.equals(token, uu.getToken())) {
            setToken(uu.getToken());
        }
        if (sex != uu.getSex()) {
            setSex(uu.getSex());
        }
        if (!TextUtils.equals(avatar, uu.getAvatar())) {
            setAvatar(uu.getAvatar());
        }
        if (!TextUtils.equals(account, uu.getAccount())) {
            setAccount(uu.getAccount());
        }
        if (!TextUtils.equals(telArea, uu.getTelArea())) {
            setTelArea(uu.getTelArea());
        }
        if (!TextUtils.equals(phone, uu.getPhone())) {
            setPhone(uu.getPhone());
        }
        if (!TextUtils.equals(email, uu.getEmail())) {
            setEmail(uu.getEmail());
        }
        if (!TextUtils.equals(createdOn, uu.getCreatedOn())) {
            setCreatedOn(uu.getCreatedOn());
        }
        if (!TextUtils.equals(id, uu.getId())) {
            setId(uu.getId());
        }
        if (!TextUtils.equals(lastLoginOn, uu.getLastLoginOn())) {
            setLastLoginOn(uu.getLastLoginOn());
        }
        if (!TextUtils.equals(name, uu.getName())) {
            setName(uu.getName());
        }
        if (!TextUtils.equals(noticeSetting, uu.getNoticeSetting())) {
            setNoticeSetting(uu.getNoticeSetting());
        }
        if (!TextUtils.equals(regionId, uu.getRegionId())) {
            setRegionId(uu.getRegionId());
        }
        if (!TextUtils.equals(regionName, uu.getRegionName())) {
            setRegionName(uu.getRegionName());
        }
        if (!TextUtils.equals(role, uu.getRole())) {
            setRole(uu.getRole());
        }
        if (!TextUtils.equals(status, uu.getStatus())) {
            setStatus(uu.getStatus());
        }
        if (readOnly != uu.getReadOnly()) {
            setReadOnly(uu.getReadOnly());
        }
        if (tier != uu.getTier()) {
            setTier(uu.getTier());
        }
        if (unReaded != uu.getUnReaded()) {
            setUnReaded(uu.getUnReaded());
        }
        if (integralNum != uu.getIntegralNum()) {
            setIntegralNum(uu.getIntegralNum());
        }
        if (favoritesNum != uu.getFavoritesNum()) {
            setFavoritesNum(uu.getFavoritesNum());
        }
        if (releaseNum != uu.getReleaseNum()) {
            setReleaseNum(uu.getReleaseNum());
        }
        if (attentionNum != uu.getAttentionNum()) {
            setAttentionNum(uu.getAttentionNum());
        }
        if (fansNum != uu.getFansNum()) {
            setFansNum(uu.getFansNum());
        }
        if (!TextUtils.equals(userGrade, uu.getUserGrade())) {
            setUserGrade(uu.getUserGrade());
        }
        // Reads uu's private field directly instead of calling getIsSignIn. This is allowed
        // because the code runs inside UserBean.
        if(isSignIn != uu.isSignIn){
            setIsSignIn(uu.isSignIn);
        }
    }
}
