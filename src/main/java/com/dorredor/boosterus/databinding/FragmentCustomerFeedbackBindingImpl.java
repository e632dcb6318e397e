/*
 * Finds the feedback layout's views by id, hands them to the parent's final fields, and records in
 * one dirty-flag word whether a rebind is pending. The layout declares no variables, so
 * setVariable refuses every id and no observable is watched. A rebind only takes and clears the
 * flags.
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
 * Binds fragment_customer_feedback.xml: the views come from their ids; the variables are kept and announced on
 * change.
 */
public class FragmentCustomerFeedbackBindingImpl extends FragmentCustomerFeedbackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the array mapBindings fills; slot 0 is the root, so these views
    // take 1 to 3 and the array needs 4 entries.
    sViewsWithIds.put(R.id.top_title_view, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits set until the constructor's invalidateAll narrows it to the single bit this binding
   * uses; zero means nothing is pending.
   */
  private long mDirtyFlags = -1L;

  public FragmentCustomerFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentCustomerFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, matching the absence of any observable variable in this layout.
    super(bindingComponent, root, 0
        , (com.dorredor.boosterus.widget.TopTitleView) bindings[1]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared first, so that setRootTag can then store this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass.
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
      // A long write is not atomic in Java, so the read takes the same lock as every write.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = false;
    // No variable ids belong to this layout, so each call reports false and nothing is stored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock means a change arriving during the pass sets
      // fresh bits and asks for another rebind rather than being lost.
      mDirtyFlags = 0;
    }
    // The layout binds no expressions to these views; the variables are read by the callers.
  }
}
