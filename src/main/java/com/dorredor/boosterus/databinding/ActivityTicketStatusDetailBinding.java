/*
 * Declares the views of the activity_ticket_status_detail layout and two bindable variables, a
 * ticket detail bean and an observable flag. It also provides static factories that inflate that
 * layout or bind an existing view. Subclasses implement the setters, store the values in the
 * protected fields that the getters return, and bind the views from them.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.widget.MaxHeightRecyclerView;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityTicketStatusDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final MaxHeightRecyclerView maxHeightRecyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Holds the last value passed to setTicketDetail and stays null until it is set.
   */
  @Bindable
  protected TicketDetailBean mTicketDetail;

  /**
   * Holds the last value passed to setObservableFlag and stays null until it is set.
   */
  @Bindable
  protected ObservableBoolean mObservableFlag;

  /**
   * Receives the views already found in the layout and keeps them as final public fields for
   * direct access from callers.
   */
  protected ActivityTicketStatusDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ConstraintLayout constraintLayout, EditText editText,
      MaxHeightRecyclerView maxHeightRecyclerView, ScrollView scrollView,
      TopTitleView topTitleView, TextView firstTextView, TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.maxHeightRecyclerView = maxHeightRecyclerView;
    this.scrollView = scrollView;
    this.topTitleView = topTitleView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  /**
   * Implementations store the bean in mTicketDetail and schedule a rebind of the views that show
   * it.
   */
  public abstract void setTicketDetail(@Nullable TicketDetailBean ticketDetail);

  @Nullable
  public TicketDetailBean getTicketDetail() {
    return mTicketDetail;
  }

  /**
   * Implementations store the flag in mObservableFlag for use by the layout's expressions.
   */
  public abstract void setObservableFlag(@Nullable ObservableBoolean observableFlag);

  @Nullable
  public ObservableBoolean getObservableFlag() {
    return mObservableFlag;
  }

  @NonNull
  public static ActivityTicketStatusDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketStatusDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach produce a detached root view.
    return (ActivityTicketStatusDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_status_detail, null, false, component);
  }

  @NonNull
  public static ActivityTicketStatusDetailBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and the view is added to root only when attachToRoot
    // is true.
    return inflateViewWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketStatusDetailBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityTicketStatusDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_status_detail, root, attachToRoot, component);
  }

  public static ActivityTicketStatusDetailBinding bindView(@NonNull View view) {
    // Binds an existing view with the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketStatusDetailBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_ticket_status_detail layout so the cast matches
    // that layout's binding.
    return (ActivityTicketStatusDetailBinding)bind(component, view, R.layout.activity_ticket_status_detail);
  }
}
