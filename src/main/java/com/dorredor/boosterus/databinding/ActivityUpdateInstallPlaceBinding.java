/*
 * Declares the typed view handle for the activity_update_install_place layout. It holds three
 * views (the name edit box, the edit button and the title view) and two bindable variables: a
 * place model carrying a LatLng, and the owning activity. Instances come from the inflate and bind
 * factories. All of them defer to ViewDataBinding with R.layout.activity_update_install_place, and
 * use DataBindingUtil's default component when none is passed. Getters read the fields directly;
 * the abstract setters are left to the concrete subclass, which pushes new values into the views.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.model.LatLng;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.toolbox.UpdateInstallPlaceActivity;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityUpdateInstallPlaceBinding extends ViewDataBinding {
  @Bindable
  protected CommonDataModel<LatLng> mPlace;

  @Bindable
  protected UpdateInstallPlaceActivity mActivity;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final TopTitleView titleView;

  /**
   * The views arrive already resolved from the layout. _localFieldCount sizes the base class's
   * table of observed objects, the slots later used by updateRegistration.
   */
  protected ActivityUpdateInstallPlaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText nameEdit, ImageView editButton, TopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.editButton = editButton;
    this.titleView = titleView;
  }

  @Nullable
  public CommonDataModel<LatLng> getPlace() {
    return mPlace;
  }

  /**
   * Abstract so the subclass can start observing the new model and mark it dirty before asking for
   * a rebind.
   */
  public abstract void setPlace(@Nullable CommonDataModel<LatLng> place);

  @Nullable
  public UpdateInstallPlaceActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable UpdateInstallPlaceActivity activity);

  @NonNull
  public static ActivityUpdateInstallPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload with the default component, so every path ends in
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateInstallPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateInstallPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the base ViewDataBinding, so this cast holds only because the layout
    // id is tied to this binding type.
    return (ActivityUpdateInstallPlaceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_install_place, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateInstallPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the inflated root
    // is returned detached and the caller must add it.
    return (ActivityUpdateInstallPlaceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_install_place, null, false, component);
  }

  public static ActivityUpdateInstallPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateInstallPlaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view instead of inflating; the cast succeeds only for a view that
    // came from this layout.
    return (ActivityUpdateInstallPlaceBinding)bind(component, view, R.layout.activity_update_install_place);
  }
}
