/*
 * Declares the binding type for the activity_sub_band layout, holding two buttons, their container
 * row, a fixed-header table and the title bar as final public fields. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or bind with that layout id. The default
 * binding component is used unless one is supplied.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.inqbarna.tablefixheaders.TableFixHeaders;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivitySubBandBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TableFixHeaders tableHeaders;

  @NonNull
  public final TopTitleView titleView;

  /**
   * Each field is set once here from views the subclass has already located.
   */
  protected ActivitySubBandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, LinearLayout buttonContainer,
      TableFixHeaders tableHeaders, TopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.buttonContainer = buttonContainer;
    this.tableHeaders = tableHeaders;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivitySubBandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated; the plain overloads feed
   * DataBindingUtil.getDefaultComponent() into them.
   */
  @Deprecated
  @NonNull
  public static ActivitySubBandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubBandBinding>inflateInternal(inflater, R.layout.activity_sub_band, null, false, component);
  }

  /**
   * The parent is passed through, and attachToRoot decides whether the inflated root is added to
   * it.
   */
  @NonNull
  public static ActivitySubBandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubBandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubBandBinding>inflateInternal(inflater, R.layout.activity_sub_band, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_sub_band, using the default component.
   */
  public static ActivitySubBandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubBandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubBandBinding)bind(component, view, R.layout.activity_sub_band);
  }
}
