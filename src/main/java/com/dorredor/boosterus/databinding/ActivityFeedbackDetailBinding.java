/*
 * Holds typed references to the feedback detail screen's list, two text views and web view, and
 * offers static factories that inflate or bind that layout. The non-deprecated factories fill in
 * the default binding component and call the deprecated ones. Those pass the layout id to the
 * library and cast the result.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;

public abstract class ActivityFeedbackDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView coupleBlackDetails;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView pendingText;

  @NonNull
  public final WebView webView;

  /**
   * Only stores the views a subclass supplies; the local field count goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityFeedbackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView coupleBlackDetails, TextView dataText, TextView pendingText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coupleBlackDetails = coupleBlackDetails;
    this.dataText = dataText;
    this.pendingText = pendingText;
    this.webView = webView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any view.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean addToParent) {
    return inflateLayoutWithParentAndComponent(inflater, root, addToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackDetailBinding inflateLayoutWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean addToParent,
      @Nullable Object component) {
    // When addToParent is true and root is non-null, the inflated view is attached to root. The
    // cast assumes the layout resolves to this binding type.
    return (ActivityFeedbackDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback_detail, root, addToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackDetailBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityFeedbackDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback_detail, null, false, component);
  }

  public static ActivityFeedbackDetailBinding bindLayout(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackDetailBinding bindLayoutWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFeedbackDetailBinding)bind(component, view, R.layout.activity_feedback_detail);
  }
}
