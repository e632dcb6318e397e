/*
 * Typed binding for the activity_set_language layout. It exposes the two language rows, their
 * check icons and the title bar as final fields, and holds one bindable CommonDataModel. Static
 * factories either inflate the layout or bind an already inflated view, and each ends in a library
 * call whose result is cast to this type. The subclass implements setCommonDataModel, and that
 * setter is what schedules the icons to redraw.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivitySetLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chineseIcon;

  @NonNull
  public final ImageView englishIcon;

  @NonNull
  public final RelativeLayout chineseRow;

  @NonNull
  public final RelativeLayout englishRow;

  @NonNull
  public final TopTitleView titleView;

  /**
   * Written through the subclass setter so the observer registration and rebind request stay in
   * step with the stored model; with null, neither row is shown as checked.
   */
  @Bindable
  protected CommonDataModel mCommonDataModel;

  protected ActivitySetLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chineseIcon, ImageView englishIcon, RelativeLayout chineseRow,
      RelativeLayout englishRow, TopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chineseIcon = chineseIcon;
    this.englishIcon = englishIcon;
    this.chineseRow = chineseRow;
    this.englishRow = englishRow;
    this.titleView = titleView;
  }

  public abstract void setCommonDataModel(@Nullable CommonDataModel commonDataModel);

  @Nullable
  public CommonDataModel getCommonDataModel() {
    return mCommonDataModel;
  }

  @NonNull
  public static ActivitySetLanguageBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetLanguageBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // R.layout.activity_set_language ties this factory to one layout; the null root and false keep
    // the inflated tree detached.
    return (ActivitySetLanguageBinding)inflateInternal(inflater, R.layout.activity_set_language, null, false, component);
  }

  @NonNull
  public static ActivitySetLanguageBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // root and attachToParent go to the inflater unchanged, along with the default component.
    return inflateViewInGroupWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetLanguageBinding inflateViewInGroupWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (ActivitySetLanguageBinding)inflateInternal(inflater, R.layout.activity_set_language, root, attachToParent, component);
  }

  /**
   * Binds a view already inflated from activity_set_language; the result is cast to this type, so
   * a view from another layout does not fit here.
   */
  public static ActivitySetLanguageBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetLanguageBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySetLanguageBinding)bind(component, view, R.layout.activity_set_language);
  }
}
