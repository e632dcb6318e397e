/*
 * Declares the binding for the activity_me_black layout. It exposes the text field, the list and
 * the title view, and keeps two bindable variables whose setters a concrete subclass supplies.
 * Static inflate and bind helpers create or attach the binding. Every inflate overload either
 * fills in the default binding component or calls inflateInternal with this layout id, so all
 * paths end in the same inflation call.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.FeedbackSubmitPresenter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

import java.util.List;

public abstract class ActivityMeBlackBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopTitleView titleView;

  /**
   * Assigned by the subclass setter, which also marks the binding dirty. getCommonData returns it
   * as last set, possibly null.
   */
  @Bindable
  protected CommonDataModel<List<String>> commonData;

  @Bindable
  protected FeedbackSubmitPresenter blackListModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The three views come
   * already resolved from the subclass's mapped bindings array.
   */
  protected ActivityMeBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, RecyclerView recyclerView, TopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setCommonData(@Nullable CommonDataModel<List<String>> commonData);

  @Nullable
  public CommonDataModel<List<String>> getCommonData() {
    return commonData;
  }

  public abstract void setBlackListModel(@Nullable FeedbackSubmitPresenter blackListModel);

  @Nullable
  public FeedbackSubmitPresenter getBlackListModel() {
    return blackListModel;
  }

  @NonNull
  public static ActivityMeBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeBlackBinding>inflateInternal(inflater, R.layout.activity_me_black, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMeBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeBlackBinding>inflateInternal(inflater, R.layout.activity_me_black, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityMeBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // bind uses the layout id to pick the binding class. The cast assumes the view was inflated
    // from activity_me_black.
    return (ActivityMeBlackBinding)bind(component, view, R.layout.activity_me_black);
  }
}
