/*
 * Holds typed references to the finish and support buttons, hint image, title view and two hint
 * texts of the install-guide finish layout. It declares no bindable variables, so its only role in
 * this code is giving access to those views. Instances are created either by inflating the layout
 * through inflateLayout or by attaching to an existing tree through bindView. Both routes go
 * through ViewDataBinding with the finish layout id.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityInstallGuideFinishBinding extends ViewDataBinding {
  @NonNull
  public final Button finishButton;

  @NonNull
  public final Button supportButton;

  @NonNull
  public final ImageView hintImage;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final TextView hintText1;

  @NonNull
  public final TextView hintText2;

  protected ActivityInstallGuideFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button finishButton, Button supportButton, ImageView hintImage,
      TopTitleView titleView, TextView hintText1, TextView hintText2) {
    // The local field count passed in is the number of observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.finishButton = finishButton;
    this.supportButton = supportButton;
    this.hintImage = hintImage;
    this.titleView = titleView;
    this.hintText1 = hintText1;
    this.hintText2 = hintText2;
  }

  @NonNull
  public static ActivityInstallGuideFinishBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with the default binding component and without a parent.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInstallGuideFinishBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstallGuideFinishBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<ActivityInstallGuideFinishBinding>inflateInternal(inflater, R.layout.activity_install_guide_finish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInstallGuideFinishBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstallGuideFinishBinding>inflateInternal(inflater, R.layout.activity_install_guide_finish, null, false, component);
  }

  public static ActivityInstallGuideFinishBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallGuideFinishBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps a tree that is already inflated; the cast holds only for a view from the finish
    // layout.
    return (ActivityInstallGuideFinishBinding)bind(component, view, R.layout.activity_install_guide_finish);
  }
}
