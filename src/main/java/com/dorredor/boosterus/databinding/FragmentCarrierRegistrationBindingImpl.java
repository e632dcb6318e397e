/*
 * Wires the registration link's click handling to whichever fragment is set. setFragment, or
 * setVariable with BR.fragment, stores it, raises bit 0x1 and schedules a pass, while
 * invalidateAll raises 0x2. executeBindings takes both bits under the lock and, when either is
 * set, replaces the link's click listener, so the listener always reflects the fragment of the
 * latest pass.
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
 * Binds fragment_carrier_registration.xml: a tap on the registration link opens its address
 * through the fragment.
 */
public class FragmentCarrierRegistrationBindingImpl extends FragmentCarrierRegistrationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The link goes to slot 1 and slot 0 is the root, giving the 2 passed to mapBindings.
    sViewsWithIds.put(R.id.registration_link, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits are set until invalidateAll in the constructor replaces the word with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentCarrierRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentCarrierRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full invalidation; 0x1 is left to setFragment.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than BR.fragment returns false; a value of another type fails the cast with
    // ClassCastException.
    if (BR.fragment == variableId) {
      setFragment((com.dorredor.boosterus.activity.toolbox.CarrierRegistrationFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.dorredor.boosterus.activity.toolbox.CarrierRegistrationFragment Fragment) {
    // The fragment is stored before the flag is raised, so the scheduled pass sees the new
    // fragment.
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Informs property-change callbacks at once; the listener itself changes only on the next
    // pass, which requestRebind schedules.
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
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
    // Copied to a local so the listener captures this fragment; a later setFragment raises the
    // flag again, and its own pass replaces the listener.
    com.dorredor.boosterus.activity.toolbox.CarrierRegistrationFragment fragment = mFragment;
    // Either bit reinstalls the listener. Right after construction the flags are 0x2, so the first
    // pass installs none when no fragment is set yet. With a fragment, the link text is read when
    // tapped, not when bound.
    if ((dirtyFlags & 0x3L) != 0) {
      // The link's text is the address of the registration page; a tap opens it through the
      // fragment.
      this.registrationLink.setOnClickListener(fragment == null ? null
          : v -> fragment.openLink(this.registrationLink.getText().toString()));
    }
  }
}
