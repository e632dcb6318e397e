/*
 * Drives the dashboard layout's bound views: the panel text view follows hintVisible, the layout
 * in slot 2 follows wirelessMode, and the title view gets its text on full passes. Each
 * ObservableBoolean setter registers its object in a local field slot, sets a dirty bit, notifies
 * with the same id setVariable matches, and requests a rebind. Later value changes come through
 * onFieldChange and set that bit again. executeBindings copies and clears mDirtyFlags under the
 * lock, turns each dirty input into VISIBLE or GONE, and touches only views whose bits are set.
 * The antenna type is stored but feeds no view.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;

public class ActivityDashBoardBindingImpl extends ActivityDashBoardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with an id but no expression land in slots 4 and 5; slots 0 to 3 hold the root,
        // the title view, the layout and the panel that the constructor handles.
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_hint, 4);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.ry_dashboards, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityDashBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDashBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 for hintVisible and slot 1 for wirelessMode, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.tvPanel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.topTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; the 0x9 and 0xa masks in executeBindings include
                // it, so a full pass redoes both visibilities and the title.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects one setter and casts the value to its type; any other id leaves state
        // alone and returns false.
        if (15 == variableId) {
            setAntennaType((com.dorredor.boosterus.Constants.DeviceAntennaType) variable);
        }
        else if (115 == variableId) {
            setHintVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (109 == variableId) {
            setWirelessMode((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAntennaType(@Nullable com.dorredor.boosterus.Constants.DeviceAntennaType AntennaType) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // does not read it.
        this.mAntennaType = AntennaType;
    }
    @Override
    public void setWirelessMode(@Nullable androidx.databinding.ObservableBoolean WirelessMode) {
        // Registering in slot 1 makes later value changes arrive in onFieldChange with
        // localFieldId 1.
        updateRegistration(1, WirelessMode);
        this.mWirelessMode = WirelessMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setHintVisible(@Nullable androidx.databinding.ObservableBoolean HintVisible) {
        // Slot 0 works the same way for hintVisible, paired with dirty bit 0x1.
        updateRegistration(0, HintVisible);
        this.mHintVisible = HintVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change needs a rebind; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeHintVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeWirelessMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHintVisible(androidx.databinding.ObservableBoolean HintVisible, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWirelessMode(androidx.databinding.ObservableBoolean WirelessMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        // localize variables for thread safety
        // hintVisible.get()
        boolean hintVisibleGet = false;
        // wirelessMode.get()
        boolean viewModelWirelessModeGet = false;
        // wirelessMode.get() ? View.VISIBLE : View.GONE
        int viewModelWirelessModeGetViewVISIBLEViewGONE = 0;
        // hintVisible
        androidx.databinding.ObservableBoolean hintVisible = mHintVisible;
        // hintVisible.get() ? View.VISIBLE : View.GONE
        int hintVisibleGetViewVISIBLEViewGONE = 0;
        // wirelessMode
        androidx.databinding.ObservableBoolean viewModelWirelessMode = mWirelessMode;

        // 0x9 is hintVisible (0x1) plus invalidate-all (0x8). Example: hintVisible set to true
        // gives flags 0x1, this block runs and tvPanel becomes VISIBLE; a value of false gives
        // GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null observable leaves hintVisibleGet false, so the panel is hidden.
                if (hintVisible != null) {
                    // read hintVisible.get()
                    hintVisibleGet = hintVisible.get();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(hintVisibleGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read hintVisibleGet ? View.VISIBLE : View.GONE
                hintVisibleGetViewVISIBLEViewGONE = ((hintVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa is wirelessMode (0x2) plus invalidate-all (0x8); here too a null or false value
        // hides mboundView2.
        if ((dirtyFlags & 0xaL) != 0) {



                if (viewModelWirelessMode != null) {
                    // read wirelessMode.get()
                    viewModelWirelessModeGet = viewModelWirelessMode.get();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(viewModelWirelessModeGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read wirelessMode.get() ? View.VISIBLE : View.GONE
                viewModelWirelessModeGetViewVISIBLEViewGONE = ((viewModelWirelessModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            this.tvPanel.setVisibility(hintVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setVisibility(viewModelWirelessModeGetViewVISIBLEViewGONE);
        }
        // The title comes from a string resource and depends on no variable, so it is set only on
        // full passes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.topTitleView.setTopTitle(this.topTitleView.getResources().getString(R.string.dashboard_title));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hintVisible
        flag 1 (0x2L): wirelessMode
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): wirelessMode.get() is false
        flag 5 (0x20L): wirelessMode.get() is true
        flag 6 (0x40L): hintVisible.get() is false
        flag 7 (0x80L): hintVisible.get() is true
    flag mapping end*/
}
