/*
 * Keeps a DeviceNetBean and the Wi-Fi form in sync in both directions. setDeviceNet stores and
 * observes the bean, and onChangeDeviceNet maps the bean's property notifications to bits of
 * mDirtyFlags. executeBindings then writes the access point text, the password and the visibility
 * of the whole form. In the other direction, two inverse listeners are attached on full passes and
 * copy what the user types back into the bean through setWifiAp and setWifiPass.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class LayoutNetworkWifiBindingImpl extends LayoutNetworkWifiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_wifi_name_left, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.tv_wifi_pwd_left, 5);
    }
    /**
     * Runs when the access point text changes: reads the current text and writes it into the bean,
     * and does nothing while no bean is set.
     */
    private androidx.databinding.InverseBindingListener wifiApListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deviceNet.wifiAp
            //         is deviceNet.setWifiAp((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(wifiApEdit);
            com.dorredor.boosterus.bean.DeviceNetBean deviceNet = mDeviceNet;
            boolean deviceNetJavaLangObjectNull = (deviceNet) != (null);
            if (deviceNetJavaLangObjectNull) {

                deviceNet.setWifiAp(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the password view, whose value is read through the static
     * PasswdInputView.getPasswd.
     */
    private androidx.databinding.InverseBindingListener passwdListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deviceNet.wifiPass
            //         is deviceNet.setWifiPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorredor.boosterus.widget.PasswdInputView.getPasswd(passwdInput);
            com.dorredor.boosterus.bean.DeviceNetBean deviceNet = mDeviceNet;
            boolean deviceNetJavaLangObjectNull = (deviceNet) != (null);
            if (deviceNetJavaLangObjectNull) {

                deviceNet.setWifiPass(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bits: 0x1 bean replaced or fully changed, 0x2 mode, 0x4 wifiAp, 0x8 wifiPass, 0x10 full
     * pass; the initial -1 sets them all.
     */
    private long mDirtyFlags = -1L;

    public LayoutNetworkWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutNetworkWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot holds the bean; views 4, 3 and 5 come from the id map above.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (com.dorredor.boosterus.widget.PasswdInputView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.constraintRoot.setTag(null);
        this.wifiApEdit.setTag(null);
        this.passwdInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask below and is the only bit that attaches the text
                // watchers, so they are set up on full passes only.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 62 is accepted; other ids return false.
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
        // Observes the bean in slot 0 so its notifications reach onFieldChange.
        updateRegistration(0, DeviceNet);
        this.mDeviceNet = DeviceNet;
        synchronized(this) {
            // 0x1 is in the visibility, text and password masks, so a new bean refreshes all three
            // without reattaching the watchers.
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

    // Marks the bindings that depend on the changed property of deviceNet as dirty.
    private boolean onChangeDeviceNet(com.dorredor.boosterus.bean.DeviceNetBean DeviceNet, int fieldId) {
        // 151 sets 0x2 (visibility, mask 0x13), 241 sets 0x4 (access point text, mask 0x15) and
        // 242 sets 0x8 (password, mask 0x19). Id 0 sets 0x1, which covers all three; any other id
        // returns false.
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
        else if (fieldId == 241) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so notifications arriving mid-pass are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceNetWifiAp = null;
        int deviceNetMode = 0;
        boolean modeIntEqualsDeviceNetMode00 = false;
        int VISIBLEDeviceNetMode00INVISIBLE = 0;
        java.lang.String deviceNetWifiPass = null;
        com.dorredor.boosterus.bean.DeviceNetBean deviceNet = mDeviceNet;

        if ((dirtyFlags & 0x1fL) != 0) {


            // A null bean reads as mode 0, so the form stays visible with empty fields.
            if ((dirtyFlags & 0x13L) != 0) {
                    // read deviceNet.mode
                    deviceNetMode = ((deviceNet) != (null)) ? (deviceNet.getMode()) : (0);
                    // read deviceNet.mode == 0
                    modeIntEqualsDeviceNetMode00 = deviceNetMode == 0;
                if((dirtyFlags & 0x13L) != 0) {
                    if(modeIntEqualsDeviceNetMode00) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read deviceNet.mode == 0 ? View.VISIBLE : View.GONE
                    VISIBLEDeviceNetMode00INVISIBLE = modeIntEqualsDeviceNetMode00 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    // read deviceNet.wifiAp
                    deviceNetWifiAp = ((deviceNet) != (null)) ? (deviceNet.getWifiAp()) : (null);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    // read deviceNet.wifiPass
                    deviceNetWifiPass = ((deviceNet) != (null)) ? (deviceNet.getWifiPass()) : (null);
            }
        }
        // Example: mode 0 gives View.VISIBLE; mode 1 or any other value gives View.GONE, which
        // also removes the form from the layout.
        if ((dirtyFlags & 0x13L) != 0) {

            this.constraintRoot.setVisibility(VISIBLEDeviceNetMode00INVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifiApEdit, deviceNetWifiAp);
        }
        // Reached only through bit 0x10, so the watchers are added on the first pass and after
        // invalidateAll, not on every bean change; the null arguments leave the other watcher
        // callbacks unset.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wifiApEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wifiApListener);
            com.dorredor.boosterus.widget.PasswdInputView.bindTextWatchers(this.passwdInput, null, null, null, passwdListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when no bean is set.
            com.dorredor.boosterus.widget.PasswdInputView.setPasswd(this.passwdInput, deviceNetWifiPass);
        }
    }
}
