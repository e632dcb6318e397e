/*
 * Abstract binding for the im_message_forward_chat layout, holding its content TextView and the
 * bindable variables showTime and message. The static factories resolve to inflateInternal or bind
 * with that layout id, using the default DataBindingUtil component when none is given. Setters are
 * left to the concrete subclass. The getters return the stored fields.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dravira.im.IMBaseMessage;
import com.dorredor.boosterus.R;

public abstract class ImMessageForwardChatBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentView;

    /**
     * These fields carry no m prefix, unlike mMessage in the facebook-tab and image-item bindings,
     * so subclasses refer to them as this.showTime and this.message.
     */
    @Bindable
    protected ObservableBoolean showTime;

    @Bindable
    protected IMBaseMessage message;

    /**
     * contentView is passed in here, from the subclass's mapped views, so that the public field
     * can stay final.
     */
    protected ImMessageForwardChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }

    @NonNull
    public static ImMessageForwardChatBinding inflateFromInflater(
            @NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImMessageForwardChatBinding inflateWithGroup(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImMessageForwardChatBinding inflateWithGroupAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ImMessageForwardChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_message_forward_chat, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ImMessageForwardChatBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ImMessageForwardChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_message_forward_chat, null, false, bindingComponent);
    }

    public static ImMessageForwardChatBinding bindFromView(@NonNull View view) {
        return bindFromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImMessageForwardChatBinding bindFromViewWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ImMessageForwardChatBinding)bind(bindingComponent, view, R.layout.im_message_forward_chat);
    }

    public abstract void setShowTime(@Nullable ObservableBoolean ShowTime);

    @Nullable
    public ObservableBoolean getShowTime() {
        return showTime;
    }

    public abstract void setMessage(@Nullable IMBaseMessage Message);

    @Nullable
    public IMBaseMessage getMessage() {
        return message;
    }
}
