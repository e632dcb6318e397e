/*
 * Declares the view handles of the event detail layout and three bindable beans, plus static entry
 * points to inflate that layout or attach to it. The constructor only stores the views handed in
 * by a subclass, which also implements the three abstract setters. The getters return the
 * protected fields as they stand. Every inflate overload ends in inflateInternal with
 * activity_device_event_detail, and bind casts the framework's result to this type.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.DeviceEventBean;
import com.dorredor.boosterus.bean.NotificationsBean;
import com.dorredor.boosterus.bean.ShareDetailBean;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityDeviceEventDetailBinding extends ViewDataBinding {
  /**
   * Each view handle is final and fixed once, when the subclass passes its mapped views to the
   * constructor.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TopTitleView titleView;

  /**
   * Twenty-six text fields numbered 1 to 26, stored in constructor parameter order; this class
   * writes no text into any of them.
   */
  @NonNull
  public final TextView detailText1;

  @NonNull
  public final TextView detailText2;

  @NonNull
  public final TextView detailText3;

  @NonNull
  public final TextView detailText4;

  @NonNull
  public final TextView detailText5;

  @NonNull
  public final TextView detailText6;

  @NonNull
  public final TextView detailText7;

  @NonNull
  public final TextView detailText8;

  @NonNull
  public final TextView detailText9;

  @NonNull
  public final TextView detailText10;

  @NonNull
  public final TextView detailText11;

  @NonNull
  public final TextView detailText12;

  @NonNull
  public final TextView detailText13;

  @NonNull
  public final TextView detailText14;

  @NonNull
  public final TextView detailText15;

  @NonNull
  public final TextView detailText16;

  @NonNull
  public final TextView detailText17;

  @NonNull
  public final TextView detailText18;

  @NonNull
  public final TextView detailText19;

  @NonNull
  public final TextView detailText20;

  @NonNull
  public final TextView detailText21;

  @NonNull
  public final TextView detailText22;

  @NonNull
  public final TextView detailText23;

  @NonNull
  public final TextView detailText24;

  @NonNull
  public final TextView detailText25;

  @NonNull
  public final TextView detailText26;

  /**
   * Each bean has its own abstract setter and plain getter; nothing in this class links the three.
   */
  @Bindable
  protected DeviceEventBean mDeviceEvent;

  /**
   * Typed as the nested ListBean of NotificationsBean, not the outer bean.
   */
  @Bindable
  protected NotificationsBean.ListBean mListBean;

  @Bindable
  protected ShareDetailBean mShareDetail;

  protected ActivityDeviceEventDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, RelativeLayout headerLayout,
      RelativeLayout footerLayout, TopTitleView titleView, TextView detailText1,
      TextView detailText2, TextView detailText3, TextView detailText4, TextView detailText5,
      TextView detailText6, TextView detailText7, TextView detailText8, TextView detailText9,
      TextView detailText10, TextView detailText11, TextView detailText12, TextView detailText13,
      TextView detailText14, TextView detailText15, TextView detailText16, TextView detailText17,
      TextView detailText18, TextView detailText19, TextView detailText20, TextView detailText21,
      TextView detailText22, TextView detailText23, TextView detailText24, TextView detailText25,
      TextView detailText26) {
    // _localFieldCount tells the base class how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.titleView = titleView;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.detailText5 = detailText5;
    this.detailText6 = detailText6;
    this.detailText7 = detailText7;
    this.detailText8 = detailText8;
    this.detailText9 = detailText9;
    this.detailText10 = detailText10;
    this.detailText11 = detailText11;
    this.detailText12 = detailText12;
    this.detailText13 = detailText13;
    this.detailText14 = detailText14;
    this.detailText15 = detailText15;
    this.detailText16 = detailText16;
    this.detailText17 = detailText17;
    this.detailText18 = detailText18;
    this.detailText19 = detailText19;
    this.detailText20 = detailText20;
    this.detailText21 = detailText21;
    this.detailText22 = detailText22;
    this.detailText23 = detailText23;
    this.detailText24 = detailText24;
    this.detailText25 = detailText25;
    this.detailText26 = detailText26;
  }

  public abstract void setDeviceEvent(@Nullable DeviceEventBean deviceEvent);

  @Nullable
  public DeviceEventBean getDeviceEvent() {
    // Returns the field as it stands; nothing in this class assigns it, so it stays null until a
    // subclass stores a value.
    return mDeviceEvent;
  }

  public abstract void setListBean(@Nullable NotificationsBean.ListBean listBean);

  @Nullable
  public NotificationsBean.ListBean getListBean() {
    // Returns the field as it stands; nothing in this class assigns it, so it stays null until a
    // subclass stores a value.
    return mListBean;
  }

  public abstract void setShareDetail(@Nullable ShareDetailBean shareDetail);

  @Nullable
  public ShareDetailBean getShareDetail() {
    // Returns the field as it stands; nothing in this class assigns it, so it stays null until a
    // subclass stores a value.
    return mShareDetail;
  }

  @NonNull
  public static ActivityDeviceEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest overload: default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false returns a root that is not added to any view group.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDeviceEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // All four inflate overloads end here; the layout id decides which binding class the framework
    // builds.
    return ViewDataBinding.<ActivityDeviceEventDetailBinding>inflateInternal(inflater, R.layout.activity_device_event_detail, parent, attachToParent, bindingComponent);
  }

  public static ActivityDeviceEventDetailBinding bind(@NonNull View view) {
    // Uses the default component and relies on the view having been inflated from
    // activity_device_event_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceEventDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the framework produced a binding for activity_device_event_detail for this
    // view; any other layout's binding would fail the cast.
    return (ActivityDeviceEventDetailBinding)bind(bindingComponent, view, R.layout.activity_device_event_detail);
  }
}
