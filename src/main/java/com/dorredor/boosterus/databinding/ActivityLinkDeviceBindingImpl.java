/*
 * Implements the device-link binding by mapping the layout's root and three id'd views into one
 * array, then tracking two ObservableBoolean variables through a bit mask of pending work.
 * setLinkedState and setPendingState register their observable in slot 0 or 1, store it, set their
 * dirty bit and request a rebind. Later set() calls on those observables reach onFieldChange,
 * which sets the same bits. executeBindings takes and clears the mask under the lock; since the
 * layout binds no view expressions, that is all a rebind does.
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
 * Binds activity_link_device.xml: the views come from their ids; the variables are kept and announced on
 * change.
 */
public class ActivityLinkDeviceBindingImpl extends ActivityLinkDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The numbers are array slots for mapBindings; slot 0 is the root, so the count passed to it
    // is 4.
    sViewsWithIds.put(R.id.top_title_view, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.unregister_text, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 is linkedState, 0x2 pendingState and 0x4 a full invalidation; -1 sets every bit until
   * the constructor's invalidateAll overwrites it.
   */
  private long mDirtyFlags = -1L;

  public ActivityLinkDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityLinkDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observable slots, and it matches the indices used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (com.dorredor.boosterus.widget.TopTitleView) bindings[1]
        , (com.chad.library.PullToRefreshRecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so bits already set by the setters are replaced by the
      // single invalidate-all bit.
      mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    if (BR.linkedState == variableId) {
      setLinkedState((androidx.databinding.ObservableBoolean) variable);
    }
    else if (BR.pendingState == variableId) {
      setPendingState((androidx.databinding.ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLinkedState(@Nullable androidx.databinding.ObservableBoolean LinkedState) {
    // updateRegistration stops listening to the observable previously in slot 0 and listens to the
    // new one; passing null only unregisters.
    updateRegistration(0, LinkedState);
    this.mLinkedState = LinkedState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs listeners on the binding itself; requestRebind then schedules
    // executeBindings rather than running it at once.
    notifyPropertyChanged(BR.linkedState);
    super.requestRebind();
  }

  @Override
  public void setPendingState(@Nullable androidx.databinding.ObservableBoolean PendingState) {
    updateRegistration(1, PendingState);
    this.mPendingState = PendingState;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.pendingState);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // An ObservableBoolean reports set() as a change of BR._all, so that id marks the slot dirty;
    // returning true asks the library to rebind.
    switch (localFieldId) {
      case 0:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
    }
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
