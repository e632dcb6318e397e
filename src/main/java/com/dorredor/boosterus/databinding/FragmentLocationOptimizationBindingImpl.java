/*
 * Pushes the fragment and signal strength into the location optimization views. Each setter stores
 * its value, sets a dirty bit (0x1 for the fragment, 0x2 for the signal strength; 0x4 marks the
 * full first pass) and requests a rebind. executeBindings then takes and clears the bits under the
 * lock and updates only the views whose bits are set. The optimize button gets a reusable
 * FragmentClickListener wrapping the fragment, and the status text shows the signal strength as a
 * string. The icon gets an ItemClickListener that calls back into onItemClick, which asks the
 * fragment for onRemindClicked.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class FragmentLocationOptimizationBindingImpl extends FragmentLocationOptimizationBinding implements com.dorredor.boosterus.listener.ItemClickListener.ItemClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 7 are views found by id; slot 0 is the root and slots 1 to 3 are the bound views,
    // so mapBindings is asked for 8 slots.
    sViewsWithIds.put(R.id.tv_signal_strength, 4);
    sViewsWithIds.put(R.id.tv_noti_msg, 5);
    sViewsWithIds.put(R.id.ll_table_header, 6);
    sViewsWithIds.put(R.id.rv_location, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mRootLayout;

  @Nullable
  private final android.view.View.OnClickListener mIconClickListener;

  // variables
  private com.dorredor.boosterus.databinding.FragmentLocationOptimizationBindingImpl.FragmentClickListener mFragmentClickListener;

  public FragmentLocationOptimizationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentLocationOptimizationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order must follow the base constructor: bindings[3] is the button, [1] the icon,
    // [6] the header, [7] the list, [2] the status text, [5] the notice text and [4] the signal
    // text.
    super(bindingComponent, root, 0, (android.widget.Button) bindings[3], (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]);
    // Tags are cleared only on the views that executeBindings writes to, and on the root.
    this.optimizeButton.setTag(null);
    this.iconImage.setTag(null);
    this.mRootLayout = (android.widget.LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    // listeners
    mIconClickListener = new com.dorredor.boosterus.listener.ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 alone reaches every update, because executeBindings tests the masks 0x5, 0x6 and
      // 0x4 and each one includes it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // 174 and 195 are the binding variable ids of the fragment and the signal strength
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (174 == variableId) {
      setLocationFragment((com.dorredor.boosterus.activity.toolbox.LocationOptimizationFragment) variable);
    } else if (195 == variableId) {
      setSignalStrength((java.lang.Integer) variable);
    } else {
      // Unknown ids return false, so a caller can tell this layout has no such variable; a value
      // of the wrong type fails at the cast instead.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLocationFragment(
      @Nullable com.dorredor.boosterus.activity.toolbox.LocationOptimizationFragment LocationFragment) {
    this.mLocationFragment = LocationFragment;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers registered on this binding that the fragment property changed, using the
    // same id that setVariable accepts.
    notifyPropertyChanged(174);
    super.requestRebind();
  }

  @Override
  public void setSignalStrength(@Nullable java.lang.Integer SignalStrength) {
    this.mSignalStrength = SignalStrength;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(195);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Snapshotting and clearing under the lock means a setter call made during the rest of this
      // pass sets its bit again and triggers another pass, instead of being lost.
      mDirtyFlags = 0;
    }
    com.dorredor.boosterus.activity.toolbox.LocationOptimizationFragment locationFragment = mLocationFragment;
    java.lang.Integer signalStrength = mSignalStrength;
    java.lang.String signalStrengthText = null;
    com.dorredor.boosterus.databinding.FragmentLocationOptimizationBindingImpl.FragmentClickListener fragmentClickListener = null;

    // 0x5 is the fragment bit or the first-pass bit. If only setSignalStrength ran, dirtyFlags is
    // 0x2, 0x2 & 0x5 is 0, and the button is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      boolean hasLocationFragment = (locationFragment) != (null);
      if (hasLocationFragment) {
        if (mFragmentClickListener == null) {
          // Created once and reused; later passes only swap the wrapped fragment.
          mFragmentClickListener = new FragmentClickListener();
        }
        fragmentClickListener = mFragmentClickListener
            .setFragment(locationFragment);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // For example 42 becomes "42"; a null strength stays null, which empties the text.
      signalStrengthText = (signalStrength) != (null) ? signalStrength.toString() : null;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // When the fragment is null, fragmentClickListener stays null and this removes the button's
      // listener.
      this.optimizeButton.setOnClickListener(fragmentClickListener);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Runs only on a full pass, because mIconClickListener never changes after construction.
      this.iconImage.setOnClickListener(mIconClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText,
          signalStrengthText);
    }
  }

  // Listener Stub Implementations
  public static class FragmentClickListener implements android.view.View.OnClickListener {
    private com.dorredor.boosterus.activity.toolbox.LocationOptimizationFragment value;

    public FragmentClickListener setFragment(
        com.dorredor.boosterus.activity.toolbox.LocationOptimizationFragment value) {
      this.value = value;
      // Returning null for a null fragment lets executeBindings clear the button's listener
      // instead of attaching an empty wrapper.
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View view) {
      // value is non-null whenever this listener is attached, because executeBindings attaches it
      // only after setFragment has returned this.
      this.value.onClick(view);
    }
  }

  // callback impls
  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg0) {
    // Reads the field at click time, so the fragment set most recently is used; while it is null
    // the click is ignored.
    com.dorredor.boosterus.activity.toolbox.LocationOptimizationFragment locationFragment = mLocationFragment;
    boolean hasLocationFragment = false;

    hasLocationFragment = (locationFragment) != (null);
    if (hasLocationFragment) {
      locationFragment.onRemindClicked();
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): locationFragment
      flag 1 (0x2L): signalStrength
      flag 2 (0x4L): null
  flag mapping end*/
}
