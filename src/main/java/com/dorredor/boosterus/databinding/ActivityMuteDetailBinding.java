/*
 * Declares the views of the mute detail layout and one bindable MuteDataBean, and offers static
 * factories that inflate that layout or attach to an already inflated one. The overloads without a
 * component fall back to DataBindingUtil's default component. All of them end in inflateInternal
 * or bind with R.layout.activity_mute_detail. A concrete subclass supplies setMuteData and the
 * logic that copies the bean into the views.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.MuteDataBean;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityMuteDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView banningFormText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView emailTitleText;

  @NonNull
  public final TextView forbiddenTimeText;

  @NonNull
  public final TextView nameTitleText;

  @NonNull
  public final TextView phoneTitleText;

  @NonNull
  public final TopTitleView topTitleView;

  /**
   * getMuteData returns this field; subclasses write it in setMuteData before scheduling a rebind.
   */
  @Bindable
  protected MuteDataBean mMuteData;

  /**
   * The parameter order differs from the field order (forbiddenTimeText comes sixth, for example),
   * so callers must pass the views by parameter position.
   */
  protected ActivityMuteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopTitleView topTitleView, TextView banningFormText, TextView durationText,
      TextView emailTitleText, TextView nameTitleText, TextView forbiddenTimeText,
      TextView phoneTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleView = topTitleView;
    this.banningFormText = banningFormText;
    this.durationText = durationText;
    this.emailTitleText = emailTitleText;
    this.nameTitleText = nameTitleText;
    this.forbiddenTimeText = forbiddenTimeText;
    this.phoneTitleText = phoneTitleText;
  }

  /**
   * Implementations store the bean, which may be null, and schedule a refresh of the views that
   * depend on it.
   */
  public abstract void setMuteData(@Nullable MuteDataBean muteData);

  @Nullable
  public MuteDataBean getMuteData() {
    return mMuteData;
  }

  @NonNull
  public static ActivityMuteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMuteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMuteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to the inflater together with the layout id.
    return ViewDataBinding.<ActivityMuteDetailBinding>inflateInternal(inflater, R.layout.activity_mute_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMuteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<ActivityMuteDetailBinding>inflateInternal(inflater, R.layout.activity_mute_detail, null, false, component);
  }

  public static ActivityMuteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMuteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_mute_detail layout. The layout id is what
    // selects the matching binding.
    return (ActivityMuteDetailBinding)bind(component, view, R.layout.activity_mute_detail);
  }
}
