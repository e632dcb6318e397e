/*
 * Gives typed access to the staff-list bottom-sheet layout, which has no named child views and no
 * bound variables, so the class only offers ways to inflate that layout or attach to a copy
 * already inflated. Each public factory forwards to its deprecated component-taking variant with
 * DataBindingUtil's default component. Those variants ask ViewDataBinding to inflate or bind by
 * layout id and cast the result to this type.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public abstract class FragmentCustomerServiceStaffListBottomSheetDialogBinding extends ViewDataBinding {

  @NonNull
  public static FragmentCustomerServiceStaffListBottomSheetDialogBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerServiceStaffListBottomSheetDialogBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the returned root has no parent layout params
    // until the caller adds it to a container.
    return (FragmentCustomerServiceStaffListBottomSheetDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_service_staff_list_bottom_sheet_dialog, null, false, component);
  }

  @NonNull
  public static FragmentCustomerServiceStaffListBottomSheetDialogBinding inflateViewInGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewInGroupWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerServiceStaffListBottomSheetDialogBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent at once; when it is false,
    // parent still supplies the root's layout params.
    return (FragmentCustomerServiceStaffListBottomSheetDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_service_staff_list_bottom_sheet_dialog, parent, attachToParent, component);
  }

  public static FragmentCustomerServiceStaffListBottomSheetDialogBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerServiceStaffListBottomSheetDialogBinding bindViewWithComponent(
      @NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from this layout, because the layout id is what
    // selects the matching implementation.
    return (FragmentCustomerServiceStaffListBottomSheetDialogBinding)bind(component, view, R.layout.fragment_customer_service_staff_list_bottom_sheet_dialog);
  }

  protected FragmentCustomerServiceStaffListBottomSheetDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    // _localFieldCount is the number of observed objects the subclass tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
