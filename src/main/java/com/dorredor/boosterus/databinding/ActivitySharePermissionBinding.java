/*
 * Declares the typed binding for the layout activity_share_permission. It holds ten view
 * references, fixed once at construction, and a bindable CommonDataModel in mModel. The static
 * factories inflate that layout standalone or under a parent, or wrap a view already inflated from
 * it. Each overload without a component delegates to its sibling with DataBindingUtil's default
 * component. The component-taking overloads cast what ViewDataBinding returns to this type.
 * Storing the model and deciding what to rebind is left to setModel, which subclasses implement.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivitySharePermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * Written only by setModel in a subclass; getModel returns it unchanged, null included.
   */
  @Bindable
  protected CommonDataModel mModel;

  /**
   * Each of the ten views is assigned exactly once; _localFieldCount is how many observable slots
   * the subclass will register.
   */
  protected ActivitySharePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, EditText codeInput, ImageView iconImage,
      RelativeLayout rootLayout, TopTitleView titleView, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.codeInput = codeInput;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  /**
   * Implementations must store the model and schedule a rebind; a null model is accepted.
   */
  public abstract void setModel(@Nullable CommonDataModel model);

  @Nullable
  public CommonDataModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySharePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySharePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a standalone root that the caller adds to a
    // hierarchy.
    return (ActivitySharePermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_permission, null, false, component);
  }

  @NonNull
  public static ActivitySharePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views join root, which then must not be null.
    return (ActivitySharePermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_permission, root, attachToRoot, component);
  }

  /**
   * Use this for a view already inflated from activity_share_permission; the layout id lets the
   * base class match it.
   */
  public static ActivitySharePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySharePermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySharePermissionBinding)ViewDataBinding.bind(component, view, R.layout.activity_share_permission);
  }
}
