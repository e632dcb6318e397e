/*
 * Declares the binding for the im_message_ticket_info_item_new layout: public final references to
 * its views, the four bindable variables with getters, and static factories that inflate or bind
 * that layout through ViewDataBinding. The setters are abstract, so the subclass decides whether a
 * new value registers a listener and schedules a rebind.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dravira.im.IMBaseMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.widget.CircleImageView;

public abstract class ImMessageTicketInfoItemNewBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final LinearLayout contactInfoLayout;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView msgContentHintText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView ticketDetailText;
    @NonNull
    public final TextView topText;
    /**
     * Current variable values. Subclasses assign them in their setters, and the getters below
     * return them as they are, which is null until set.
     */
    @Bindable
    protected IMBaseMessage mIMMessage;
    @Bindable
    protected TicketDetailBean mTicketDetail;
    @Bindable
    protected BaseUserInfoBean mUserInfo;
    @Bindable
    protected ObservableBoolean mIsExpanded;
    /**
     * Called by a subclass once the layout is mapped. _localFieldCount is the number of observable
     * slots that the subclass tracks, and each view argument is stored as given.
     */
    protected ImMessageTicketInfoItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarView, LinearLayout contactInfoLayout, TextView createTimeText, TextView nameText, TextView contentText, TextView msgContentHintText, TextView emailText, TextView phoneText, TextView ticketDetailText, TextView topText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.contactInfoLayout = contactInfoLayout;
        this.createTimeText = createTimeText;
        this.nameText = nameText;
        this.contentText = contentText;
        this.msgContentHintText = msgContentHintText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.ticketDetailText = ticketDetailText;
        this.topText = topText;
    }

    /**
     * Uses the app-wide default DataBindingComponent from DataBindingUtil.
     */
    @NonNull
    public static ImMessageTicketInfoItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout params and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ImMessageTicketInfoItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with an explicit component. The non-deprecated overloads pass the
     * default component into the two deprecated ones.
     */
    @NonNull
    @Deprecated
    public static ImMessageTicketInfoItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImMessageTicketInfoItemNewBinding>inflateInternal(inflater, R.layout.im_message_ticket_info_item_new, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ImMessageTicketInfoItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ImMessageTicketInfoItemNewBinding>inflateInternal(inflater, R.layout.im_message_ticket_info_item_new, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one; the view must come
     * from this layout.
     */
    public static ImMessageTicketInfoItemNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImMessageTicketInfoItemNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ImMessageTicketInfoItemNewBinding)bind(component, view, R.layout.im_message_ticket_info_item_new);
    }

    /**
     * ImMessageTicketInfoItemNewBindingImpl only stores this value, so setting it alone schedules
     * no rebind.
     */
    public abstract void setIMMessage(@Nullable IMBaseMessage IMMessage);

    @Nullable
    public IMBaseMessage getIMMessage() {
        return mIMMessage;
    }

    /**
     * The implementation also registers the ticket for property changes and schedules a rebind.
     */
    public abstract void setTicketDetail(@Nullable TicketDetailBean TicketDetail);

    @Nullable
    public TicketDetailBean getTicketDetail() {
        return mTicketDetail;
    }

    public abstract void setUserInfo(@Nullable BaseUserInfoBean UserInfo);

    @Nullable
    public BaseUserInfoBean getUserInfo() {
        return mUserInfo;
    }

    public abstract void setIsExpanded(@Nullable ObservableBoolean IsExpanded);

    @Nullable
    public ObservableBoolean getIsExpanded() {
        return mIsExpanded;
    }
}
