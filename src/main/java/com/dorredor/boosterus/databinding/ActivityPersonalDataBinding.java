/*
 * Declares the views of the personal data layout, three bindable beans for ticket, chat and
 * feedback data, and the usual inflate and bind factories. Each bean has an abstract setter for a
 * concrete subclass to implement, and a getter that returns the matching protected field, which is
 * null until something writes it. The factories without a component argument delegate to the
 * deprecated overloads with DataBindingUtil's default component. All of them use the
 * activity_personal_data layout.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.PersonnalDataChatBean;
import com.dorredor.boosterus.bean.PersonnalDataFeedbackBean;
import com.dorredor.boosterus.bean.PersonnalDataTicketBean;
import com.dorredor.boosterus.widget.MySwipeRefreshLayout;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityPersonalDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TopTitleView topTitle;

  @NonNull
  public final TextView ticketTitleText;

  @NonNull
  public final TextView ticketStatusText;

  @NonNull
  public final TextView ticketTimeText;

  @NonNull
  public final TextView chatTitleText;

  @NonNull
  public final TextView chatTimeText;

  @NonNull
  public final TextView chatContentText;

  @NonNull
  public final TextView feedbackTitleText;

  @NonNull
  public final TextView feedbackTimeText;

  @NonNull
  public final TextView feedbackContentText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView emptyHintText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView phoneLabelText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView updateText;

  /**
   * These are three separate bindable properties, each with its own setter and getter, so one can
   * be replaced without passing the other two.
   */
  @Bindable
  protected PersonnalDataTicketBean mTicketData;

  @Bindable
  protected PersonnalDataChatBean mChatData;

  @Bindable
  protected PersonnalDataFeedbackBean mFeedbackData;

  /**
   * The views arrive in a fixed order that the subclass's super call must match. After topTitle
   * come twenty-two TextView parameters in a row, so a swapped pair still compiles but shows text
   * in the wrong view.
   */
  protected ActivityPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout, ImageView avatarImage,
      MySwipeRefreshLayout swipeRefresh, TopTitleView topTitle, TextView ticketTitleText,
      TextView ticketStatusText, TextView ticketTimeText, TextView chatTitleText,
      TextView chatTimeText, TextView chatContentText, TextView feedbackTitleText,
      TextView feedbackTimeText, TextView feedbackContentText, TextView replyText,
      TextView emptyHintText, TextView contactText, TextView submitText, TextView nameText,
      TextView phoneText, TextView phoneLabelText, TextView addressText, TextView emailText,
      TextView companyText, TextView positionText, TextView remarkText, TextView updateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.avatarImage = avatarImage;
    this.swipeRefresh = swipeRefresh;
    this.topTitle = topTitle;
    this.ticketTitleText = ticketTitleText;
    this.ticketStatusText = ticketStatusText;
    this.ticketTimeText = ticketTimeText;
    this.chatTitleText = chatTitleText;
    this.chatTimeText = chatTimeText;
    this.chatContentText = chatContentText;
    this.feedbackTitleText = feedbackTitleText;
    this.feedbackTimeText = feedbackTimeText;
    this.feedbackContentText = feedbackContentText;
    this.replyText = replyText;
    this.emptyHintText = emptyHintText;
    this.contactText = contactText;
    this.submitText = submitText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.phoneLabelText = phoneLabelText;
    this.addressText = addressText;
    this.emailText = emailText;
    this.companyText = companyText;
    this.positionText = positionText;
    this.remarkText = remarkText;
    this.updateText = updateText;
  }

  /**
   * getTicketData reads mTicketData, so an implementation has to write that field for the getter
   * to return the value that was set.
   */
  public abstract void setTicketData(@Nullable PersonnalDataTicketBean ticketData);

  @Nullable
  public PersonnalDataTicketBean getTicketData() {
    return mTicketData;
  }

  /**
   * As with the ticket setter, getChatData reflects this value only if the implementation stores
   * it in mChatData.
   */
  public abstract void setChatData(@Nullable PersonnalDataChatBean chatData);

  @Nullable
  public PersonnalDataChatBean getChatData() {
    return mChatData;
  }

  /**
   * getFeedbackData reads mFeedbackData, so an implementation has to write that field for the
   * getter to return the value that was set.
   */
  public abstract void setFeedbackData(@Nullable PersonnalDataFeedbackBean feedbackData);

  @Nullable
  public PersonnalDataFeedbackBean getFeedbackData() {
    return mFeedbackData;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflatePersonalData(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the same binding setup applies to every caller of this
    // overload.
    return inflatePersonalData(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalDataBinding inflatePersonalData(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, R.layout.activity_personal_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflatePersonalData(@NonNull LayoutInflater inflater) {
    return inflatePersonalData(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalDataBinding inflatePersonalData(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // tree.
    return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, R.layout.activity_personal_data, null, false, component);
  }

  public static ActivityPersonalDataBinding bindPersonalData(@NonNull View view) {
    return bindPersonalData(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalDataBinding bindPersonalData(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets bind match the view to this binding type. The view should be the root of
    // an inflated activity_personal_data layout.
    return (ActivityPersonalDataBinding)bind(component, view, R.layout.activity_personal_data);
  }
}
