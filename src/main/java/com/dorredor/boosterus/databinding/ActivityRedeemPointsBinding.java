/*
 * Describes the points-redemption screen as a typed binding: public final references to its
 * button, three editable inputs, the text views around them and the title bar, plus a bindable
 * CommonDataModel that feeds the inputs. Callers get an instance from inflate or bind, which route
 * to ViewDataBinding with R.layout.activity_redeem_points, and then call setModel. The subclass
 * observes that model, fills the views from it and writes user edits back into it.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityRedeemPointsBinding extends ViewDataBinding {
  @NonNull
  public final Button redeemButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView data4Text;

  @NonNull
  public final EditText data3Input;

  @NonNull
  public final EditText data1Input;

  @NonNull
  public final EditText data2Input;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView rlLayout;

  @NonNull
  public final TextView rlDh;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView giftNameText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView pointsText;

  /**
   * Written only by the subclass's setModel; getModel returns it as is, null until a model is set.
   */
  @Bindable
  protected CommonDataModel mModel;

  /**
   * Parameters arrive in field order; the subclass fills each one from a fixed slot of its scanned
   * view array, so a change to this order must be mirrored there.
   */
  protected ActivityRedeemPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button redeemButton, ConstraintLayout rootLayout, TextView data4Text, EditText data3Input,
      EditText data1Input, EditText data2Input, ImageView giftImage, TextView rlLayout,
      TextView rlDh, TopTitleView titleView, TextView addressText, TextView emailText,
      TextView giftNameText, TextView nameText, TextView phoneText, TextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redeemButton = redeemButton;
    this.rootLayout = rootLayout;
    this.data4Text = data4Text;
    this.data3Input = data3Input;
    this.data1Input = data1Input;
    this.data2Input = data2Input;
    this.giftImage = giftImage;
    this.rlLayout = rlLayout;
    this.rlDh = rlDh;
    this.titleView = titleView;
    this.addressText = addressText;
    this.emailText = emailText;
    this.giftNameText = giftNameText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.pointsText = pointsText;
  }

  /**
   * The subclass registers the model for change notifications and schedules a rebind. With null,
   * every value reads as null and the redeem button ends up disabled.
   */
  public abstract void setModel(@Nullable CommonDataModel model);

  @Nullable
  public CommonDataModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRedeemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component so callers need not supply one; root and attachToRoot
    // follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRedeemPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedeemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here or in the two-argument form below, with the layout id
    // fixed.
    return ViewDataBinding.<ActivityRedeemPointsBinding>inflateInternal(inflater, R.layout.activity_redeem_points, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRedeemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no layout params from a container.
    return ViewDataBinding.<ActivityRedeemPointsBinding>inflateInternal(inflater, R.layout.activity_redeem_points, null, false, component);
  }

  public static ActivityRedeemPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedeemPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for an already inflated view;
    // the cast narrows the result.
    return (ActivityRedeemPointsBinding)bind(component, view, R.layout.activity_redeem_points);
  }
}
