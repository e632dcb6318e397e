/*
 * Declares the view references and the single bindable variable of the customer information
 * layout, along with the static entry points that inflate that layout or attach to an existing
 * view tree. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_customer_information. Both bind overloads end in ViewDataBinding.bind with the
 * same layout id. The view fields are fixed once the constructor returns. The customer value
 * changes only through an abstract setter, so a subclass decides how a new value reaches the
 * views.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CustomerBaseInfo;
import com.dorredor.boosterus.widget.CircleImageView;
import com.dorredor.boosterus.widget.DrawableCenterTextView;
import com.dorredor.boosterus.widget.Flowlayout;
import com.dorredor.boosterus.widget.TopTitleView;

/**
 * Public final view references let callers reach widgets without looking them up. Because the
 * references are final, none of them ever points at another view after construction.
 */
public abstract class ActivityCustomerInformationBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout conRevisit;

  @NonNull
  public final ConstraintLayout conTagsDecription;

  @NonNull
  public final ConstraintLayout conTagsHead;

  @NonNull
  public final ConstraintLayout conTasks;

  @NonNull
  public final ConstraintLayout containerTicket;

  @NonNull
  public final Flowlayout flowlayout;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivTags;

  @NonNull
  public final ImageView ivTagsDetails;

  @NonNull
  public final ImageView ivTel;

  @NonNull
  public final LinearLayout llDevices;

  @NonNull
  public final LinearLayout llParticipants;

  @NonNull
  public final LinearLayout llParticipantsContainner;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LinearLayout llTasks;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final TopTitleView topTitleview;

  @NonNull
  public final TextView tvDecription;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final DrawableCenterTextView tvInvite;

  @NonNull
  public final DrawableCenterTextView tvLeave;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView tvParticipants;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView tvProcessName;

  @NonNull
  public final TextView tvProcessNote;

  @NonNull
  public final TextView tvReVisitTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTagDetail;

  @NonNull
  public final TextView tvTagsTitle;

  @NonNull
  public final TextView tvTaskDes;

  @NonNull
  public final TextView tvTasksTitle;

  @NonNull
  public final TextView tvTicketNum;

  @NonNull
  public final TextView tvTicketTitle;

  @NonNull
  public final DrawableCenterTextView tvTransfer;

  @NonNull
  public final View viewLine1;

  @Bindable
  protected CustomerBaseInfo mCustomerBaseInfo;

  /**
   * Receives views already located in the inflated hierarchy and stores each one in its field. The
   * base constructor takes the binding component, the root view and the number of observed local
   * fields.
   */
  protected ActivityCustomerInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conRevisit, ConstraintLayout conTagsDecription,
      ConstraintLayout conTagsHead, ConstraintLayout conTasks, ConstraintLayout containerTicket,
      Flowlayout flowlayout, ImageView emailIcon, CircleImageView headImage, ImageView ivState,
      ImageView ivTags, ImageView ivTagsDetails, ImageView ivTel, LinearLayout llDevices,
      LinearLayout llParticipants, LinearLayout llParticipantsContainner, LinearLayout llTags,
      LinearLayout llTasks, LinearLayout llTicket, TopTitleView topTitleview,
      TextView tvDecription, TextView emailText, DrawableCenterTextView tvInvite,
      DrawableCenterTextView tvLeave, TextView accountText, TextView tvParticipants,
      TextView phoneText, TextView tvProcessName, TextView tvProcessNote,
      TextView tvReVisitTitle, TextView tvState, TextView tvTagDetail, TextView tvTagsTitle,
      TextView tvTaskDes, TextView tvTasksTitle, TextView tvTicketNum, TextView tvTicketTitle,
      DrawableCenterTextView tvTransfer, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conRevisit = conRevisit;
    this.conTagsDecription = conTagsDecription;
    this.conTagsHead = conTagsHead;
    this.conTasks = conTasks;
    this.containerTicket = containerTicket;
    this.flowlayout = flowlayout;
    this.emailIcon = emailIcon;
    this.headImage = headImage;
    this.ivState = ivState;
    this.ivTags = ivTags;
    this.ivTagsDetails = ivTagsDetails;
    this.ivTel = ivTel;
    this.llDevices = llDevices;
    this.llParticipants = llParticipants;
    this.llParticipantsContainner = llParticipantsContainner;
    this.llTags = llTags;
    this.llTasks = llTasks;
    this.llTicket = llTicket;
    this.topTitleview = topTitleview;
    this.tvDecription = tvDecription;
    this.emailText = emailText;
    this.tvInvite = tvInvite;
    this.tvLeave = tvLeave;
    this.accountText = accountText;
    this.tvParticipants = tvParticipants;
    this.phoneText = phoneText;
    this.tvProcessName = tvProcessName;
    this.tvProcessNote = tvProcessNote;
    this.tvReVisitTitle = tvReVisitTitle;
    this.tvState = tvState;
    this.tvTagDetail = tvTagDetail;
    this.tvTagsTitle = tvTagsTitle;
    this.tvTaskDes = tvTaskDes;
    this.tvTasksTitle = tvTasksTitle;
    this.tvTicketNum = tvTicketNum;
    this.tvTicketTitle = tvTicketTitle;
    this.tvTransfer = tvTransfer;
    this.viewLine1 = viewLine1;
  }

  /**
   * Left abstract so the subclass can both store the value and mark its bound views for update.
   * Null is an accepted argument.
   */
  public abstract void setCustomerBaseInfo(@Nullable CustomerBaseInfo customerBaseInfo);

  @Nullable
  public CustomerBaseInfo getCustomerBaseInfo() {
    return mCustomerBaseInfo;
  }

  /**
   * Uses the default binding component and no parent, so the root view is inflated unattached. Use
   * the three-argument overload when a parent is needed for layout params.
   */
  @NonNull
  public static ActivityCustomerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params. With attachToRoot true, the inflated view is also added to
   * the parent.
   */
  @NonNull
  public static ActivityCustomerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_customer_information and returns the binding for
   * it. The component is passed through unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerInformationBinding>inflateInternal(inflater, R.layout.activity_customer_information, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false, so the result is
   * never attached anywhere.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerInformationBinding>inflateInternal(inflater, R.layout.activity_customer_information, null, false, component);
  }

  /**
   * Attaches a binding to a view tree that was already inflated from this layout, using the
   * default component.
   */
  public static ActivityCustomerInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind returns the binding for the given layout id, and the cast narrows it to
   * this type.
   */
  @Deprecated
  public static ActivityCustomerInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCustomerInformationBinding)ViewDataBinding.bind(component, view, R.layout.activity_customer_information);
  }
}
