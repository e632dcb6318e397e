/*
 * Holds typed references to the three id-bearing views of the activity_clear layout and offers
 * static factories that inflate that layout or attach to a tree already inflated from it. The
 * inflate variants pass R.layout.activity_clear to inflateInternal, the bind variants pass it to
 * bind, and each casts the result to this type; the variants without a component forward
 * DataBindingUtil.getDefaultComponent(). No bindable variables are declared.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityClearBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvClear;

  /**
   * The view fields are final and set once here from the views a subclass located, in the order of
   * this parameter list.
   */
  protected ActivityClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlClear, TopTitleView topTitleView, TextView tvClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlClear = rlClear;
    this.topTitleView = topTitleView;
    this.tvClear = tvClear;
  }

  @NonNull
  public static ActivityClearBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClearBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ActivityClearBinding)inflateInternal(inflater, R.layout.activity_clear, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityClearBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root requires attachToRoot to be false, since there is nothing to attach to.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClearBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (ActivityClearBinding)inflateInternal(inflater, R.layout.activity_clear, root, attachToRoot, _bindingComponent);
  }

  /**
   * The view must be the root of an activity_clear layout, because bind is asked for that layout
   * id.
   */
  public static ActivityClearBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClearBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityClearBinding)bind(_bindingComponent, view, R.layout.activity_clear);
  }
}
