/*
 * Connects the activity_support_chat layout to typed view references and to six bindable values
 * that layout expressions can read: data model, presenter, device info, user info, ticket detail
 * and chat type. The static inflate and bind methods create an instance through ViewDataBinding,
 * using the default binding component unless a caller passes one. The constructor stores each view
 * it receives. The setters are abstract, so a concrete subclass decides how a new value is stored
 * and the views refreshed. The getters here only return the protected fields.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.dorredor.boosterus.activity.common.presenter.SupportChatPresenter;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivitySupportChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView attachButton;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView inputLeftIcon;

  @NonNull
  public final ImageView inputRightIcon;

  @NonNull
  public final LinearLayout bottomActionLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TopTitleView topTitleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView deviceText;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView hintText;

  /**
   * The bindable fields stay null until something assigns them. The getters return them unchanged,
   * so callers must handle null.
   */
  @Bindable
  protected CommonDataModel mDataModel;

  @Bindable
  protected SupportChatPresenter mPresenter;

  @Bindable
  protected DeviceInfoBean mDeviceInfo;

  @Bindable
  protected BaseUserInfoBean mUserInfo;

  @Bindable
  protected TicketDetailBean mTicketDetail;

  @Bindable
  protected IMChatType mChatType;

  /**
   * Several arguments share a type (many TextViews, three LinearLayouts), so passing two of them
   * in swapped order still compiles but binds the wrong widgets. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivitySupportChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attachButton, EditText inputText, ImageView inputLeftIcon, ImageView inputRightIcon,
      LinearLayout bottomActionLayout, View topDivider, View bottomDivider, LinearLayout contentLayout,
      RecyclerView messageList, RelativeLayout parentLayout, LinearLayout emptyLayout,
      SwipeRefreshLayout refreshLayout, TopTitleView topTitleBar, TextView titleText,
      TextView statusText, TextView deviceText, TextView accountText, TextView timeText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachButton = attachButton;
    this.inputText = inputText;
    this.inputLeftIcon = inputLeftIcon;
    this.inputRightIcon = inputRightIcon;
    this.bottomActionLayout = bottomActionLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.contentLayout = contentLayout;
    this.messageList = messageList;
    this.parentLayout = parentLayout;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.topTitleBar = topTitleBar;
    this.titleText = titleText;
    this.statusText = statusText;
    this.deviceText = deviceText;
    this.accountText = accountText;
    this.timeText = timeText;
    this.hintText = hintText;
  }

  /**
   * getUserInfo only returns mUserInfo, so it reflects a value set here only if the implementing
   * subclass writes that field. The same holds for each setter and getter pair below.
   */
  public abstract void setUserInfo(@Nullable BaseUserInfoBean userInfo);

  @Nullable
  public BaseUserInfoBean getUserInfo() {
    return mUserInfo;
  }

  public abstract void setDataModel(@Nullable CommonDataModel viewModel);

  @Nullable
  public CommonDataModel getDataModel() {
    return mDataModel;
  }

  public abstract void setDeviceInfo(@Nullable DeviceInfoBean deviceInfo);

  @Nullable
  public DeviceInfoBean getDeviceInfo() {
    return mDeviceInfo;
  }

  public abstract void setChatType(@Nullable IMChatType ChatType);

  @Nullable
  public IMChatType getChatType() {
    return mChatType;
  }

  public abstract void setPresenter(@Nullable SupportChatPresenter presenter);

  @Nullable
  public SupportChatPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setTicketDetail(@Nullable TicketDetailBean ticketDetail);

  @Nullable
  public TicketDetailBean getTicketDetail() {
    return mTicketDetail;
  }

  /**
   * Delegates to the four-argument form with the default component, so a caller that passes a
   * parent controls both the layout params and whether the view is attached.
   */
  @NonNull
  public static ActivitySupportChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Routes to the two-argument form, which inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivitySupportChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySupportChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout params declared on the root element,
    // and the returned root is not attached anywhere.
    return ViewDataBinding.<ActivitySupportChatBinding>inflateInternal(inflater, R.layout.activity_support_chat, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySupportChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged; when attachToRoot is true the inflated views
    // are added to root.
    return ViewDataBinding.<ActivitySupportChatBinding>inflateInternal(inflater, R.layout.activity_support_chat, root, attachToRoot, component);
  }

  /**
   * Use this for a view that is already inflated from this layout, for example one set as content
   * elsewhere; no new views are created.
   */
  public static ActivitySupportChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupportChatBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the given layout id, which is cast to
    // this type here.
    return (ActivitySupportChatBinding)bind(component, view, R.layout.activity_support_chat);
  }
}
