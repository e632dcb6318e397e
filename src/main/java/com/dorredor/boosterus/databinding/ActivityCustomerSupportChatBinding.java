/*
 * Declares the chat screen's binding: 23 view references handed in through the constructor, nine
 * @Bindable variables that a subclass writes through abstract setters, and static helpers for the
 * activity_customer_support_chat layout. The helpers without a component argument pass
 * DataBindingUtil's default component to the component-taking forms. Those forms call
 * inflateInternal or bind with the fixed layout id and cast the result to this type. Getters
 * return the protected fields as stored, so each yields null until something assigns it.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dravira.im.IMAcceptStatusType;
import com.dravira.im.IMGroupStatusType;
import com.dravira.im.JoinType;
import com.dorredor.boosterus.activity.common.presenter.CustomerSupportChatPresenter;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.TicketDetailBean;

public abstract class ActivityCustomerSupportChatBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected CustomerSupportChatPresenter mViewModel;
    /**
     * These fields are protected so the subclass's setters can write them, and each starts null.
     */
    @Bindable
    protected TicketDetailBean mTicketDetail;
    @Bindable
    protected JoinType mJoinType;
    @Bindable
    protected IMGroupStatusType mGroupStatus;
    @Bindable
    protected IMAcceptStatusType mAcceptStatus;
    /**
     * A boxed Integer, so an unset count stays null rather than reading as zero.
     */
    @Bindable
    protected Integer mUnreadCount;
    @Bindable
    protected CommonDataModel mCommonData;
    @Bindable
    protected DeviceInfoBean mDeviceInfo;
    @Bindable
    protected BaseUserInfoBean mUserInfo;

    /**
     * The view arguments are received in this fixed order and assigned by name below, so a
     * subclass must pass them positionally in exactly this order. Swapping two views of the same
     * type, such as nameLabel and timeLabel, would still compile but bind each to the wrong field.
     * _localFieldCount tells the parent how many observable fields the subclass watches.
     */
    protected ActivityCustomerSupportChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView actionLabel
        , android.widget.EditText messageInput
        , android.widget.FrameLayout container
        , android.widget.ImageView voiceButton
        , android.widget.ImageView attachButton
        , android.widget.ImageView emojiButton
        , android.widget.ImageView cameraButton
        , android.widget.LinearLayout bottomBar
        , android.view.View bottomDivider
        , android.view.View topDivider
        , android.widget.LinearLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView messageList
        , android.widget.RelativeLayout emptyState
        , android.widget.RelativeLayout loadingState
        , android.widget.LinearLayout inputBar
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , com.dorredor.boosterus.widget.TopTitleView titleView
        , android.widget.TextView nameLabel
        , android.widget.TextView timeLabel
        , android.widget.TextView hintText
        , android.widget.TextView statusLabel
        , android.widget.TextView priorityLabel
        , android.widget.TextView contentLabel
        ) {
        // Each of the 23 final fields must be assigned exactly once in this constructor, or it
        // will not compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.actionLabel = actionLabel;
        this.bottomBar = bottomBar;
        this.messageInput = messageInput;
        this.nameLabel = nameLabel;
        this.voiceButton = voiceButton;
        this.attachButton = attachButton;
        this.container = container;
        this.timeLabel = timeLabel;
        this.emptyState = emptyState;
        this.hintText = hintText;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.statusLabel = statusLabel;
        this.emojiButton = emojiButton;
        this.cameraButton = cameraButton;
        this.priorityLabel = priorityLabel;
        this.contentLabel = contentLabel;
        this.messageList = messageList;
        this.loadingState = loadingState;
        this.inputBar = inputBar;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
    }

    /**
     * Returns the stored presenter unchanged, with no default in place of null.
     */
    @Nullable
    public CustomerSupportChatPresenter getViewModel() {
        return mViewModel;
    }
    @Nullable
    public TicketDetailBean getTicketDetail() {
        return mTicketDetail;
    }

    /**
     * The subclass implements these; this class holds only the fields and getters.
     */
    public abstract void setViewModel(@Nullable CustomerSupportChatPresenter viewModel);
    public abstract void setTicketDetail(@Nullable TicketDetailBean ticketDetail);

    /**
     * Like the getters above, these return the protected fields directly.
     */
    @Nullable
    public Integer getUnreadCount() {
        return mUnreadCount;
    }
    @Nullable
    public BaseUserInfoBean getUserInfo() {
        return mUserInfo;
    }
    @Nullable
    public com.dorredor.boosterus.bean.CommonDataModel getCommonData() {
        return mCommonData;
    }
    @Nullable
    public DeviceInfoBean getDeviceInfo() {
        return mDeviceInfo;
    }
    @Nullable
    public IMAcceptStatusType getAcceptStatus() {
        return mAcceptStatus;
    }
    @Nullable
    public IMGroupStatusType getGroupStatus() {
        return mGroupStatus;
    }
    @Nullable
    public JoinType getJoinType() {
        return mJoinType;
    }

    /**
     * Each of the nine variables with a getter has one matching abstract setter, and the subclass
     * decides how setting it updates the views.
     */
    public abstract void setUnreadCount(@Nullable Integer unreadCount);
    public abstract void setUserInfo(@Nullable BaseUserInfoBean userInfo);
    public abstract void setCommonData(@Nullable com.dorredor.boosterus.bean.CommonDataModel commonData);
    public abstract void setDeviceInfo(@Nullable DeviceInfoBean deviceInfo);
    public abstract void setAcceptStatus(@Nullable IMAcceptStatusType acceptStatus);
    public abstract void setGroupStatus(@Nullable IMGroupStatusType groupStatus);
    public abstract void setJoinType(@Nullable JoinType joinType);
    // Inflated views
    @NonNull
    public final com.dorredor.boosterus.widget.TopTitleView titleView;
    @NonNull
    public final android.widget.TextView actionLabel;
    @NonNull
    public final android.widget.LinearLayout bottomBar;
    @NonNull
    public final android.widget.EditText messageInput;
    @NonNull
    public final android.widget.TextView nameLabel;
    @NonNull
    public final android.widget.ImageView voiceButton;
    @NonNull
    public final android.widget.ImageView attachButton;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.TextView timeLabel;
    @NonNull
    public final android.widget.RelativeLayout emptyState;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView statusLabel;
    @NonNull
    public final android.widget.ImageView emojiButton;
    @NonNull
    public final android.widget.ImageView cameraButton;
    @NonNull
    public final android.widget.TextView priorityLabel;
    @NonNull
    public final android.widget.TextView contentLabel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageList;
    @NonNull
    public final android.widget.RelativeLayout loadingState;
    @NonNull
    public final android.widget.LinearLayout inputBar;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final android.view.View topDivider;

    /**
     * Inflates with no parent and does not attach; the caller places the root into a hierarchy.
     */
    @NonNull
    public static ActivityCustomerSupportChatBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null parent supplies layout parameters for the root; with attachToParent true, the
     * root is also added to that parent.
     */
    @NonNull
    public static ActivityCustomerSupportChatBinding inflateViewInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewInGroupWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_customer_support_chat instead of inflating one.
     * The layout id passed to bind is fixed, so the view must come from that layout.
     */
    public static ActivityCustomerSupportChatBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * inflateInternal returns the general binding type. The cast depends on this layout id
     * producing a subclass of this class, and the Object component is passed on unchecked.
     */
    @NonNull
    @Deprecated
    public static ActivityCustomerSupportChatBinding inflateViewInGroupWithComponent(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        return (ActivityCustomerSupportChatBinding)inflateInternal(inflater, com.dorredor.boosterus.R.layout.activity_customer_support_chat, parent, attachToParent, bindingComponent);
    }

    /**
     * Matches the grouped form with a null parent and attachToParent false.
     */
    @NonNull
    @Deprecated
    public static ActivityCustomerSupportChatBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCustomerSupportChatBinding)inflateInternal(inflater, com.dorredor.boosterus.R.layout.activity_customer_support_chat, null, false, bindingComponent);
    }

    /**
     * Binds the given existing root with the fixed layout id and casts the result to this type.
     */
    @Deprecated
    public static ActivityCustomerSupportChatBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCustomerSupportChatBinding)bind(bindingComponent, view, com.dorredor.boosterus.R.layout.activity_customer_support_chat);
    }
}
