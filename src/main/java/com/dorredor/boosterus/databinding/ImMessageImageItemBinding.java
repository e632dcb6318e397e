/*
 * Abstract binding for the im_message_image_item layout. It exposes the row's views and declares
 * the variables a concrete subclass binds into them. Each variable has a protected @Bindable
 * field, a public getter that returns it, and an abstract setter that the implementation supplies.
 * The static factories inflate or bind with this layout id, passing DataBindingUtil's default
 * component when none is given.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.chad.library.progressindicator.AVLoadingIndicatorView;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.IMMessageAdapter;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.widget.CircleImageView;

public abstract class ImMessageImageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView badge;
    /**
     * The container is a public view here, whereas the facebook-tab and forward-chat
     * implementations keep their container private.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;
    @NonNull
    public final RelativeLayout imageContainer;
    @NonNull
    public final TextView timeView;

    @Bindable
    protected IMMessageAdapter mAdapter;

    @Bindable
    protected UserBean mUser;

    /**
     * Loading, sending, selectable, selected and showName are ObservableBoolean. A binding that
     * registers them can react to a flipped value without the setter being called again.
     */
    @Bindable
    protected ObservableBoolean mLoading;

    @Bindable
    protected ObservableBoolean mSending;

    @Bindable
    protected BaseUserInfoBean mUserInfo;

    @Bindable
    protected IMBaseMessage mMessage;

    @Bindable
    protected ObservableBoolean mSelectable;

    @Bindable
    protected ObservableBoolean mSelected;

    @Bindable
    protected ObservableBoolean mShowName;

    @Bindable
    protected CommonDataModel mDataModel;

    @Bindable
    protected IMChatType mChatType;

    /**
     * _localFieldCount comes from the subclass and sizes its table of observed variables. The
     * views arrive already cast from the mapped bindings array.
     */
    protected ImMessageImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, CircleImageView avatar, ImageView badge, LinearLayout container,
            AVLoadingIndicatorView loadingIndicator, RelativeLayout imageContainer,
            TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.avatar = avatar;
        this.badge = badge;
        this.container = container;
        this.loadingIndicator = loadingIndicator;
        this.imageContainer = imageContainer;
        this.timeView = timeView;
    }

    /**
     * This is the shortest factory: it inflates without a parent, using the default component, and
     * casts the result.
     */
    @NonNull
    public static ImMessageImageItemBinding inflateFromInflater(
            @NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImMessageImageItemBinding inflateWithGroup(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to the given parent. With false, the
        // parent only supplies layout params.
        return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImMessageImageItemBinding inflateWithGroupAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ImMessageImageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_message_image_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ImMessageImageItemBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ImMessageImageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_message_image_item, null, false, bindingComponent);
    }

    public static ImMessageImageItemBinding bindFromView(@NonNull View view) {
        // Binds a view already inflated from im_message_image_item, using the default component.
        // The cast assumes the view belongs to this layout.
        return bindFromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImMessageImageItemBinding bindFromViewWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ImMessageImageItemBinding)bind(bindingComponent, view, R.layout.im_message_image_item);
    }

    /**
     * Every setter takes a nullable value, as the annotations show. How a null affects the views
     * is left to the implementation.
     */
    public abstract void setLoading(@Nullable ObservableBoolean Loading);

    @Nullable
    public ObservableBoolean getLoading() {
        return mLoading;
    }

    public abstract void setSending(@Nullable ObservableBoolean Sending);

    @Nullable
    public ObservableBoolean getSending() {
        return mSending;
    }

    @Nullable
    public CommonDataModel getDataModel() {
        return mDataModel;
    }

    public abstract void setMessage(@Nullable IMBaseMessage Message);

    @Nullable
    public IMBaseMessage getMessage() {
        return mMessage;
    }

    public abstract void setShowName(@Nullable ObservableBoolean ShowName);

    @Nullable
    public ObservableBoolean getShowName() {
        return mShowName;
    }

    public abstract void setUserInfo(@Nullable BaseUserInfoBean UserInfo);

    @Nullable
    public BaseUserInfoBean getUserInfo() {
        return mUserInfo;
    }

    public abstract void setAdapter(@Nullable IMMessageAdapter Adapter);

    @Nullable
    public IMMessageAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setUser(@Nullable UserBean User);

    @Nullable
    public UserBean getUser() {
        return mUser;
    }

    public abstract void setDataModel(@Nullable CommonDataModel DataModel);

    public abstract void setChatType(@Nullable IMChatType ChatType);

    @Nullable
    public IMChatType getChatType() {
        return mChatType;
    }

    public abstract void setSelectable(@Nullable ObservableBoolean Selectable);

    @Nullable
    public ObservableBoolean getSelectable() {
        return mSelectable;
    }

    public abstract void setSelected(@Nullable ObservableBoolean Selected);

    @Nullable
    public ObservableBoolean getSelected() {
        return mSelected;
    }
}
