/*
 * Declares the typed handle for the im_message_sys_fourty_eight_device_or_service_notify layout.
 * It holds final references to the root LinearLayout, a RadioGroup, the rating bar, the submit
 * button, two TabViews and four TextViews. Callers reach these views directly through the public
 * fields, while showTime, message and dataModel are held for the subclass to bind. Every inflate
 * and bind overload ends in the library call with this layout's resource id, using the default
 * component when none is given.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dravira.im.IMBaseMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TabView;
import com.dorredor.boosterus.widget.ratingbar.AndRatingBar;

/**
 * Base binding for im_message_sys_fourty_eight_device_or_service_notify, the service-rating and
 * device-useful card of the 48-hour notifications and of star/device comments. It exposes ten
 * views and three bound variables: showTime, message and dataModel. The setters are abstract so
 * the subclass decides which of them trigger a rebind.
 */
public abstract class ImMessageSysFourtyEightDeviceOrServiceNotifyBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the view the library found in the inflated
   * tree. Because it is marked non-null, callers do not null-check it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RadioGroup usefulGroup;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TabView usefulButton;

  @NonNull
  public final TabView uselessButton;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView commentedLabel;

  /**
   * The subclass setter stores the value here, and getShowTime returns whatever was last set,
   * including null.
   */
  @Bindable
  protected ObservableBoolean showTime;

  @Bindable
  protected IMBaseMessage message;

  @Bindable
  protected CommonDataModel dataModel;

  /**
   * The view arguments are stored by position. The two TabViews and the four TextViews share
   * types, so swapping arguments of the same type still compiles but wires the wrong view to a
   * field.
   */
  protected ImMessageSysFourtyEightDeviceOrServiceNotifyBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout rootLayout, RadioGroup usefulGroup,
      AndRatingBar ratingBar, Button submitButton, TabView usefulButton, TabView uselessButton,
      TextView serviceTitle, TextView deviceTitle, TextView timeView, TextView commentedLabel) {
    // _localFieldCount comes from the subclass and sizes the library's table of observed
    // variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.usefulGroup = usefulGroup;
    this.ratingBar = ratingBar;
    this.submitButton = submitButton;
    this.usefulButton = usefulButton;
    this.uselessButton = uselessButton;
    this.serviceTitle = serviceTitle;
    this.deviceTitle = deviceTitle;
    this.timeView = timeView;
    this.commentedLabel = commentedLabel;
  }

  /**
   * Implementations decide whether to register a listener on the ObservableBoolean and whether
   * setting it requests a rebind.
   */
  public abstract void setShowTime(@Nullable ObservableBoolean showTime);

  @Nullable
  public ObservableBoolean getShowTime() {
    return showTime;
  }

  public abstract void setMessage(@Nullable IMBaseMessage message);

  @Nullable
  public IMBaseMessage getMessage() {
    return message;
  }

  public abstract void setDataModel(@Nullable CommonDataModel dataModel);

  @Nullable
  public CommonDataModel getDataModel() {
    return dataModel;
  }

  @NonNull
  public static ImMessageSysFourtyEightDeviceOrServiceNotifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    // The root's layout_ attributes are therefore not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImMessageSysFourtyEightDeviceOrServiceNotifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root's layout params are built for that parent but
    // the view is not added to it, which is the usual form for list items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageSysFourtyEightDeviceOrServiceNotifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The deprecated overloads take the component explicitly. inflateInternal inflates the layout
    // and builds the binding class that matches this layout id.
    return ViewDataBinding.<ImMessageSysFourtyEightDeviceOrServiceNotifyBinding>inflateInternal(inflater, R.layout.im_message_sys_fourty_eight_device_or_service_notify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImMessageSysFourtyEightDeviceOrServiceNotifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImMessageSysFourtyEightDeviceOrServiceNotifyBinding>inflateInternal(inflater, R.layout.im_message_sys_fourty_eight_device_or_service_notify, null, false, component);
  }

  public static ImMessageSysFourtyEightDeviceOrServiceNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMessageSysFourtyEightDeviceOrServiceNotifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type for the view.
    return (ImMessageSysFourtyEightDeviceOrServiceNotifyBinding)bind(component, view, R.layout.im_message_sys_fourty_eight_device_or_service_notify);
  }
}
