/*
 * Exposes the ticket form's views and one bindable model, a CommonDataModel whose payload is a
 * list of strings, and provides the static ways to inflate the activity_ticket layout or attach to
 * an existing view of it. The concrete subclass receives the views from mapBindings and passes
 * them to the protected constructor here. It also implements setData, which stores the model in
 * the protected data field that getData returns. Text typed into the EditText fields is copied
 * back into that model by the subclass, so the model carries the user's input.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

import java.util.List;

public abstract class ActivityTicketBinding extends ViewDataBinding {
  @NonNull
  public final EditText etData5;

  @NonNull
  public final EditText etData2;

  @NonNull
  public final EditText etData4;

  @NonNull
  public final EditText etData1;

  @NonNull
  public final ImageView ivAddMore;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final ScrollView slContent;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvDataEmail;

  @NonNull
  public final TextView tvDataName;

  @NonNull
  public final TextView tvDataNumber;

  /**
   * Assign this only through setData in the subclass, which also observes the model and schedules
   * a rebind; a direct write to the field skips both.
   */
  @Bindable
  protected CommonDataModel<List<String>> data;

  protected ActivityTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etData5, EditText etData2, EditText etData4, EditText etData1, ImageView ivAddMore,
      View line1, View line2, View line3, LinearLayout llContent, LinearLayout llDevice,
      LinearLayout llPhone, RecyclerView rvImg, ScrollView slContent, TopTitleView topTitleView,
      TextView tvDataEmail, TextView tvDataName, TextView tvDataNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etData5 = etData5;
    this.etData2 = etData2;
    this.etData4 = etData4;
    this.etData1 = etData1;
    this.ivAddMore = ivAddMore;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llContent = llContent;
    this.llDevice = llDevice;
    this.llPhone = llPhone;
    this.rvImg = rvImg;
    this.slContent = slContent;
    this.topTitleView = topTitleView;
    this.tvDataEmail = tvDataEmail;
    this.tvDataName = tvDataName;
    this.tvDataNumber = tvDataNumber;
  }

  /**
   * Implementations replace the observed model and request a rebind; passing null empties the
   * bound texts on the next pass.
   */
  public abstract void setData(@Nullable CommonDataModel<List<String>> data);

  @Nullable
  public CommonDataModel<List<String>> getData() {
    // Returns the last model given to setData, or null before any call.
    return data;
  }

  @NonNull
  public static ActivityTicketBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil; attachToRoot true adds the new tree
    // to root.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller adds the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, null, false, component);
  }

  public static ActivityTicketBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_ticket layout.
    return (ActivityTicketBinding)bind(component, view, R.layout.activity_ticket);
  }
}
