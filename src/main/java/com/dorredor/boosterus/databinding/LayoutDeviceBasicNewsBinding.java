/*
 * Declares the views and bindable variables of layout_device_basic_news, together with the static
 * entry points that produce its binding. The constructor stores one image view and nineteen text
 * views passed in by a subclass. That subclass also implements setDetail and setPresenter, while
 * the getters here only return mDetail and mPresenter. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource. Overloads that take no
 * component use DataBindingUtil's default component.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter;
import com.dorredor.boosterus.bean.DeviceDetailBean;

/**
 * This class cannot be instantiated directly; callers obtain an instance through the static
 * inflate or bind methods below.
 */
public abstract class LayoutDeviceBasicNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView textTwelve;

  @NonNull
  public final TextView textThirteen;

  @NonNull
  public final TextView textFourteen;

  @NonNull
  public final TextView textFifteen;

  @NonNull
  public final TextView textSixteen;

  @NonNull
  public final TextView textSeventeen;

  @NonNull
  public final TextView textEighteen;

  @NonNull
  public final TextView textNineteen;

  /**
   * Holds whatever detail was last passed to the subclass's setDetail; it stays null until then.
   */
  @Bindable
  protected DeviceDetailBean mDetail;

  /**
   * Holds whatever presenter was last passed to the subclass's setPresenter; it stays null until
   * then.
   */
  @Bindable
  protected DeviceDetailPresenter mPresenter;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views must arrive in the parameter
   * order shown, because each one is stored by position into its same-named field.
   */
  protected LayoutDeviceBasicNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView newsImage, TextView textOne, TextView textTwo, TextView textThree,
      TextView textFour, TextView textFive, TextView textSix, TextView textSeven,
      TextView textEight, TextView textNine, TextView textTen, TextView textEleven,
      TextView textTwelve, TextView textThirteen, TextView textFourteen, TextView textFifteen,
      TextView textSixteen, TextView textSeventeen, TextView textEighteen, TextView textNineteen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsImage = newsImage;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
    this.textFifteen = textFifteen;
    this.textSixteen = textSixteen;
    this.textSeventeen = textSeventeen;
    this.textEighteen = textEighteen;
    this.textNineteen = textNineteen;
  }

  /**
   * Implemented by the subclass, which is expected to store the value in mDetail so that getDetail
   * returns it.
   */
  public abstract void setDetail(@Nullable DeviceDetailBean detail);

  @Nullable
  public DeviceDetailBean getDetail() {
    return mDetail;
  }

  /**
   * Implemented by the subclass; getPresenter returns mPresenter as it stands.
   */
  public abstract void setPresenter(@Nullable DeviceDetailPresenter presenter);

  @Nullable
  public DeviceDetailPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutDeviceBasicNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent and without attaching it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDeviceBasicNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the parent supply layout parameters without adding
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeviceBasicNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding typed as this class.
    return ViewDataBinding.<LayoutDeviceBasicNewsBinding>inflateInternal(inflater, R.layout.layout_device_basic_news, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDeviceBasicNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceBasicNewsBinding>inflateInternal(inflater, R.layout.layout_device_basic_news, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static LayoutDeviceBasicNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceBasicNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind call returns a ViewDataBinding, which is cast here to this type for the
    // given layout resource.
    return (LayoutDeviceBasicNewsBinding)bind(component, view, R.layout.layout_device_basic_news);
  }
}
