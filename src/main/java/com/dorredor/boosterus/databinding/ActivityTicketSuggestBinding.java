/*
 * Declares the abstract binding for the ticket suggest layout. It holds final references to its
 * nine views, all assigned once in the constructor, and two bindable variables whose setters are
 * left to a concrete subclass. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_ticket_suggest,
 * casting the result to this type. When no component is passed, the helpers use DataBindingUtil's
 * default component.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.widget.TopTitleView;

/**
 * Callers reach the views through these fields and feed data through setCommonDataModel and
 * setTicketDetail. The getters return whatever the subclass stored last.
 */
public abstract class ActivityTicketSuggestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddPhoto;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TopTitleView topTitleview;

  @NonNull
  public final TextView tvChatHint;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmitHint;

  /**
   * Protected so that the subclass setter can store the value. It stays null until a model is set.
   */
  @Bindable
  protected CommonDataModel mCommonDataModel;

  @Bindable
  protected TicketDetailBean mTicketDetail;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers through
   * updateRegistration.
   */
  protected ActivityTicketSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddPhoto, Button btnChat, Button btnSubmit, LinearLayout contentLayout,
      Spinner spinner, TopTitleView topTitleview, TextView tvChatHint, TextView tvStatus,
      TextView tvSubmitHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPhoto = btnAddPhoto;
    this.btnChat = btnChat;
    this.btnSubmit = btnSubmit;
    this.contentLayout = contentLayout;
    this.spinner = spinner;
    this.topTitleview = topTitleview;
    this.tvChatHint = tvChatHint;
    this.tvStatus = tvStatus;
    this.tvSubmitHint = tvSubmitHint;
  }

  /**
   * The implementation is expected to register the model for change callbacks and schedule a
   * rebind, not just store it.
   */
  public abstract void setCommonDataModel(@Nullable CommonDataModel CommonDataModel);

  @Nullable
  public CommonDataModel getCommonDataModel() {
    return mCommonDataModel;
  }

  public abstract void setTicketDetail(@Nullable TicketDetailBean TicketDetail);

  @Nullable
  public TicketDetailBean getTicketDetail() {
    return mTicketDetail;
  }

  @NonNull
  public static ActivityTicketSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTicketSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated view is never attached and gets no layout
    // params from a parent.
    return (ActivityTicketSuggestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_suggest, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityTicketSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityTicketSuggestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_suggest, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from activity_ticket_suggest, using the default
   * component.
   */
  public static ActivityTicketSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketSuggestBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityTicketSuggestBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_ticket_suggest);
  }
}
