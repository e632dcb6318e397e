/*
 * Holds typed references to the five id-bearing views of the activity_bind_phone layout and offers
 * static factories that either inflate that layout or attach to a view tree already inflated from
 * it. The inflate variants pass R.layout.activity_bind_phone to inflateInternal, the bind variants
 * pass it to bind, and each casts the returned ViewDataBinding to this type. The variants without
 * a component argument forward DataBindingUtil.getDefaultComponent() to the WithComponent ones. No
 * bindable variables are declared, so an instance carries only view fields.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBindPhone;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvWarn;

  /**
   * Each view field is final and assigned once here; a subclass passes the views it located in the
   * layout, in the order of this parameter list.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBindPhone, Button btnRegister, ImageView ivLogo, TopTitleView topTitleView,
      TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindPhone = btnBindPhone;
    this.btnRegister = btnRegister;
    this.ivLogo = ivLogo;
    this.topTitleView = topTitleView;
    this.tvWarn = tvWarn;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ActivityBindPhoneBinding)inflateInternal(inflater, R.layout.activity_bind_phone, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root during inflation; with a null
    // root it must be false.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (ActivityBindPhoneBinding)inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, _bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_bind_phone layout, because bind is asked for
   * that layout id.
   */
  public static ActivityBindPhoneBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityBindPhoneBinding)bind(_bindingComponent, view, R.layout.activity_bind_phone);
  }
}
