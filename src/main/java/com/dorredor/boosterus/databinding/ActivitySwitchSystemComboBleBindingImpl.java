/*
 * Maps the root LinearLayout and the three check boxes out of the inflated tree when constructed.
 * It keeps a dirty-flag word that invalidateAll sets to 0x1 and executeBindings resets to 0 under
 * the lock. No variable is accepted and no field is observed, so only invalidateAll makes
 * hasPendingBindings true.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ActivitySwitchSystemComboBleBindingImpl extends ActivitySwitchSystemComboBleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The check box ids go to slots 1-3 and slot 0 is the root, hence the 4 slots passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkbox_default, 1);
    sViewsWithIds.put(R.id.checkbox_one, 2);
    sViewsWithIds.put(R.id.checkbox_two, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Every bit is set until the constructor's invalidateAll narrows the word to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySwitchSystemComboBleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivitySwitchSystemComboBleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow slot order; a view of another type at one of these ids fails with
    // ClassCastException.
    super(bindingComponent, root, 0, (android.widget.CheckBox) bindings[1], (android.widget.CheckBox) bindings[2], (android.widget.CheckBox) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Returns false for any id, because this layout declares no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
