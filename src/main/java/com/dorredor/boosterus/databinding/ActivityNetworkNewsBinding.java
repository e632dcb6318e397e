/*
 * Gives typed access to the one view of the activity_network_news layout that has a field here,
 * its TopTitleView. Callers get an instance from an inflate method, which builds a new tree from
 * the layout, or from bind, which wraps a tree already inflated from it. Each overload ends in a
 * library call with R.layout.activity_network_news and casts the result. No bindable variables are
 * declared, so the object only holds the view reference.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityNetworkNewsBinding extends ViewDataBinding {
  @NonNull
  public final TopTitleView topTitleview;

  protected ActivityNetworkNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopTitleView topTitleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleview = topTitleview;
  }

  @NonNull
  public static ActivityNetworkNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNetworkNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetworkNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityNetworkNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_network_news, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityNetworkNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root view is detached until the caller adds it.
    return (ActivityNetworkNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_network_news, null, false, bindingComponent);
  }

  public static ActivityNetworkNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetworkNewsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build over this existing view tree.
    return (ActivityNetworkNewsBinding)bind(bindingComponent, view, R.layout.activity_network_news);
  }
}
