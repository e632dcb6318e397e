/*
 * Declares the binding for a device detail "more info" layout. It holds seven bindable variables
 * and final references to each view the layout exposes, and its abstract setters leave the view
 * updates to a concrete binding. The getters only return the stored variables. The static inflate
 * and bind methods create or attach an instance for R.layout.layout_device_detail_more_info. When
 * no component is given they fall back to DataBindingUtil's default component, and each call path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.bean.DynamicDetailBean;
import com.dorredor.boosterus.bean.ProductRelatedBean;
import com.dorredor.boosterus.widget.CircleImageView;
import com.dorredor.boosterus.widget.ExpandableTextView;
import com.dorredor.boosterus.widget.Flowlayout;
import com.dorredor.boosterus.widget.RImageView;

/**
 * Abstract because the setters and the view-update logic belong to a subclass. This class only
 * holds the state that inflate, bind and the getters share.
 */
public abstract class LayoutDeviceDetailMoreInfoBinding extends ViewDataBinding {
  @Bindable
  protected ObservableInt mTrafficCount;

  @Bindable
  protected DeviceDetailBean mDeviceDetail;

  @Bindable
  protected DynamicDetailBean mDynamicDetail;

  @Bindable
  protected ProductRelatedBean mProductRelated;

  /**
   * Holds the presenter under the name listener. setListener and getListener read and write this
   * field.
   */
  @Bindable
  protected DeviceDetailPresenter mListener;

  @Bindable
  protected ObservableInt mOnlineStatus;

  @Bindable
  protected ObservableInt mSignalStrength;

  /**
   * Every view field is final and assigned exactly once in the constructor, so a binding keeps the
   * same view objects for its whole life.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ExpandableTextView etActivity;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Flowlayout tlProductLabels;

  @NonNull
  public final ImageView videoView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RImageView ivCover;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RImageView ivVideo;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivVideoShow;

  @NonNull
  public final RImageView jzCover;

  @NonNull
  public final JzvdStd jzPreview;

  /**
   * Holds the binding of an included layout rather than a View, so the included views are reached
   * through layoutVideo's own fields.
   */
  @NonNull
  public final LayoutRecyclerviewProductVideoItemBinding layoutVideo;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ConstraintLayout llDevice;

  @NonNull
  public final ConstraintLayout llDevicePrice;

  @NonNull
  public final LinearLayout llMiniInfo;

  @NonNull
  public final ConstraintLayout llSpec;

  @NonNull
  public final RecyclerView rlProduct;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvChannelTx;

  @NonNull
  public final TextView tvChannelWidthTx;

  @NonNull
  public final TextView tvConnectTx;

  @NonNull
  public final TextView tvConnectTypeTx;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEnbTx;

  @NonNull
  public final TextView tvGainTx;

  @NonNull
  public final TextView tvHardwareVersion;

  @NonNull
  public final TextView tvHardwareVersionTx;

  @NonNull
  public final TextView tvLastConnectTx;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTx;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTx;

  @NonNull
  public final TextView tvPowerTx;

  @NonNull
  public final TextView tvRunningTx;

  @NonNull
  public final TextView tvSerialNo;

  @NonNull
  public final TextView tvSerialNoTx;

  @NonNull
  public final TextView tvUeTx;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionTx;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final TextView tvExtraInfoTx;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View viewSpace;

  // The views below form the related-post and group card that DeviceDetailPresenter fills in
  // (time, sex icon, link preview, follow, @-mentions, comment and like counts, topic, group).
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ConstraintLayout conLink;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvUrlTitle;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final Flowlayout flowlayoutAite;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDianzan;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvJoinGroup;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots available for
   * registration. Each view argument is stored as given in the field of the same name, so the
   * caller must pass views in exactly this parameter order.
   */
  protected LayoutDeviceDetailMoreInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, ConstraintLayout clTop,
      ExpandableTextView etActivity, ImageButton imageButton, TextView textView4,
      Flowlayout tlProductLabels, ImageView videoView, CircleImageView ivAvatar, RImageView ivCover,
      CircleImageView ivLogo, ImageView ivShare, RImageView ivVideo, ImageView ivVideoPlay,
      ImageView ivVideoShow, RImageView jzCover, JzvdStd jzPreview,
      LayoutRecyclerviewProductVideoItemBinding layoutVideo, LinearLayout llButtons,
      ConstraintLayout llDevice, ConstraintLayout llDevicePrice, LinearLayout llMiniInfo,
      ConstraintLayout llSpec, RecyclerView rlProduct, TextView tvActivity, TextView tvChannel,
      TextView tvChannelTx, TextView tvChannelWidthTx, TextView tvConnectTx,
      TextView tvConnectTypeTx, TextView tvDescription, TextView tvEnbTx, TextView tvGainTx,
      TextView tvHardwareVersion, TextView tvHardwareVersionTx, TextView tvLastConnectTx,
      TextView tvLocation, TextView tvLocationTx, TextView tvName, TextView tvNameTx,
      TextView tvPowerTx, TextView tvRunningTx, TextView tvSerialNo, TextView tvSerialNoTx,
      TextView tvUeTx, TextView tvVersion, TextView tvVersionTx, TextView tvExtraInfo,
      TextView tvExtraInfoTx, View viewSpace,
      TextView tvTime, ImageView ivSex, ConstraintLayout conLink, TextView tvUrl,
      TextView tvUrlTitle, TextView tvFocus, Flowlayout flowlayoutAite, TextView tvComment,
      TextView tvDianzan, TextView tvTopic, LinearLayout llGroup, TextView tvGroupName,
      TextView tvJoinNum, TextView tvJoinGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clTop = clTop;
    this.etActivity = etActivity;
    this.imageButton = imageButton;
    this.textView4 = textView4;
    this.tlProductLabels = tlProductLabels;
    this.videoView = videoView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivLogo = ivLogo;
    this.ivShare = ivShare;
    this.ivVideo = ivVideo;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoShow = ivVideoShow;
    this.jzCover = jzCover;
    this.jzPreview = jzPreview;
    this.layoutVideo = layoutVideo;
    this.llButtons = llButtons;
    this.llDevice = llDevice;
    this.llDevicePrice = llDevicePrice;
    this.llMiniInfo = llMiniInfo;
    this.llSpec = llSpec;
    this.rlProduct = rlProduct;
    this.tvActivity = tvActivity;
    this.tvChannel = tvChannel;
    this.tvChannelTx = tvChannelTx;
    this.tvChannelWidthTx = tvChannelWidthTx;
    this.tvConnectTx = tvConnectTx;
    this.tvConnectTypeTx = tvConnectTypeTx;
    this.tvDescription = tvDescription;
    this.tvEnbTx = tvEnbTx;
    this.tvGainTx = tvGainTx;
    this.tvHardwareVersion = tvHardwareVersion;
    this.tvHardwareVersionTx = tvHardwareVersionTx;
    this.tvLastConnectTx = tvLastConnectTx;
    this.tvLocation = tvLocation;
    this.tvLocationTx = tvLocationTx;
    this.tvName = tvName;
    this.tvNameTx = tvNameTx;
    this.tvPowerTx = tvPowerTx;
    this.tvRunningTx = tvRunningTx;
    this.tvSerialNo = tvSerialNo;
    this.tvSerialNoTx = tvSerialNoTx;
    this.tvUeTx = tvUeTx;
    this.tvVersion = tvVersion;
    this.tvVersionTx = tvVersionTx;
    this.tvExtraInfo = tvExtraInfo;
    this.tvExtraInfoTx = tvExtraInfoTx;
    this.viewSpace = viewSpace;
    this.tvTime = tvTime;
    this.ivSex = ivSex;
    this.conLink = conLink;
    this.tvUrl = tvUrl;
    this.tvUrlTitle = tvUrlTitle;
    this.tvFocus = tvFocus;
    this.flowlayoutAite = flowlayoutAite;
    this.tvComment = tvComment;
    this.tvDianzan = tvDianzan;
    this.tvTopic = tvTopic;
    this.llGroup = llGroup;
    this.tvGroupName = tvGroupName;
    this.tvJoinNum = tvJoinNum;
    this.tvJoinGroup = tvJoinGroup;
  }

  /**
   * Each setter accepts null. An implementation typically stores the value, marks it dirty and
   * requests a rebind, which is why these cannot be plain field writes here.
   */
  public abstract void setTrafficCount(@Nullable ObservableInt TrafficCount);

  public abstract void setDeviceDetail(@Nullable DeviceDetailBean deviceDetail);

  public abstract void setDynamicDetail(@Nullable DynamicDetailBean dynamicDetail);

  public abstract void setProductRelated(@Nullable ProductRelatedBean productRelated);

  public abstract void setListener(@Nullable DeviceDetailPresenter presenter);

  public abstract void setOnlineStatus(@Nullable ObservableInt onlineStatus);

  public abstract void setSignalStrength(@Nullable ObservableInt SignalStrength);

  /**
   * Getters return the last stored value without registering or rebinding, so reading never
   * changes the views. Each one returns null until something is stored.
   */
  @Nullable
  public ObservableInt getTrafficCount() {
    return mTrafficCount;
  }

  @Nullable
  public DeviceDetailBean getDeviceDetail() {
    return mDeviceDetail;
  }

  @Nullable
  public DynamicDetailBean getDynamicDetail() {
    return mDynamicDetail;
  }

  @Nullable
  public ProductRelatedBean getProductRelated() {
    return mProductRelated;
  }

  @Nullable
  public DeviceDetailPresenter getListener() {
    return mListener;
  }

  @Nullable
  public ObservableInt getOnlineStatus() {
    return mOnlineStatus;
  }

  @Nullable
  public ObservableInt getSignalStrength() {
    return mSignalStrength;
  }

  /**
   * Chains to inflate(inflater, component) with the default component, which inflates with no
   * parent and attachToRoot false, so the returned root view is detached.
   */
  @NonNull
  public static LayoutDeviceDetailMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component. With attachToRoot true the inflated view is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutDeviceDetailMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as Object and calls inflateInternal directly with the fixed layout id.
   */
  @NonNull
  @Deprecated
  public static LayoutDeviceDetailMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceDetailMoreInfoBinding>inflateInternal(inflater, R.layout.layout_device_detail_more_info, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static LayoutDeviceDetailMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceDetailMoreInfoBinding>inflateInternal(inflater, R.layout.layout_device_detail_more_info, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated, using the default component.
   */
  public static LayoutDeviceDetailMoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceDetailMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when ViewDataBinding.bind returns this binding type, which depends on
    // the view coming from layout_device_detail_more_info.
    return (LayoutDeviceDetailMoreInfoBinding)bind(component, view, R.layout.layout_device_detail_more_info);
  }
}
