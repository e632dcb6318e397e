/*
 * Enables the confirm-order button exactly while the agreement checkbox is checked, without any
 * model variable. The checkbox's inverse listener sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the bits, reads isChecked and passes it to
 * confirmButton.setEnabled. The first pass, driven by bit 0x2 from invalidateAll, also attaches
 * that listener to the checkbox. Nothing observable is registered, so onFieldChange always reports
 * no change.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 2 to 22 go to views without binding expressions. Slot 0 is the root, and slot 1 is the
    // confirm button, whose tag is cleared in the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.top_titleview, 2);
    sViewsWithIds.put(R.id.con_address, 3);
    sViewsWithIds.put(R.id.tv_ship_to, 4);
    sViewsWithIds.put(R.id.tv_default_address, 5);
    sViewsWithIds.put(R.id.view1, 6);
    sViewsWithIds.put(R.id.ll_container, 7);
    sViewsWithIds.put(R.id.view2, 8);
    sViewsWithIds.put(R.id.tv_amount_total, 9);
    sViewsWithIds.put(R.id.tv_coupon_title, 10);
    sViewsWithIds.put(R.id.et_coupon, 11);
    sViewsWithIds.put(R.id.tv_reduce_money, 12);
    sViewsWithIds.put(R.id.tv_remove, 13);
    sViewsWithIds.put(R.id.tv_tax, 14);
    sViewsWithIds.put(R.id.tv_total, 15);
    sViewsWithIds.put(R.id.tv_pay, 16);
    sViewsWithIds.put(R.id.view3, 17);
    sViewsWithIds.put(R.id.tv_order_notes, 18);
    sViewsWithIds.put(R.id.et_notes, 19);
    sViewsWithIds.put(R.id.view4, 20);
    sViewsWithIds.put(R.id.checkbox, 21);
    sViewsWithIds.put(R.id.tv_user_agreement, 22);
  }

  // views

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // listeners

  private androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
    // Runs on each check or uncheck. It only marks 0x1 and schedules a rebind, and leaves the
    // actual read of isChecked to executeBindings.
    @Override
    public void onChange() {
        // The checkbox state changed: mark it dirty and rebind
        synchronized(ActivityConfirmOrderBindingImpl.this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
};

  public ActivityConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots, indices 0 to 22, matching the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable object is registered.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.CheckBox) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.EditText) bindings[19]
        , (android.widget.LinearLayout) bindings[7]
        , (com.dorredor.boosterus.widget.TopTitleView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[22]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[20]
        );
    this.confirmButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with a full pass, so the button reflects the checkbox and the listener gets attached.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the initial flag, and it is contained in both masks tested in executeBindings,
        // 0x3 and 0x2.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, so there is never a field change to handle.
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a check change during this pass schedules another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean dataAgreeCheckBox = false;

        // 0x3 means the checkbox changed or this is the initial pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // read this.agreementCheckBox.isChecked()
            dataAgreeCheckBox = agreementCheckBox.isChecked();
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataAgreeCheckBox) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
    if ((dirtyFlags & 0x3L) != 0) {
            // If the checkbox is unchecked, including at start, the button is left disabled.
            this.confirmButton.setEnabled(dataAgreeCheckBox);
    }
    if ((dirtyFlags & 0x2L) != 0) {
            // Passes a null OnCheckedChangeListener and checkedListener as the attribute-change
            // listener. It runs only on the initial pass, so the listener is set once.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, null, checkedListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): agreementCheckBox checked state
      flag 1 (0x2L): null
      flag 2 (0x4L): agreementCheckBox.isChecked() == false
      flag 3 (0x8L): agreementCheckBox.isChecked() == true
    flag mapping end*/
}
