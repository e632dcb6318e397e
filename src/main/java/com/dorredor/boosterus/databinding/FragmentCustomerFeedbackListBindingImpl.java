/*
 * Finds the list layout's eight views by id and hands them, in order, to the parent's final
 * fields. It records pending work in one dirty-flag word. The layout has no variables, so
 * setVariable accepts no id and no observable is registered. A binding pass only takes and clears
 * the flags.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.BR;
import com.dorredor.boosterus.R;

/**
 * Binds fragment_customer_feedback_list.xml: the views come from their ids; the variables are kept and announced on
 * change.
 */
public class FragmentCustomerFeedbackListBindingImpl extends FragmentCustomerFeedbackListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the constructor's argument order: con_search takes 1 and iv_forward
    // takes 8, leaving 0 for the root and an array of 9.
    sViewsWithIds.put(R.id.con_search, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.iv_filter, 3);
    sViewsWithIds.put(R.id.rv_feedback, 4);
    sViewsWithIds.put(R.id.con_bottom, 5);
    sViewsWithIds.put(R.id.tv_select_all, 6);
    sViewsWithIds.put(R.id.tv_forward, 7);
    sViewsWithIds.put(R.id.iv_forward, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 sets every bit until invalidateAll runs in the constructor; afterwards only bit 0x1 is ever
   * set here.
   */
  private long mDirtyFlags = -1L;

  public FragmentCustomerFeedbackListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentCustomerFeedbackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is watched, so onFieldChange has no slots to report.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.chad.library.PullToRefreshRecyclerView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root tag is cleared before setRootTag stores this binding on the root, so
    // DataBindingUtil lookups on the root find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Written under the lock because the flags are a long shared with hasPendingBindings and
      // executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first binding pass, and again after each invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is rejected because the layout declares no variables.
    boolean variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no change ever needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock lets a concurrent invalidateAll set the bit again and schedule a
      // new pass.
      mDirtyFlags = 0;
    }
    // The layout binds no expressions to these views; the variables are read by the callers.
  }
}
