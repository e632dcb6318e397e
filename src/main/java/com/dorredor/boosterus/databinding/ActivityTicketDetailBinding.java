/*
 * Declares the views and four bindable inputs of the ticket-detail layout, and the static ways to
 * inflate activity_ticket_detail or attach to an existing view of it. The inputs are a user-info
 * bean, an ObservableBoolean expanded flag, a user bean and a ticket-detail bean. Each input has
 * an abstract setter for the concrete binding and a getter that returns what the protected field
 * holds. The protected constructor only stores the views its subclass has already found and cast.
 * The static methods return that subclass through ViewDataBinding, so callers work with this type
 * alone.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.widget.RImageView;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityTicketDetailBinding extends ViewDataBinding {
  @NonNull
  public final RImageView rivImage;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @Bindable
  protected BaseUserInfoBean mUserInfo;

  @Bindable
  protected ObservableBoolean mExpanded;

  @Bindable
  protected UserBean mUser;

  @Bindable
  protected TicketDetailBean mTicketDetail;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
   * the view parameters arrive already cast, in the same order as the fields.
   */
  protected ActivityTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RImageView rivImage, LinearLayout llFirst, LinearLayout llSecond, RecyclerView rvList,
      ScrollView svContent, TopTitleView topTitleView, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9, TextView textView10,
      TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivImage = rivImage;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.rvList = rvList;
    this.svContent = svContent;
    this.topTitleView = topTitleView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
  }

  /**
   * Each setter is implemented by the concrete binding, which stores the value in the matching
   * protected field; the annotation allows null.
   */
  public abstract void setUserInfo(@Nullable BaseUserInfoBean userInfo);

  /**
   * Takes the ObservableBoolean holder itself, so a subclass that registers it can react to later
   * changes of its value without this setter being called again.
   */
  public abstract void setExpanded(@Nullable ObservableBoolean expanded);

  public abstract void setUser(@Nullable UserBean user);

  public abstract void setTicketDetail(@Nullable TicketDetailBean ticketDetail);

  @Nullable
  public BaseUserInfoBean getUserInfo() {
    // Getters return the field as last assigned, or null until a setter runs, and take no lock.
    return mUserInfo;
  }

  @Nullable
  public ObservableBoolean getExpanded() {
    return mExpanded;
  }

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  @Nullable
  public TicketDetailBean getTicketDetail() {
    return mTicketDetail;
  }

  @NonNull
  public static ActivityTicketDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so binding adapters are looked up the usual way.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_ticket_detail and returns the binding created for
    // it; with attachToRoot true the new tree is added to root.
    return ViewDataBinding.<ActivityTicketDetailBinding>inflateInternal(inflater, R.layout.activity_ticket_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached and its layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityTicketDetailBinding>inflateInternal(inflater, R.layout.activity_ticket_detail, null, false, component);
  }

  public static ActivityTicketDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketDetailBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_ticket_detail layout.
    return (ActivityTicketDetailBinding)bind(component, view, R.layout.activity_ticket_detail);
  }
}
