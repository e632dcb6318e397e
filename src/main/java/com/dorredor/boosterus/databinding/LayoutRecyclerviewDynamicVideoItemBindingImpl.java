/*
 * Implements the video feed item binding as a plain view holder. It looks up twenty-one views by
 * id into fixed slots, passes them to the base class, declares no observed fields and accepts no
 * variables. The dirty mask only records that a rebind was requested, and executeBindings clears
 * it without touching any view. All content therefore has to be set on the exposed view fields
 * directly.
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
 * Binds layout_recyclerview_dynamic_video_item.xml: the views come from the ids DynamicListAdapter reads (iv_head,
 * ex_content, jz_video, con_product...); the variables are kept and announced on
 * change.
 */
public class LayoutRecyclerviewDynamicVideoItemBindingImpl extends LayoutRecyclerviewDynamicVideoItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each number is the index into the bindings array that the constructor casts from. Slot 0 is
    // the root, hence the 22 slots requested from mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.con_product, 1);
    sViewsWithIds.put(R.id.ex_content, 2);
    sViewsWithIds.put(R.id.expand_collapse, 3);
    sViewsWithIds.put(R.id.expandable_text, 4);
    sViewsWithIds.put(R.id.flowlayout, 5);
    sViewsWithIds.put(R.id.flowlayout_aite, 6);
    sViewsWithIds.put(R.id.iv_head, 7);
    sViewsWithIds.put(R.id.iv_product, 8);
    sViewsWithIds.put(R.id.iv_sex, 9);
    sViewsWithIds.put(R.id.iv_share, 10);
    sViewsWithIds.put(R.id.jz_video, 11);
    sViewsWithIds.put(R.id.tv_comment, 12);
    sViewsWithIds.put(R.id.tv_dianzan, 13);
    sViewsWithIds.put(R.id.tv_focus, 14);
    sViewsWithIds.put(R.id.tv_group, 15);
    sViewsWithIds.put(R.id.tv_location, 16);
    sViewsWithIds.put(R.id.tv_name, 17);
    sViewsWithIds.put(R.id.tv_product, 18);
    sViewsWithIds.put(R.id.tv_time, 19);
    sViewsWithIds.put(R.id.tv_topic, 20);
    sViewsWithIds.put(R.id.tv_topic_name, 21);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll reduces the mask to 0x1, the only bit
   * this class uses.
   */
  private long mDirtyFlags = -1L;

  public LayoutRecyclerviewDynamicVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private LayoutRecyclerviewDynamicVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed slots means nothing here registers for property changes, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.dorredor.boosterus.widget.ExpandableTextView) bindings[2]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.dorredor.boosterus.widget.Flowlayout) bindings[5]
        , (com.dorredor.boosterus.widget.Flowlayout) bindings[6]
        , (com.dorredor.boosterus.widget.CircleImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (cn.jzvd.JzvdStd) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x1 keeps hasPendingBindings true until the next executeBindings pass, and that is
      // all a refresh does here.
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
    // No variable id is recognised, so every call returns false and the value is discarded.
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
      // Reading and clearing the mask under the lock is the whole pass. Afterwards
      // hasPendingBindings reports false until another invalidateAll.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The layout binds no expressions to these views; the variables are read by the callers.
  }
}
