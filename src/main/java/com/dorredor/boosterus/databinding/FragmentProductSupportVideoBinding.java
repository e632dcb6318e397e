/*
 * Defines the view handle for the fragment_product_support_video layout. It has final fields for a
 * search box, a container, a radio group, five app TabViews, an empty-state text, a sliding tab
 * strip and a ViewPager, plus two bindable variables for a data model and the owning fragment.
 * Instances come from the static inflate and bind methods, which pass
 * R.layout.fragment_product_support_video to the ViewDataBinding helpers. Setters are abstract,
 * and getters return the protected fields directly.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dorredor.boosterus.R;

public abstract class FragmentProductSupportVideoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.EditText searchInput;

  @NonNull
  public final android.widget.LinearLayout layoutContainer;

  @NonNull
  public final android.widget.RadioGroup tabGroup;

  /**
   * Each TabView, like every view field here, is a final reference fixed in the constructor.
   */
  @NonNull
  public final com.dorredor.boosterus.widget.TabView tabAll;

  @NonNull
  public final com.dorredor.boosterus.widget.TabView tabVideo;

  @NonNull
  public final com.dorredor.boosterus.widget.TabView tabGuide;

  @NonNull
  public final com.dorredor.boosterus.widget.TabView tabFaq;

  @NonNull
  public final com.dorredor.boosterus.widget.TabView tabContact;

  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout slidingTabs;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Uses the raw CommonDataModel type, so the getter and setter accept a model of any element type
   * without generic checks.
   */
  @Bindable
  protected com.dorredor.boosterus.bean.CommonDataModel videoModel;

  /**
   * getFragment returns this field, which this class never assigns.
   */
  @Bindable
  protected com.dorredor.boosterus.activity.toolbox.document.ProductSupportVideoFragment fragment;

  /**
   * Receives the eleven views in declaration order and stores each after the super call;
   * _localFieldCount passes straight to ViewDataBinding.
   */
  protected FragmentProductSupportVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.EditText searchInput,
      android.widget.LinearLayout layoutContainer, android.widget.RadioGroup tabGroup,
      com.dorredor.boosterus.widget.TabView tabAll,
      com.dorredor.boosterus.widget.TabView tabVideo,
      com.dorredor.boosterus.widget.TabView tabGuide,
      com.dorredor.boosterus.widget.TabView tabFaq,
      com.dorredor.boosterus.widget.TabView tabContact, android.widget.TextView emptyText,
      com.flyco.tablayout.SlidingTabLayout slidingTabs, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.layoutContainer = layoutContainer;
    this.tabGroup = tabGroup;
    this.tabAll = tabAll;
    this.tabVideo = tabVideo;
    this.tabGuide = tabGuide;
    this.tabFaq = tabFaq;
    this.tabContact = tabContact;
    this.emptyText = emptyText;
    this.slidingTabs = slidingTabs;
    this.viewPager = viewPager;
  }

  public abstract void setVideoModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel videoModel);

  @Nullable
  public com.dorredor.boosterus.bean.CommonDataModel getVideoModel() {
    return videoModel;
  }

  public abstract void setFragment(@Nullable com.dorredor.boosterus.activity.toolbox.document.ProductSupportVideoFragment Fragment);

  @Nullable
  public com.dorredor.boosterus.activity.toolbox.document.ProductSupportVideoFragment getFragment() {
    return fragment;
  }

  /**
   * Delegates to inflateDetached with the default component, so the root is inflated with no
   * parent.
   */
  @NonNull
  public static FragmentProductSupportVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component; parent supplies layout params and receives the root only when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentProductSupportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductSupportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class.
    return androidx.databinding.ViewDataBinding.<FragmentProductSupportVideoBinding>inflateInternal(inflater, R.layout.fragment_product_support_video, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProductSupportVideoBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentProductSupportVideoBinding>inflateInternal(inflater, R.layout.fragment_product_support_video, null, false, component);
  }

  /**
   * Binds an existing view tree with the default component.
   */
  public static FragmentProductSupportVideoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductSupportVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class, so the view must be the root of
    // fragment_product_support_video.
    return (FragmentProductSupportVideoBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_product_support_video);
  }
}
