/*
 * Holds the three views of the post-finish layout (a title bar, a points TextView and a
 * LinearLayout for the evaluation area) and gives static factories that inflate
 * R.layout.activity_release_finish or bind an existing view from it. No variables are declared, so
 * nothing in the binding writes to these views; their content has to come from code that holds the
 * binding.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

/**
 * The screen shown after a post is published: the points earned and the evaluation area.
 */
public abstract class ActivityReleaseFinishBinding extends ViewDataBinding {
  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final LinearLayout layoutEvaluation;

  /**
   * A subclass passes the views in this order: title, points, evaluation layout; _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected ActivityReleaseFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopTitleView topTitleView,
      TextView tvPoints,
      LinearLayout layoutEvaluation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleView = topTitleView;
    this.tvPoints = tvPoints;
    this.layoutEvaluation = layoutEvaluation;
  }

  @NonNull
  public static ActivityReleaseFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component, which may be null, becomes the DataBindingComponent of the new binding; the
   * result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityReleaseFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseFinishBinding>inflateInternal(inflater, R.layout.activity_release_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller places the root itself.
   */
  @NonNull
  @Deprecated
  public static ActivityReleaseFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseFinishBinding>inflateInternal(inflater, R.layout.activity_release_finish, null, false, component);
  }

  /**
   * Expects a view inflated from activity_release_finish, and uses the default component.
   */
  public static ActivityReleaseFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseFinishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReleaseFinishBinding)bind(component, view, R.layout.activity_release_finish);
  }
}
