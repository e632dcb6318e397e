/*
 * Connects the views of the release-success layout to the fields of ActivityReleaseSuccessBinding
 * and runs the update cycle for them. The constructor collects the views into an array by their
 * ids. It hands slots 1 to 6 to the base class and keeps slot 0, the root LinearLayout, for
 * itself. The steps are linked by bits in mDirtyFlags: invalidateAll sets a bit and schedules a
 * rebind, hasPendingBindings reports it, and executeBindings clears it. No variables or observed
 * fields exist here, so setVariable and onFieldChange always return false.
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
 * Binds activity_release_success.xml: the views come from their ids; the variables are kept and announced on
 * change.
 */
public class ActivityReleaseSuccessBindingImpl extends ActivityReleaseSuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, and the slot numbers must match the
    // casts in the private constructor. For example, tv_points goes to slot 2 and becomes the
    // TextView argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_title_view, 1);
    sViewsWithIds.put(R.id.tv_points, 2);
    sViewsWithIds.put(R.id.layout_gift, 3);
    sViewsWithIds.put(R.id.iv_gift, 4);
    sViewsWithIds.put(R.id.tv_gift_name, 5);
    sViewsWithIds.put(R.id.layout_stock_link, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1, with every bit set, so the binding counts as pending from the moment it is
   * created.
   */
  private long mDirtyFlags = -1L;

  public ActivityReleaseSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 plus the six ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityReleaseSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dorredor.boosterus.widget.TopTitleView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag that marked the root while the views were being mapped; setRootTag
    // then records this binding on the root view.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = false;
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
      mDirtyFlags = 0;
    }
    // The layout binds no expressions to these views; the variables are read by the callers.
  }
}
