/*
 * Exposes the views of the activity_customer_feed_back_detail layout as final fields, plus one
 * data variable, a CustomerFeedBackDetailBean, that the subclass renders into the user and device
 * text views. Static inflate and bind factories create the binding. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones, which call
 * inflateInternal or bind with this layout's id. Callers supply the bean through
 * setFeedBackDetail, whose implementation marks the binding dirty and requests a rebind.
 * getFeedBackDetail returns the last value set, or null before any.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CustomerFeedBackDetailBean;
import com.dorredor.boosterus.widget.CircleImageView;
import com.dorredor.boosterus.widget.DrawableCenterTextView;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityCustomerFeedBackDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout containerTicket;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivTel;

  @NonNull
  public final LinearLayout llContainerDevice;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final DrawableCenterTextView tvChat;

  @NonNull
  public final TextView tvChatCount;

  @NonNull
  public final TextView tvChatTitle;

  /**
   * Written during the subclass's rebind: "E-mail:" followed by the masked address, or only
   * "E-mail:" when the address is null or empty.
   */
  @NonNull
  public final TextView tvEmailLabel;

  /**
   * Receives userInfo.name during rebind, or "" when the bean, its user info or the name is null
   * or empty.
   */
  @NonNull
  public final TextView tvUserName;

  /**
   * Shows "Phone:" plus the masked number, or only "Phone:" when no number is present.
   */
  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicketNum;

  @NonNull
  public final TextView tvTicketTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the bean last passed to setFeedBackDetail, and the subclass reads it when rebinding.
   * Assigning the field directly would skip the dirty bit and the rebind request, so the views
   * would not change.
   */
  @Bindable
  protected CustomerFeedBackDetailBean mFeedBackDetail;

  /**
   * The subclass must pass its mapped views in exactly this order. Many parameters are TextViews,
   * so a swap would compile but write texts into the wrong views.
   */
  protected ActivityCustomerFeedBackDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      ConstraintLayout containerTicket, ImageView ivEmail, CircleImageView ivHead, ImageView ivTel,
      LinearLayout llContainerDevice, LinearLayout llTicket, SlidingTabLayout tabLayout,
      TopTitleView topTitleView, TextView tvBtn, DrawableCenterTextView tvChat,
      TextView tvChatCount, TextView tvChatTitle, TextView tvEmailLabel, TextView tvUserName,
      TextView tvPhoneLabel, TextView tvStatus, TextView tvTicketNum, TextView tvTicketTitle,
      View viewLine1, View viewLine2, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.containerTicket = containerTicket;
    this.ivEmail = ivEmail;
    this.ivHead = ivHead;
    this.ivTel = ivTel;
    this.llContainerDevice = llContainerDevice;
    this.llTicket = llTicket;
    this.tabLayout = tabLayout;
    this.topTitleView = topTitleView;
    this.tvBtn = tvBtn;
    this.tvChat = tvChat;
    this.tvChatCount = tvChatCount;
    this.tvChatTitle = tvChatTitle;
    this.tvEmailLabel = tvEmailLabel;
    this.tvUserName = tvUserName;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvStatus = tvStatus;
    this.tvTicketNum = tvTicketNum;
    this.tvTicketTitle = tvTicketTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewPager = viewPager;
  }

  @Nullable
  public CustomerFeedBackDetailBean getFeedBackDetail() {
    // Returns null until a bean is set; the subclass renders a null bean as empty texts and bare
    // labels.
    return mFeedBackDetail;
  }

  /**
   * The subclass stores the value, sets its change bit, notifies listeners and requests a rebind.
   * Passing null resets the name and device texts to "" and the contact labels to their bare
   * prefixes.
   */
  public abstract void setFeedBackDetail(@Nullable CustomerFeedBackDetailBean feedBackDetail);

  @NonNull
  public static ActivityCustomerFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false yields a root that is not yet in any hierarchy; the
    // caller places getRoot() itself.
    return ViewDataBinding.<ActivityCustomerFeedBackDetailBinding>inflateInternal(
      inflater,  R.layout.activity_customer_feed_back_detail, null, false, component);
  }

  @NonNull
  public static ActivityCustomerFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout parameters and, only when attachToParent is true, also
    // receives the root as a child.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerFeedBackDetailBinding>inflateInternal(
      inflater,  R.layout.activity_customer_feed_back_detail, parent, attachToParent, component);
  }

  public static ActivityCustomerFeedBackDetailBinding bind(@NonNull View view) {
    // Binds an already inflated activity_customer_feed_back_detail root with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCustomerFeedBackDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates with this layout's id and casts the result, so view should be the root of an
    // activity_customer_feed_back_detail layout.
    return (ActivityCustomerFeedBackDetailBinding)bind(component, view, R.layout.activity_customer_feed_back_detail);
  }
}
