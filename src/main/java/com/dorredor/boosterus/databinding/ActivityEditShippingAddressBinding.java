/*
 * Declares the view fields and the bean holder for the shipping-address screen's binding, and
 * gives static ways to create it. inflate builds R.layout.activity_edit_shipping_address through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout. The
 * overloads without a component fall back to DataBindingUtil's default. The concrete subclass
 * fills every view field once in the constructor and implements setBean, which stores the bean in
 * mBean for getBean to return.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.ShoppingAddressBean;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityEditShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btReceiveGifts;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText receiverEmailInput;

  @NonNull
  public final EditText receiverNameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText zipCodeInput;

  @NonNull
  public final EditText streetInput;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final LinearLayout llMakeDefaultAddress;

  @NonNull
  public final FrameLayout llSpinnerCity;

  @NonNull
  public final RelativeLayout rlPhoneNumber;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final Spinner spinnerProvince;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPostalCode;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvPurchase;

  @Bindable
  protected ShoppingAddressBean.ListBean mBean;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Each view argument is
   * stored once, and the final fields never change afterwards.
   */
  protected ActivityEditShippingAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btReceiveGifts, CheckBox checkbox, EditText receiverEmailInput,
      EditText receiverNameInput, EditText phoneInput, EditText zipCodeInput, EditText streetInput,
      EditText addressInput, ImageView ivEmail, LinearLayout llMakeDefaultAddress,
      FrameLayout llSpinnerCity, RelativeLayout rlPhoneNumber, ScrollView scrollView,
      Spinner spinnerCountry, Spinner spinnerProvince, Spinner spinnerCity,
      TopTitleView topTitleView, TextView tvCity, TextView tvCode, TextView tvPostalCode,
      TextView tvProvince, TextView tvPurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReceiveGifts = btReceiveGifts;
    this.checkbox = checkbox;
    this.receiverEmailInput = receiverEmailInput;
    this.receiverNameInput = receiverNameInput;
    this.phoneInput = phoneInput;
    this.zipCodeInput = zipCodeInput;
    this.streetInput = streetInput;
    this.addressInput = addressInput;
    this.ivEmail = ivEmail;
    this.llMakeDefaultAddress = llMakeDefaultAddress;
    this.llSpinnerCity = llSpinnerCity;
    this.rlPhoneNumber = rlPhoneNumber;
    this.scrollView = scrollView;
    this.spinnerCountry = spinnerCountry;
    this.spinnerProvince = spinnerProvince;
    this.spinnerCity = spinnerCity;
    this.topTitleView = topTitleView;
    this.tvCity = tvCity;
    this.tvCode = tvCode;
    this.tvPostalCode = tvPostalCode;
    this.tvProvince = tvProvince;
    this.tvPurchase = tvPurchase;
  }

  /**
   * In ActivityEditShippingAddressBindingImpl this stores the bean and schedules a rebind. Null is
   * accepted there and leaves the six text fields empty.
   */
  public abstract void setBean(@Nullable ShoppingAddressBean.ListBean bean);

  @Nullable
  public ShoppingAddressBean.ListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityEditShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false to inflateInternal.
    return ViewDataBinding.<ActivityEditShippingAddressBinding>inflateInternal(inflater, R.layout.activity_edit_shipping_address, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityEditShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters, and when attachToRoot is true the inflated view is added to
    // it.
    return ViewDataBinding.<ActivityEditShippingAddressBinding>inflateInternal(inflater, R.layout.activity_edit_shipping_address, root, attachToRoot, bindingComponent);
  }

  public static ActivityEditShippingAddressBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditShippingAddressBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (ActivityEditShippingAddressBinding)bind(bindingComponent, view, R.layout.activity_edit_shipping_address);
  }
}
