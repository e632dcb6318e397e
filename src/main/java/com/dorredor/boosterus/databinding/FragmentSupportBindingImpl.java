/*
 * Binds eleven views of fragment_support by id and keeps four variables: a
 * RegisterUserSupportFragment and three ObservableInt values named for visibility. Each setter
 * stores its value, sets its own dirty bit (fragment 0x1, tip 0x2, content 0x4, bottom 0x8),
 * announces the property and requests a rebind. The three ObservableInt setters also register
 * their value in listener slots 0 to 2, so a later set() on it marks the same bit through
 * onFieldChange. invalidateAll sets 0x10, and a binding pass clears every bit.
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
 * Binds fragment_support.xml: the views come from their ids; the variables are kept and announced on
 * change.
 */
public class FragmentSupportBindingImpl extends FragmentSupportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views take slots 1 to 11 in constructor argument order; slot 0 is the root, so mapBindings
    // gets 12.
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.help_button, 2);
    sViewsWithIds.put(R.id.close_button, 3);
    sViewsWithIds.put(R.id.header_layout, 4);
    sViewsWithIds.put(R.id.body_layout, 5);
    sViewsWithIds.put(R.id.button_row, 6);
    sViewsWithIds.put(R.id.footer_layout, 7);
    sViewsWithIds.put(R.id.title_view, 8);
    sViewsWithIds.put(R.id.title_text, 9);
    sViewsWithIds.put(R.id.subtitle_text, 10);
    sViewsWithIds.put(R.id.hint_text, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields, one for each ObservableInt registered in slots 0, 1 and 2 by the
    // visibility setters.
    super(bindingComponent, root, 3
        , (com.dorredor.boosterus.widget.RImageView) bindings[1]
        , (com.dorredor.boosterus.widget.RImageView) bindings[2]
        , (com.dorredor.boosterus.widget.RImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.dorredor.boosterus.widget.TopTitleView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 sits above the four variable bits, so a full invalidation is recorded apart from any
      // single variable change.
      mDirtyFlags = 0x10L;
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
    // Each recognised id is cast to its setter's type, so a value of the wrong type throws
    // ClassCastException; an unknown id leaves the binding unchanged and returns false.
    if (BR.fragment == variableId) {
      setFragment((com.dorredor.boosterus.fragment.RegisterUserSupportFragment) variable);
    }
    else if (BR.tipVisibility == variableId) {
      setTipVisibility((androidx.databinding.ObservableInt) variable);
    }
    else if (BR.contentVisibility == variableId) {
      setContentVisibility((androidx.databinding.ObservableInt) variable);
    }
    else if (BR.bottomVisibility == variableId) {
      setBottomVisibility((androidx.databinding.ObservableInt) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.dorredor.boosterus.fragment.RegisterUserSupportFragment Fragment) {
    // The fragment is not registered as an observable, so only calling this setter again marks bit
    // 0x1.
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  public void setTipVisibility(@Nullable androidx.databinding.ObservableInt TipVisibility) {
    // updateRegistration drops the listener on whatever was in slot 0 before and listens to the
    // new value; passing null only unregisters.
    updateRegistration(0, TipVisibility);
    this.mTipVisibility = TipVisibility;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.tipVisibility);
    super.requestRebind();
  }

  @Override
  public void setContentVisibility(@Nullable androidx.databinding.ObservableInt ContentVisibility) {
    // Slot 1 belongs to contentVisibility, and onFieldChange maps that slot back to bit 0x4.
    updateRegistration(1, ContentVisibility);
    this.mContentVisibility = ContentVisibility;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.contentVisibility);
    super.requestRebind();
  }

  @Override
  public void setBottomVisibility(@Nullable androidx.databinding.ObservableInt BottomVisibility) {
    // Slot 2 and bit 0x8 pair the same way for bottomVisibility.
    updateRegistration(2, BottomVisibility);
    this.mBottomVisibility = BottomVisibility;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.bottomVisibility);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // ObservableInt.set announces BR._all, so that is the id that marks bit 0x2; returning
        // true tells ViewDataBinding to schedule a rebind.
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      case 1:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      case 2:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
    }
    // Any slot other than 0 to 2 asks for no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are cleared atomically so a set() during the pass re-marks its bit for the next
      // one.
      mDirtyFlags = 0;
    }
    // The layout binds no expressions to these views; the variables are read by the callers.
  }
}
