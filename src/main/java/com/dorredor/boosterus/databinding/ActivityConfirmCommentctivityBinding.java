/*
 * Abstract binding for the activity_confirm_commentctivity layout, holding six of its views as
 * final fields. Static factories either inflate that layout or wrap a view already inflated from
 * it, all ending in inflateInternal or bind with that layout's resource id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views
 * and the local field count through the protected constructor.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityConfirmCommentctivityBinding extends ViewDataBinding {
  @NonNull
  public final Button receiveGiftsButton;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by a subclass, which passes the views in this parameter order; _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected ActivityConfirmCommentctivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button receiveGiftsButton, AppCompatCheckBox checkBox,
      EditText editComment, TopTitleView topTitleView, TextView tvCommentTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receiveGiftsButton = receiveGiftsButton;
    this.checkBox = checkBox;
    this.editComment = editComment;
    this.topTitleView = topTitleView;
    this.tvCommentTitle = tvCommentTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityConfirmCommentctivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is attached to nothing and gets no layout params from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmCommentctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; the binding's fields still
    // refer to the layout's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is taken as Object; pass DataBindingUtil.getDefaultComponent()
  // when no custom component is used.
  @Deprecated
  @NonNull
  public static ActivityConfirmCommentctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmCommentctivityBinding>inflateInternal(inflater, R.layout.activity_confirm_commentctivity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmCommentctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityConfirmCommentctivityBinding>inflateInternal(inflater, R.layout.activity_confirm_commentctivity, null, false, component);
  }

  public static ActivityConfirmCommentctivityBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmCommentctivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this layout's binding type.
    return (ActivityConfirmCommentctivityBinding)bind(component, view, R.layout.activity_confirm_commentctivity);
  }
}
