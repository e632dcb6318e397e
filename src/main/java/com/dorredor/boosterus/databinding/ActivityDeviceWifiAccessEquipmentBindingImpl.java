/*
 * Connects the views of the activity_device_wifi_access_equipment layout to the fields of its
 * abstract parent and nothing more. Every child view is found through sViewsWithIds, and the root
 * constraint layout sits in slot 0. There are no variables or observed fields, so a bind pass only
 * clears the single dirty bit set by invalidateAll.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ActivityDeviceWifiAccessEquipmentBindingImpl extends ActivityDeviceWifiAccessEquipmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each of the fourteen id-bearing views gets its own slot, 1 to 14, and the mapBindings array
    // size of 15 adds slot 0 for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_titleview, 1);
    sViewsWithIds.put(R.id.swiperefreshlayout, 2);
    sViewsWithIds.put(R.id.rl_wlan_setting, 3);
    sViewsWithIds.put(R.id.tv_MaxConnect_title, 4);
    sViewsWithIds.put(R.id.tv_MaxConnect_setting, 5);
    sViewsWithIds.put(R.id.view_line1, 6);
    sViewsWithIds.put(R.id.tv_on_line_title, 7);
    sViewsWithIds.put(R.id.view_line2, 8);
    sViewsWithIds.put(R.id.ll_online_container, 9);
    sViewsWithIds.put(R.id.tv_blacklist, 10);
    sViewsWithIds.put(R.id.view_line3, 11);
    sViewsWithIds.put(R.id.ll_black_container, 12);
    sViewsWithIds.put(R.id.tv_offline_device, 13);
    sViewsWithIds.put(R.id.ll_offline_container, 14);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityDeviceWifiAccessEquipmentBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityDeviceWifiAccessEquipmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The slots are cast in the parent constructor's parameter order: for example, slot 12
    // (ll_black_container) becomes blackContainer and slot 14 becomes offlineContainer. The local
    // field count is 0 since nothing is observed.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[9], (android.widget.RelativeLayout) bindings[3], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2], (com.dorredor.boosterus.widget.TopTitleView) bindings[1], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[7], (android.view.View) bindings[6], (android.view.View) bindings[8], (android.view.View) bindings[11]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's binding tag so it is no longer treated as a binding marker.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used. It just records that a pass is owed, so hasPendingBindings
        // reports true until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a pass consists only of clearing the bit, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
