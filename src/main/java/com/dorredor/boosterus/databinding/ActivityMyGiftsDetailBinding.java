/*
 * Declares the twenty views of the gift detail layout and one bindable GiftDetailBean, and offers
 * static factories that inflate that layout or attach to an already inflated one. The overloads
 * without a component take DataBindingUtil's default component and end in inflateInternal or bind
 * with R.layout.activity_my_gifts_detail. Most fields are text views. viewLine is a plain View and
 * topTitleView a TopTitleView. A concrete subclass implements setGiftDetail and decides which of
 * these views receive bean values, texts or visibility changes.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.GiftDetailBean;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityMyGiftsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressTitleText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView emailTitleText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView nameTitleText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView orderIdTitleText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView phoneTitleText;

  @NonNull
  public final TextView processTimeText;

  @NonNull
  public final TextView processTimeTitleText;

  @NonNull
  public final TextView redeemActionText;

  @NonNull
  public final TextView redeemWayTitleText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView resultTitleText;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRedeemWay;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final View viewLine;

  /**
   * getGiftDetail returns this field; subclasses write it in setGiftDetail before scheduling a
   * rebind.
   */
  @Bindable
  protected GiftDetailBean mGiftDetail;

  /**
   * The parameter order is fixed: topTitleView comes first and viewLine last, with the text views
   * in between in a set order. The subclass passes its slot array into these exact positions, so
   * reordering parameters would put views into the wrong fields without any error.
   */
  protected ActivityMyGiftsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopTitleView topTitleView, TextView addressText, TextView addressTitleText,
      TextView emailText, TextView emailTitleText, TextView idText, TextView nameTitleText,
      TextView orderIdText, TextView orderIdTitleText, TextView phoneText, TextView phoneTitleText,
      TextView processTimeText, TextView processTimeTitleText, TextView redeemActionText,
      TextView redeemWayTitleText, TextView resultText, TextView resultTitleText,
      TextView tvDescription, TextView tvRedeemWay, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleView = topTitleView;
    this.addressText = addressText;
    this.addressTitleText = addressTitleText;
    this.emailText = emailText;
    this.emailTitleText = emailTitleText;
    this.idText = idText;
    this.nameTitleText = nameTitleText;
    this.orderIdText = orderIdText;
    this.orderIdTitleText = orderIdTitleText;
    this.phoneText = phoneText;
    this.phoneTitleText = phoneTitleText;
    this.processTimeText = processTimeText;
    this.processTimeTitleText = processTimeTitleText;
    this.redeemActionText = redeemActionText;
    this.redeemWayTitleText = redeemWayTitleText;
    this.resultText = resultText;
    this.resultTitleText = resultTitleText;
    this.tvDescription = tvDescription;
    this.tvRedeemWay = tvRedeemWay;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the bean, which may be null, and schedule a refresh of every view that
   * depends on it.
   */
  public abstract void setGiftDetail(@Nullable GiftDetailBean giftDetail);

  @Nullable
  public GiftDetailBean getGiftDetail() {
    return mGiftDetail;
  }

  @NonNull
  public static ActivityMyGiftsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyGiftsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates to the two-argument overload with a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGiftsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to the inflater together with the layout id.
    return ViewDataBinding.<ActivityMyGiftsDetailBinding>inflateInternal(inflater, R.layout.activity_my_gifts_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyGiftsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<ActivityMyGiftsDetailBinding>inflateInternal(inflater, R.layout.activity_my_gifts_detail, null, false, component);
  }

  public static ActivityMyGiftsDetailBinding bind(@NonNull View view) {
    // Fills in the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGiftsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_my_gifts_detail layout. The layout id is
    // what selects the matching binding.
    return (ActivityMyGiftsDetailBinding)bind(component, view, R.layout.activity_my_gifts_detail);
  }
}
