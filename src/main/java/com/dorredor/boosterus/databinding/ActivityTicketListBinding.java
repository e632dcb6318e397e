/*
 * Declares the views of the activity_ticket_list layout, a tab strip, a title bar and a view
 * pager, together with static factories that inflate the layout or bind an existing view and
 * return the concrete binding.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.NoScrollViewPager;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityTicketListBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout toolTabLayout;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Subclasses pass views already looked up from the layout, in the same order as these
   * parameters.
   */
  protected ActivityTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout toolTabLayout, TopTitleView topTitleView, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolTabLayout = toolTabLayout;
    this.topTitleView = topTitleView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTicketListBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached root, for example for setContentView.
    return (ActivityTicketListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_list, null, false, component);
  }

  @NonNull
  public static ActivityTicketListBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketListBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is added to root only when attachToRoot is true.
    return (ActivityTicketListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_list, root, attachToRoot, component);
  }

  public static ActivityTicketListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketListBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_ticket_list layout, because the cast
    // relies on that layout's binding class.
    return (ActivityTicketListBinding)bind(component, view, R.layout.activity_ticket_list);
  }
}
