/*
 * Binds a layout whose root is a LinearLayout holding a PullToRefreshRecyclerView and a TextView,
 * and shows or hides that root from a DeviceNetBean's mode. setDeviceNet stores the bean, observes
 * it as local field 0, marks dirty bit 0x1 and asks for a rebind. Property changes on the bean
 * come back through onFieldChange, which sets bit 0x1 or 0x2. invalidateAll sets 0x4.
 * executeBindings takes and clears the flags under the lock, then applies the visibility. The
 * flags are shared state, so every read and write of them holds the instance lock.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;

public class LayoutWifiItemBindingImpl extends LayoutWifiItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array; slot 0 holds the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 1);
        sViewsWithIds.put(R.id.rl_configure_network, 2);
    }

    public LayoutWifiItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 3 slots, matching the ids registered
        // above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    private LayoutWifiItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the bean, and the casts
        // follow the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.chad.library.PullToRefreshRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass so the root's visibility is set even if no bean is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means refresh everything; executeBindings tests the mask 0x7, so this
                // bit alone is enough to recompute the visibility.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the id of the deviceNet variable; any other id returns false, telling the caller
        // this layout does not hold it.
        if (62 == variableId) {
            setDeviceNet((com.dorredor.boosterus.bean.DeviceNetBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceNet(@Nullable com.dorredor.boosterus.bean.DeviceNetBean DeviceNet) {
        // Registers the new bean as observed field 0; its later property changes arrive through
        // onFieldChange.
        updateRegistration(0, DeviceNet);
        this.mDeviceNet = DeviceNet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceNet((com.dorredor.boosterus.bean.DeviceNetBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceNet(com.dorredor.boosterus.bean.DeviceNetBean DeviceNet, int fieldId) {
        // fieldId 0 means the whole object changed and 151 is one specific property; both mark the
        // binding dirty and return true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock means changes made during this pass set
        // fresh bits and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorredor.boosterus.bean.DeviceNetBean deviceNet = mDeviceNet;
        int deviceNetModeInt0Visible = 0;
        int deviceNetMode = 0;
        boolean deviceNetModeInt0Boolean = false;

        if ((dirtyFlags & 0x7L) != 0) {


                // A null bean leaves mode at 0, so the root stays visible; for example, mode 0
                // gives VISIBLE (0) and mode 3 gives GONE (8).
                if (deviceNet != null) {
                    // read deviceNet.mode
                    deviceNetMode = deviceNet.getMode();
                }


                // read deviceNet.mode == 0
                deviceNetModeInt0Boolean = (deviceNetMode) == (0);
            if ((dirtyFlags & 0x7L) != 0) {
                if (deviceNetModeInt0Boolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read deviceNet.mode == 0 ? View.VISIBLE : View.GONE
                deviceNetModeInt0Visible = ((deviceNetModeInt0Boolean) ? (0) : (8));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.rootLayout.setVisibility(deviceNetModeInt0Visible);
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
