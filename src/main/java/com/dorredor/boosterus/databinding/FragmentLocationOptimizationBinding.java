/*
 * Abstract binding for the location optimization layout. It exposes the layout's views as final
 * fields and holds two bindable values, the fragment and a signal strength, whose setters a
 * subclass implements. The inflate overloads that take no component fill in DataBindingUtil's
 * default component and end in inflateInternal with the fragment_location_optimization layout.
 * bind does the same for a view that is already inflated. The constructor only stores the views
 * its subclass picks out of the mapped bindings.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.toolbox.LocationOptimizationFragment;

public abstract class FragmentLocationOptimizationBinding extends ViewDataBinding {
  @NonNull
  public final Button optimizeButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView locationList;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView notiText;

  @NonNull
  public final TextView signalText;

  /**
   * Stays null until setLocationFragment is called, so getLocationFragment returns null before
   * then.
   */
  @Bindable
  protected LocationOptimizationFragment mLocationFragment;

  /**
   * A boxed Integer, so it can be null; in that case the status text is cleared.
   */
  @Bindable
  protected Integer mSignalStrength;

  protected FragmentLocationOptimizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button optimizeButton, ImageView iconImage, LinearLayout headerLayout,
      RecyclerView locationList, TextView statusText, TextView notiText, TextView signalText) {
    // _localFieldCount is the number of observable fields the superclass tracks for this layout;
    // the subclass below passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.optimizeButton = optimizeButton;
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.locationList = locationList;
    this.statusText = statusText;
    this.notiText = notiText;
    this.signalText = signalText;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind, so views change on
   * the next binding pass and not at once.
   */
  public abstract void setLocationFragment(@Nullable LocationOptimizationFragment locationFragment);

  @Nullable
  public LocationOptimizationFragment getLocationFragment() {
    return mLocationFragment;
  }

  public abstract void setSignalStrength(@Nullable Integer signalStrength);

  @Nullable
  public Integer getSignalStrength() {
    return mSignalStrength;
  }

  @NonNull
  public static FragmentLocationOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leads to the overload that inflates without a
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocationOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout through DataBindingUtil, and the result is cast to this
    // binding type.
    return (FragmentLocationOptimizationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_location_optimization, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentLocationOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the returned root is not attached, and its XML layout
    // parameters have no parent to resolve against.
    return (FragmentLocationOptimizationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_location_optimization, null, false, bindingComponent);
  }

  public static FragmentLocationOptimizationBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_location_optimization, as when a layout is
    // inflated elsewhere and bound later.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationOptimizationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for that view under this layout id.
    return (FragmentLocationOptimizationBinding)bind(bindingComponent, view, R.layout.fragment_location_optimization);
  }
}
