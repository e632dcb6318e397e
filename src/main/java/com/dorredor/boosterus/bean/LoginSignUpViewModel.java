/*
 * Observable form state for login and sign-up: account, password and code text, a sign-up enable
 * flag, a terms-agreement flag, a checked flag and the selected service. Bindable getters pair
 * with setters that notify by a fixed numeric id, so bound views re-read the changed value.
 */
package com.dorredor.boosterus.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class LoginSignUpViewModel extends BaseObservable implements Serializable {
    /**
     * The three text fields start as empty strings, so their getters return non-null text until a
     * setter stores null.
     */
    private String account = "";
    private String password = "";
    private String code = "";
    private boolean ableSignUp;
    private boolean agreeTerms;
    private boolean checked;
    private SelectServiceBean selectSeverBean;

    @Bindable("account")
    public String getAccount() {
        return account;
    }

    @Bindable("code")
    public String getCode() {
        return code;
    }

    @Bindable("password")
    public String getPassword() {
        return password;
    }

    @Bindable("selectSeverBean")
    public SelectServiceBean getSelectSeverBean() {
        return selectSeverBean;
    }

    @Bindable("ableSignUp")
    public boolean isAbleSignUp() {
        return ableSignUp;
    }

    @Bindable("agreeTerms")
    public boolean isAgreeTerms() {
        return agreeTerms;
    }


    public boolean isChecked() {
        return checked;
    }


    public void setAbleSignUp(boolean ableSignUp) {
        this.ableSignUp = ableSignUp;
        notifyPropertyChanged(7);
    }

    public void setAccount(String account) {
        this.account = account;
        notifyPropertyChanged(8);
    }

    public void setAgreeTerms(boolean agreeTerms) {
        this.agreeTerms = agreeTerms;
        notifyPropertyChanged(13);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(31);
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(167);
    }

    public void setSelectSeverBean(SelectServiceBean selectSeverBean) {
        this.selectSeverBean = selectSeverBean;
        notifyPropertyChanged(191);
    }
}
