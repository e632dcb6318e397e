/*
 * Shows or hides two views of the device other-params screen depending on the rows list. setRows
 * stores the list, sets dirty flag 0x1 and requests a rebind; invalidateAll sets 0x2 and does the
 * same. executeBindings then takes and clears the flags under the object lock. It sets btnPrimary
 * and recyclerView visibility from whether rows is non-null and non-empty, and for the button it
 * also asks UserSessionHelper.canEditData. The rows field and mDirtyFlags, guarded by
 * synchronized(this), are the state shared between the setters and the binding pass.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.widget.TopTitleView;

import java.util.List;

public class ActivityDeviceOtherParamsBindingImpl extends ActivityDeviceOtherParamsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 3 to 5 are found by view id. Slots 1 and 2 are not listed here, so mapBindings locates
    // them by their tags.
    sViewsWithIds.put(R.id.top_titleview, 3);
    sViewsWithIds.put(R.id.ll_bottom, 4);
    sViewsWithIds.put(R.id.btn_refresh, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityDeviceOtherParamsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityDeviceOtherParamsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of zero means nothing is observed, which is why onFieldChange always
    // returns false. The casts must match the slot indices filled by mapBindings, and slot 0 is
    // the root ConstraintLayout.
    super(bindingComponent, root, 0
      , (Button) bindings[2]
      , (Button) bindings[5]
      , (LinearLayout) bindings[4]
      , (RecyclerView) bindings[1]
      , (TopTitleView) bindings[3]
      );
    // Clears the tags that located slots 0 to 2 during mapping; setRootTag then marks the root
    // with this binding.
    this.btnPrimary.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with 0x2 alone, which still falls inside the 0x3 mask,
    // so the first executeBindings applies both visibilities.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than 139 is ignored and reported as false. A null value for 139 is accepted and
    // hides both views on the next pass.
    if (139 == variableId) {
      setRows((List<DeviceModelConfigBean.BandsBean.RowsBean>) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRows(@Nullable List<DeviceModelConfigBean.BandsBean.RowsBean> Rows) {
    this.rows = Rows;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(139);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a setRows that runs during this pass sets
    // them again and causes another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List<DeviceModelConfigBean.BandsBean.RowsBean> rows = this.rows;
    boolean rowsNotNull = false;
    boolean rowsNotEmpty = false;
    int btnPrimaryVisibility = 0;
    int recyclerViewVisibility = 0;

    // Either bit 0x1 or bit 0x2 triggers the full recomputation. For example, rows = null gives
    // rowsNotNull false, rowsNotEmpty is forced to false, and both views become GONE; an empty
    // list gives the same result.
    if ((dirtyFlags & 0x3L) != 0) {
      // read rows != null
      rowsNotNull = rows != null;
      if(rowsNotNull) {
          dirtyFlags |= 0x20L;
      }
      else {
          dirtyFlags |= 0x10L;
      }
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // read !rows.isEmpty()
      rowsNotEmpty = !(rows != null ? rows.isEmpty() : false);
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // read (rows != null) ? (!rows.isEmpty()) : false
      if (!rowsNotNull) {
          rowsNotEmpty = false;
      }
      if(rowsNotEmpty) {
          dirtyFlags |= 0x8L | 0x80L;
      }
      else {
          dirtyFlags |= 0x4L | 0x40L;
      }
      // the primary button is only shown for a non-empty list when the user may edit
      btnPrimaryVisibility = (rowsNotEmpty && UserSessionHelper.canEditData(getRoot().getContext())) ? View.VISIBLE : View.GONE;
      recyclerViewVisibility = rowsNotEmpty ? View.VISIBLE : View.GONE;
    }

    // Views change only when rows changed or a full rebind was requested. canEditData is read
    // during the pass but is not observed, so a change in edit permission reaches btnPrimary only
    // after the next setRows or invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnPrimary.setVisibility(btnPrimaryVisibility);
      this.recyclerView.setVisibility(recyclerViewVisibility);
    }
  }
  // dirty flags: 0x1 rows changed, 0x2 full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
