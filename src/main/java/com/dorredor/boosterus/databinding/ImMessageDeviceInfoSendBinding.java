/*
 * Declares the typed binding for the im_message_device_info_send layout: six view references fixed
 * at construction, seven bindable variables with abstract setters and plain getters, and static
 * inflate and bind helpers. The class is abstract, so the setters and binding logic come from a
 * subclass, and each helper returns the object the base class creates, cast to this type.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.widget.CircleImageView;

public abstract class ImMessageDeviceInfoSendBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconState;
    @NonNull
    public final CircleImageView icon;
    @NonNull
    public final RelativeLayout rlDeviceInfo;
    @NonNull
    public final TextView tvConnectType;
    @NonNull
    public final TextView tvSentDevice;
    @NonNull
    public final TextView tvTime;
    /**
     * Bindable fields are protected so a subclass can assign them in its setters; the getters
     * below only return them.
     */
    @Bindable
    protected com.dorredor.boosterus.bean.DeviceInfoBean mDeviceInfo;
    /**
     * Note the pairing by name: getSending returns mSendingState and getConnected returns
     * mConnectedState, while the setters are named setSending and setConnected.
     */
    @Bindable
    protected androidx.databinding.ObservableBoolean mSendingState;
    @Bindable
    protected androidx.databinding.ObservableBoolean mConnectedState;
    @Bindable
    protected androidx.databinding.ObservableBoolean mOfflineState;
    @Bindable
    protected com.dravira.im.IMBaseMessage mMessage;
    @Bindable
    protected com.dorredor.boosterus.bean.BaseUserInfoBean mUserInfo;
    @Bindable
    protected com.dorredor.boosterus.bean.UserBean mUser;

    /**
     * _localFieldCount tells the base class how many observed objects a subclass registers; the
     * six view arguments are stored once in final fields and never replaced.
     */
    protected ImMessageDeviceInfoSendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconState
        , CircleImageView icon
        , RelativeLayout rlDeviceInfo
        , TextView tvConnectType
        , TextView tvSentDevice
        , TextView tvTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconState = iconState;
        this.icon = icon;
        this.rlDeviceInfo = rlDeviceInfo;
        this.tvConnectType = tvConnectType;
        this.tvSentDevice = tvSentDevice;
        this.tvTime = tvTime;
    }
    /**
     * Every setter parameter is nullable, so an implementation has to cope with a cleared
     * variable.
     */
    public abstract void setDeviceInfo(@Nullable com.dorredor.boosterus.bean.DeviceInfoBean DeviceInfo);
    public abstract void setSending(@Nullable androidx.databinding.ObservableBoolean Sending);
    public abstract void setConnected(@Nullable androidx.databinding.ObservableBoolean Connected);
    public abstract void setOfflineState(@Nullable androidx.databinding.ObservableBoolean OfflineState);
    public abstract void setMessage(@Nullable com.dravira.im.IMBaseMessage Message);
    public abstract void setUserInfo(@Nullable com.dorredor.boosterus.bean.BaseUserInfoBean UserInfo);
    public abstract void setUser(@Nullable com.dorredor.boosterus.bean.UserBean User);

    @Nullable
    public com.dorredor.boosterus.bean.DeviceInfoBean getDeviceInfo() {
        return mDeviceInfo;
    }

    /**
     * Returns the current mSendingState, which stays null until a subclass assigns it.
     */
    @Nullable
    public androidx.databinding.ObservableBoolean getSending() {
        return mSendingState;
    }

    @Nullable
    public androidx.databinding.ObservableBoolean getConnected() {
        return mConnectedState;
    }

    @Nullable
    public androidx.databinding.ObservableBoolean getOfflineState() {
        return mOfflineState;
    }

    @Nullable
    public com.dravira.im.IMBaseMessage getMessage() {
        return mMessage;
    }

    @Nullable
    public com.dorredor.boosterus.bean.BaseUserInfoBean getUserInfo() {
        return mUserInfo;
    }

    @Nullable
    public com.dorredor.boosterus.bean.UserBean getUser() {
        return mUser;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil; attachToRoot decides whether the
     * inflated view is added to root.
     */
    @NonNull
    public static ImMessageDeviceInfoSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImMessageDeviceInfoSendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned view is left unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImMessageDeviceInfoSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // The cast relies on the layout id resolving to a binding of this type.
        return (ImMessageDeviceInfoSendBinding) ViewDataBinding.inflateInternal(inflater, com.dorredor.boosterus.R.layout.im_message_device_info_send, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ImMessageDeviceInfoSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (ImMessageDeviceInfoSendBinding) ViewDataBinding.inflateInternal(inflater, com.dorredor.boosterus.R.layout.im_message_device_info_send, root, attachToRoot, component);
    }
    public static ImMessageDeviceInfoSendBinding bind(@NonNull android.view.View view) {
        // Binds an already-inflated view of this layout using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImMessageDeviceInfoSendBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Passing the layout id lets the base bind look up the binding class for this layout.
        return (ImMessageDeviceInfoSendBinding)bind(component, view, com.dorredor.boosterus.R.layout.im_message_device_info_send);
    }
}
