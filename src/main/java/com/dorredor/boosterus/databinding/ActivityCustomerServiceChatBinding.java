/*
 * Declares the view references of the customer service chat layout and five bindable variables: a
 * DeviceInfoBean, a TicketDetailBean, an IMChatType, a CustomerServiceChatPresenter and a
 * CommonDataModel. Inflation and binding use the same static helpers as the other layout bindings,
 * each ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_customer_service_chat. Each variable has a getter that returns its protected
 * field and an abstract setter. A subclass implements the setters, so how a value reaches the
 * views is decided there.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravira.im.IMChatType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.CustomerServiceChatPresenter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.widget.TopTitleView;

/**
 * The twenty view fields are final and assigned once in the constructor. The message list, the
 * input box, the refresh layout and the rest are reached through them.
 */
public abstract class ActivityCustomerServiceChatBinding extends ViewDataBinding {

  @NonNull
  public final TextView sendText;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView fileButton;

  @NonNull
  public final LinearLayout toolsLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final RelativeLayout inputBarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView countText;

  @Bindable
  protected DeviceInfoBean mDeviceInfo;

  @Bindable
  protected TicketDetailBean mTicketDetail;

  @Bindable
  protected IMChatType mChatType;

  @Bindable
  protected CustomerServiceChatPresenter mChatViewModel;

  @Bindable
  protected CommonDataModel mCommonDataModel;

  /**
   * Takes the views in the order the fields are declared. A subclass must pass them in exactly
   * this order: many parameters share a type, such as the five TextViews at the end, so a swap
   * would still compile but bind the wrong widget.
   */
  protected ActivityCustomerServiceChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sendText, EditText messageInput, FrameLayout container,
      ImageView emojiButton, ImageView imageButton, ImageView fileButton,
      LinearLayout toolsLayout, View divider, LinearLayout inputLayout, LinearLayout bottomLayout,
      RecyclerView messageList, RelativeLayout inputBarLayout, LinearLayout contentLayout,
      SwipeRefreshLayout refreshLayout, TopTitleView titleView, TextView nameText,
      TextView statusText, TextView timeText, TextView typeText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendText = sendText;
    this.messageInput = messageInput;
    this.container = container;
    this.emojiButton = emojiButton;
    this.imageButton = imageButton;
    this.fileButton = fileButton;
    this.toolsLayout = toolsLayout;
    this.divider = divider;
    this.inputLayout = inputLayout;
    this.bottomLayout = bottomLayout;
    this.messageList = messageList;
    this.inputBarLayout = inputBarLayout;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.nameText = nameText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.typeText = typeText;
    this.countText = countText;
  }

  /**
   * Each setter is abstract and accepts null. The matching getter below returns the field
   * directly, with no copy.
   */
  public abstract void setDeviceInfo(@Nullable DeviceInfoBean deviceInfo);

  public abstract void setTicketDetail(@Nullable TicketDetailBean ticketDetail);

  public abstract void setChatType(@Nullable IMChatType chatType);

  public abstract void setChatViewModel(@Nullable CustomerServiceChatPresenter chatViewModel);

  public abstract void setCommonDataModel(@Nullable CommonDataModel commonDataModel);

  @Nullable
  public DeviceInfoBean getDeviceInfo() {
    return mDeviceInfo;
  }

  @Nullable
  public TicketDetailBean getTicketDetail() {
    return mTicketDetail;
  }

  @Nullable
  public IMChatType getChatType() {
    return mChatType;
  }

  @Nullable
  public CustomerServiceChatPresenter getChatViewModel() {
    return mChatViewModel;
  }

  @Nullable
  public CommonDataModel getCommonDataModel() {
    return mCommonDataModel;
  }

  /**
   * Inflates the layout with no parent, using the default binding component.
   */
  @NonNull
  public static ActivityCustomerServiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params. With attachToRoot true, the inflated view is also added to
   * it.
   */
  @NonNull
  public static ActivityCustomerServiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component here.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerServiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerServiceChatBinding>inflateInternal(inflater, R.layout.activity_customer_service_chat, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerServiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerServiceChatBinding>inflateInternal(inflater, R.layout.activity_customer_service_chat, null, false, component);
  }

  /**
   * Attaches a binding to a view tree already inflated from this layout, using the default
   * component.
   */
  public static ActivityCustomerServiceChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind looks up the binding by layout id, and the cast narrows the result to
   * this type.
   */
  @Deprecated
  public static ActivityCustomerServiceChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCustomerServiceChatBinding)ViewDataBinding.bind(component, view, R.layout.activity_customer_service_chat);
  }
}
