/*
 * Declares the binding type for the toolbox layout, exposing its RecyclerView and the static entry
 * points that inflate or bind R.layout.fragment_toolbox. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id, and that machinery chooses the
 * concrete subclass.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;

public abstract class FragmentToolboxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass supplies the RecyclerView after mapping it from the inflated views;
   * _localFieldCount is the number of observable slots that subclass uses.
   */
  protected FragmentToolboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any container.
   */
  @NonNull
  public static FragmentToolboxBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated views are added to root. When it is false, root is used
   * only to resolve layout params.
   */
  @NonNull
  public static FragmentToolboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolboxBinding>inflateInternal(inflater, R.layout.fragment_toolbox, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentToolboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolboxBinding>inflateInternal(inflater, R.layout.fragment_toolbox, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_toolbox without inflating anything new;
   * the cast assumes that layout id maps to this type.
   */
  public static FragmentToolboxBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentToolboxBinding)bind(component, view, R.layout.fragment_toolbox);
  }
}
