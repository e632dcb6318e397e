/*
 * Keeps a cellular settings row in step with a DeviceNetBean in both directions. Calls to
 * setDeviceNet and change events from the bean set bits in mDirtyFlags, and requestRebind
 * schedules a pass. executeBindings takes and clears those bits under the lock. It then reads only
 * the bean properties whose bits are set and pushes them into the three inputs and into the
 * container's visibility. Text typed into the inputs flows back through the three
 * InverseBindingListener fields, which write into whatever bean mDeviceNet holds at that moment.
 * Bit 0x20 stands for a full refresh, and it is the only bit that attaches those listeners as text
 * watchers.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

/**
 * Views fill a nine-slot bindings array: slots 5 to 8 come from the id table below, and slots 0 to
 * 4 are the other mapped views. Only slot 1, the inner LinearLayout, is kept here instead of being
 * handed to the superclass.
 */
public class LayoutCellularItemBindingImpl extends LayoutCellularItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapping covers only this layout's own views.
        sIncludes = null;
        // Each id is placed in a fixed slot that the casts in the private constructor rely on; for
        // example, rl_btn_cellular lands in slot 8 and is passed as the first RelativeLayout
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_user_name, 5);
        sViewsWithIds.put(R.id.tv_cell_pass, 6);
        sViewsWithIds.put(R.id.tv_cellular_hint, 7);
        sViewsWithIds.put(R.id.rl_btn_cellular, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutCellularItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array length, which covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutCellularItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; the only one is field 0, the bean that
        // setDeviceNet registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.dorredor.boosterus.widget.PasswdInputView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Tags used to locate these views during mapping are cleared once each view is held in a
        // field.
        this.container.setTag(null);
        this.nameInput.setTag(null);
        this.pwdInput.setTag(null);
        this.passwdInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass; because mDirtyFlags becomes 0x20, that pass reads every
        // property and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because every mask tested in executeBindings
                // contains 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including bits that onChangeDeviceNet set
            // after the last pass began.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the same id that setDeviceNet reports through notifyPropertyChanged; any other id
        // leaves state untouched and returns false.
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
        // Registers the bean as local field 0, so its property changes reach onFieldChange;
        // passing a different bean moves the registration to that bean.
        updateRegistration(0, DeviceNet);
        this.mDeviceNet = DeviceNet;
        synchronized(this) {
            // 0x1 is part of all four property masks, so a new bean refreshes mode, cellAp,
            // cellName and cellPass, but does not reattach the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceNet((com.dorredor.boosterus.bean.DeviceNetBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each field id sets one bit: 0 sets 0x1, 151 sets 0x2, 19 sets 0x4, 20 sets 0x8 and 21 sets
     * 0x10. For example, 19 sets 0x4, which only mask 0x25 matches, so the next pass re-reads
     * cellAp and resets nameInput alone. Unknown ids set nothing and return false.
     */
    private boolean onChangeDeviceNet(com.dorredor.boosterus.bean.DeviceNetBean DeviceNet, int fieldId) {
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
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modeInt = 0;
        int viewVisibleViewGone = 0;
        com.dorredor.boosterus.bean.DeviceNetBean deviceNet = mDeviceNet;
        java.lang.String deviceNetCellApGetValue = null;
        java.lang.String deviceNetCellNameGetValue = null;
        java.lang.String deviceNetCellPassGetValue = null;

        // 0x23 matches a new bean (0x1), a mode change (0x2) or a full refresh (0x20).
        if ((dirtyFlags & 0x23L) != 0) {

                // With no bean, modeInt stays 0, so the container ends up GONE; only mode 1 makes
                // it VISIBLE.
                if (deviceNet != null) {
                    // read deviceNet.mode
                    modeInt = deviceNet.getMode();
                }


                // read (deviceNet.mode == 1)
                boolean deviceNetModeResult = (modeInt) == (1);
            if((dirtyFlags & 0x23L) != 0) {
                if(deviceNetModeResult) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read (deviceNet.mode == 1) ? View.VISIBLE : View.GONE
                viewVisibleViewGone = ((deviceNetModeResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x25 matches a new bean, a cellAp change (0x4) or a full refresh.
        if ((dirtyFlags & 0x25L) != 0) {

                if (deviceNet != null) {
                    // read deviceNet.cellAp
                    deviceNetCellApGetValue = deviceNet.getCellAp();
                }
        }
        // 0x29 matches a new bean, a cellName change (0x8) or a full refresh.
        if ((dirtyFlags & 0x29L) != 0) {

                if (deviceNet != null) {
                    // read deviceNet.cellName
                    deviceNetCellNameGetValue = deviceNet.getCellName();
                }
        }
        // 0x31 matches a new bean, a cellPass change (0x10) or a full refresh.
        if ((dirtyFlags & 0x31L) != 0) {

                if (deviceNet != null) {
                    // read deviceNet.cellPass
                    deviceNetCellPassGetValue = deviceNet.getCellPass();
                }
        }
        // This uses the same mask as the mode read above, so the value written is always the one
        // just computed and never the initial 0.
        if ((dirtyFlags & 0x23L) != 0) {

            this.container.setVisibility(viewVisibleViewGone);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, deviceNetCellApGetValue);
        }
        // The watchers are attached only on a full refresh; a pass driven only by 0x1 or by a
        // property bit leaves them as they were.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cellApListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cellNameListener);
            // The password widget attaches its listener through its own static adapter rather than
            // TextViewBindingAdapter.
            com.dorredor.boosterus.widget.PasswdInputView.bindTextWatchers(this.passwdInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cellPassListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdInput, deviceNetCellNameGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.dorredor.boosterus.widget.PasswdInputView.setPasswd(this.passwdInput, deviceNetCellPassGetValue);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener cellApListener = new androidx.databinding.InverseBindingListener() {
        // Copies nameInput's text into the bean's cellAp. mDeviceNet is read once, so the null
        // check and the write act on the same bean; when no bean is set, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of deviceNet.cellAp.toString()
            //         is deviceNet.setCellAp((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // deviceNet != null
            boolean deviceNetJavaLangObjectNull = false;
            com.dorredor.boosterus.bean.DeviceNetBean deviceNet = mDeviceNet;



            deviceNetJavaLangObjectNull = (deviceNet) != (null);
            if (deviceNetJavaLangObjectNull) {


                deviceNet.setCellAp(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies pwdInput's text into the bean's cellName, following the same single-read and null
     * rule as cellApListener.
     */
    private androidx.databinding.InverseBindingListener cellNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deviceNet.cellName.toString()
            //         is deviceNet.setCellName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwdInput);
            // localize variables for thread safety
            // deviceNet != null
            boolean deviceNetJavaLangObjectNull = false;
            com.dorredor.boosterus.bean.DeviceNetBean deviceNet = mDeviceNet;



            deviceNetJavaLangObjectNull = (deviceNet) != (null);
            if (deviceNetJavaLangObjectNull) {


                deviceNet.setCellName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Reads the value through PasswdInputView.getPasswd and stores it as the bean's cellPass; it
     * is skipped when no bean is set.
     */
    private androidx.databinding.InverseBindingListener cellPassListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of com.dorredor.boosterus.widget.PasswdInputView.getPasswd(passwdInput)
            //         is deviceNet.setCellPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorredor.boosterus.widget.PasswdInputView.getPasswd(passwdInput);
            // localize variables for thread safety
            // deviceNet != null
            boolean deviceNetJavaLangObjectNull = false;
            // deviceNet
            com.dorredor.boosterus.bean.DeviceNetBean deviceNet = mDeviceNet;



            deviceNetJavaLangObjectNull = (deviceNet) != (null);
            if (deviceNetJavaLangObjectNull) {


                deviceNet.setCellPass(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
