/*
 * Describes the binding for the fragment_select_topic layout: it holds the search field, clear
 * icon, search container and topic list, plus one bindable CommonDataModel. The static factories
 * either inflate the layout or attach to a view that already exists. Each shorter overload fills
 * in the default binding component, and some also fill in a null parent, then calls the longest
 * overload of its kind. Those end in inflateInternal or the base bind. The subclass supplies
 * setModel, which stores the model that getModel reads back.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.PullToRefreshRecyclerView;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;

public abstract class FragmentSelectTopicBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final PullToRefreshRecyclerView topicList;

  /**
   * The subclass's setModel writes this field; until a model is set it stays null, so getModel can
   * return null.
   */
  @Bindable
  protected CommonDataModel mModel;

  protected FragmentSelectTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEditText, ImageView clearIcon, RelativeLayout searchContainer,
      PullToRefreshRecyclerView topicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.clearIcon = clearIcon;
    this.searchContainer = searchContainer;
    this.topicList = topicList;
  }

  public abstract void setModel(@Nullable CommonDataModel model);

  @Nullable
  public CommonDataModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the inflated view is not added to any parent,
    // and the caller must attach it.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here; inflateInternal inflates R.layout.fragment_select_topic
    // and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<FragmentSelectTopicBinding>inflateInternal(inflater, R.layout.fragment_select_topic, root, attachToRoot, bindingComponent);
  }

  public static FragmentSelectTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectTopicBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind looks up the binding for this layout on the given view; the cast narrows it to
    // this type.
    return (FragmentSelectTopicBinding)bind(bindingComponent, view, R.layout.fragment_select_topic);
  }
}
