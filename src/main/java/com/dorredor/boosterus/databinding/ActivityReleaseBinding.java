/*
 * Gives typed access to the views of R.layout.activity_release together with one bindable
 * CommonDataModel variable. Each view of that layout, from the ConstraintLayout containers and
 * input widgets to the image, text and list views, is a final public field. The constructor only
 * stores the references its subclass passes in. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind for the activity_release layout id, and the short forms
 * supply DataBindingUtil's default component.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.AtEditText;
import com.dorredor.boosterus.widget.Flowlayout;
import com.dorredor.boosterus.widget.TopTitleView;
import com.dorredor.boosterus.widget.ratingbar.AndRatingBar;

public abstract class ActivityReleaseBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so this reference never changes for the life of
   * the binding; the same holds for every view field below.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutBody;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutSection;

  @NonNull
  public final ConstraintLayout layoutOptions;

  @NonNull
  public final ConstraintLayout layoutExtra;

  @NonNull
  public final AtEditText mine;

  @NonNull
  public final Flowlayout relman;

  @NonNull
  public final Flowlayout releaseImageFlowLayout;

  /**
   * The eleven image views are separate fields rather than an array, so code that treats them
   * alike has to name each one.
   */
  @NonNull
  public final ImageView releaseImageView1;

  @NonNull
  public final ImageView releaseImageView2;

  @NonNull
  public final ImageView releaseImageView3;

  @NonNull
  public final ImageView releaseImageView4;

  @NonNull
  public final ImageView releaseImageView5;

  @NonNull
  public final ImageView releaseImageView6;

  @NonNull
  public final ImageView releaseImageView7;

  @NonNull
  public final ImageView releaseImageView8;

  @NonNull
  public final ImageView releaseImageView9;

  @NonNull
  public final ImageView releaseImageView10;

  @NonNull
  public final ImageView releaseImageView11;

  @NonNull
  public final AndRatingBar releaseRatingBar;

  @NonNull
  public final RecyclerView releaseRecyclerView;

  @NonNull
  public final TopTitleView releaseTopTitleView;

  @NonNull
  public final TextView releaseTv1;

  @NonNull
  public final TextView releaseTv2;

  @NonNull
  public final TextView releaseTv3;

  @NonNull
  public final TextView releaseTv4;

  @NonNull
  public final TextView releaseTv5;

  @NonNull
  public final TextView releaseTv6;

  @NonNull
  public final TextView releaseTv7;

  @NonNull
  public final TextView releaseTv8;

  /**
   * Typed as a plain View, so callers can use only View methods on it unless they cast.
   */
  @NonNull
  public final View view;

  /**
   * Written by the subclass's setDataModel and returned by getDataModel; null until a model is
   * set.
   */
  @Bindable
  protected CommonDataModel mDataModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register;
   * each view argument is simply stored in the field of the same name.
   */
  protected ActivityReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatCheckBox checkBox, @NonNull ConstraintLayout layoutContainer,
      @NonNull ConstraintLayout layoutBody, @NonNull ConstraintLayout layoutFooter,
      @NonNull ConstraintLayout layoutHeader, @NonNull ConstraintLayout layoutSection,
      @NonNull ConstraintLayout layoutOptions, @NonNull ConstraintLayout layoutExtra,
      @NonNull AtEditText mine, @NonNull Flowlayout relman,
      @NonNull Flowlayout releaseImageFlowLayout, @NonNull ImageView releaseImageView1,
      @NonNull ImageView releaseImageView2, @NonNull ImageView releaseImageView3,
      @NonNull ImageView releaseImageView4, @NonNull ImageView releaseImageView5,
      @NonNull ImageView releaseImageView6, @NonNull ImageView releaseImageView7,
      @NonNull ImageView releaseImageView8, @NonNull ImageView releaseImageView9,
      @NonNull ImageView releaseImageView10, @NonNull ImageView releaseImageView11,
      @NonNull AndRatingBar releaseRatingBar, @NonNull RecyclerView releaseRecyclerView,
      @NonNull TopTitleView releaseTopTitleView, @NonNull TextView releaseTv1,
      @NonNull TextView releaseTv2, @NonNull TextView releaseTv3, @NonNull TextView releaseTv4,
      @NonNull TextView releaseTv5, @NonNull TextView releaseTv6, @NonNull TextView releaseTv7,
      @NonNull TextView releaseTv8, @NonNull View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.layoutContainer = layoutContainer;
    this.layoutBody = layoutBody;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutSection = layoutSection;
    this.layoutOptions = layoutOptions;
    this.layoutExtra = layoutExtra;
    this.mine = mine;
    this.relman = relman;
    this.releaseImageFlowLayout = releaseImageFlowLayout;
    this.releaseImageView1 = releaseImageView1;
    this.releaseImageView2 = releaseImageView2;
    this.releaseImageView3 = releaseImageView3;
    this.releaseImageView4 = releaseImageView4;
    this.releaseImageView5 = releaseImageView5;
    this.releaseImageView6 = releaseImageView6;
    this.releaseImageView7 = releaseImageView7;
    this.releaseImageView8 = releaseImageView8;
    this.releaseImageView9 = releaseImageView9;
    this.releaseImageView10 = releaseImageView10;
    this.releaseImageView11 = releaseImageView11;
    this.releaseRatingBar = releaseRatingBar;
    this.releaseRecyclerView = releaseRecyclerView;
    this.releaseTopTitleView = releaseTopTitleView;
    this.releaseTv1 = releaseTv1;
    this.releaseTv2 = releaseTv2;
    this.releaseTv3 = releaseTv3;
    this.releaseTv4 = releaseTv4;
    this.releaseTv5 = releaseTv5;
    this.releaseTv6 = releaseTv6;
    this.releaseTv7 = releaseTv7;
    this.releaseTv8 = releaseTv8;
    this.view = view;
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: takes DataBindingUtil's current default component, then inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: when attachToRoot is true, the
    // inflated root view is added to root.
    return ViewDataBinding.<ActivityReleaseBinding>inflateInternal(inflater, R.layout.activity_release, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from XML take effect only once the view is
    // added to a parent.
    return ViewDataBinding.<ActivityReleaseBinding>inflateInternal(inflater, R.layout.activity_release, null, false, component);
  }

  public static ActivityReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the layout id decides which binding class ViewDataBinding
    // returns, hence the cast.
    return (ActivityReleaseBinding)bind(component, view, R.layout.activity_release);
  }

  /**
   * The only variable this binding declares; the implementing class decides how the model reaches
   * the views.
   */
  public abstract void setDataModel(@Nullable CommonDataModel dataModel);

  @Nullable
  public CommonDataModel getDataModel() {
    return mDataModel;
  }
}
