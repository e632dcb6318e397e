/*
 * Concrete binding for the tags-details layout: it finds the root ConstraintLayout and eight
 * id-bearing views, hands them to the base class, and keeps a dirty flag although nothing is
 * bound. mapBindings walks the tree into a nine-slot array, with slot 0 the root and slots 1 to 8
 * as numbered in sViewsWithIds. The private constructor then casts each slot to its field type.
 * invalidateAll marks the binding dirty, and executeBindings only clears that mark.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ActivityTagsDetailsBindingImpl extends ActivityTagsDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top_titleview, 1);
    sViewsWithIds.put(R.id.con_top, 2);
    sViewsWithIds.put(R.id.iv_tags, 3);
    sViewsWithIds.put(R.id.add_tags, 4);
    sViewsWithIds.put(R.id.flowlayout, 5);
    sViewsWithIds.put(R.id.iv_tags_details, 6);
    sViewsWithIds.put(R.id.rl_tags_details, 7);
    sViewsWithIds.put(R.id.tv_description, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ActivityTagsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityTagsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.dorredor.boosterus.widget.Flowlayout) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (com.dorredor.boosterus.widget.TopTitleView) bindings[1]
        , (android.widget.TextView) bindings[8]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tag the root carried so that setRootTag can store this binding on it instead.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings resets it
        // to 0.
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
    // No variable is kept, so every id is accepted and nothing changes.
    boolean variableSet = true;
      return variableSet;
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
