/*
 * Holds the registration link TextView of fragment_carrier_registration and a bindable fragment
 * variable whose setter a subclass supplies. The factories inflate that layout or bind an existing
 * view. Those without a component delegate to the overloads that take one, passing
 * DataBindingUtil.getDefaultComponent(). Once the fragment is set, a rebind gives the link a click
 * listener that calls into the fragment.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.toolbox.CarrierRegistrationFragment;

/**
 * Carrier registration: a link the fragment opens.
 */
public abstract class FragmentCarrierRegistrationBinding extends ViewDataBinding {
  /**
   * Final; its text is what a tap passes to the fragment.
   */
  @NonNull
  public final TextView registrationLink;

  @Bindable
  protected CarrierRegistrationFragment mFragment;

  protected FragmentCarrierRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView registrationLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registrationLink = registrationLink;
  }

  /**
   * An implementation stores the fragment, marks it dirty and schedules a rebind, so that the
   * link's listener follows it.
   */
  public abstract void setFragment(@Nullable CarrierRegistrationFragment fragment);

  /**
   * Returns the last fragment set; it is null before any setFragment call or after a call with
   * null.
   */
  @Nullable
  public CarrierRegistrationFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the tree stays unattached.
   */
  @NonNull
  public static FragmentCarrierRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarrierRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarrierRegistrationBinding>inflateInternal(inflater, R.layout.fragment_carrier_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarrierRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarrierRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarrierRegistrationBinding>inflateInternal(inflater, R.layout.fragment_carrier_registration, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_carrier_registration.
   */
  public static FragmentCarrierRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarrierRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarrierRegistrationBinding)bind(component, view, R.layout.fragment_carrier_registration);
  }
}
