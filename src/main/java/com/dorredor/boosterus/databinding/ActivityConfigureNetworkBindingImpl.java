/*
 * Binds the network-configuration screen. It holds a handler, an IP-info bean and a device-network
 * bean, pushes the device bean into three included item layouts (Wi-Fi, cellular, Ethernet), and
 * pushes the IP bean into the Ethernet one. Setters and bean field callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots those bits and recomputes only
 * what they touch, chiefly whether the next-step button is visible and enabled. Radio buttons
 * write the chosen mode back into the device bean through onChecked, and the next-step button
 * hands both beans to the handler through onItemClick.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dorredor.boosterus.BR;
import com.dorredor.boosterus.bean.DeviceNetBean;
import com.dorredor.boosterus.bean.NetWorkIpInfoBean;
import com.dorredor.boosterus.listener.ItemCheckListener;
import com.dorredor.boosterus.listener.ItemClickListener;
import com.dorredor.boosterus.session.UserSessionHelper;

/**
 * Implements both listener callbacks itself, so each listener built in the constructor carries a
 * source id that onChecked or onItemClick switches on.
 */
public class ActivityConfigureNetworkBindingImpl extends ActivityConfigureNetworkBinding implements ItemCheckListener.CheckedChangeHandler, ItemClickListener.ItemClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Twelve binding slots in all; slot 5 (itemContainer) holds the three included item
        // layouts, which take slots 7, 8 and 9 in the order of the name array.
        sIncludes.setIncludes(5, 
            new String[] {"layout_wifi_item", "layout_cellular_item", "layout_ethernet_item"},
            new int[] {7, 8, 9},
            new int[] {com.dorredor.boosterus.R.layout.layout_wifi_item,
                com.dorredor.boosterus.R.layout.layout_cellular_item,
                com.dorredor.boosterus.R.layout.layout_ethernet_item});
        // These views are found by id rather than by binding tag: the title view goes to slot 10
        // and the radio group to slot 11, and both are handed to the superclass in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorredor.boosterus.R.id.top_titleview, 10);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.rg_configure_network, 11);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1000, the
     * full-rebind bit; bits 0x1 to 0x800 record which input changed, as set by the setters and the
     * onChange methods.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout optionLayout;
    @NonNull
    private final android.widget.RelativeLayout itemContainer;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener wifiCheckedListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener ethernetCheckedListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener cellularCheckedListener;
    @Nullable
    private final android.view.View.OnClickListener nextStepClickListener;

    public ActivityConfigureNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-element array by slot; the private
        // constructor below casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityConfigureNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (com.dorredor.boosterus.databinding.LayoutCellularItemBinding) bindings[8]
            , (com.dorredor.boosterus.databinding.LayoutEthernetItemBinding) bindings[9]
            , (com.dorredor.boosterus.databinding.LayoutWifiItemBinding) bindings[7]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[11]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[10]
            );
        // Clears the tags mapBindings used to locate views; setRootTag then ties the root view to
        // this binding.
        this.nextButton.setTag(null);
        setContainedBinding(this.cellularItem);
        setContainedBinding(this.ethernetItem);
        setContainedBinding(this.wifiItem);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionLayout = (android.widget.RelativeLayout) bindings[1];
        this.optionLayout.setTag(null);
        this.itemContainer = (android.widget.RelativeLayout) bindings[5];
        this.itemContainer.setTag(null);
        this.cellularRadio.setTag(null);
        this.ethernetRadio.setTag(null);
        this.wifiRadio.setTag(null);
        setRootTag(root);
        // listeners
        wifiCheckedListener = new ItemCheckListener(this, 1);
        ethernetCheckedListener = new ItemCheckListener(this, 3);
        cellularCheckedListener = new ItemCheckListener(this, 2);
        nextStepClickListener = new ItemClickListener(this, 4);
        // Forces the first executeBindings to run a full pass with bit 0x1000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is locked because setters and field callbacks also change mDirtyFlags; the
        // included bindings are invalidated too so their own views refresh.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        wifiItem.invalidateAll();
        cellularItem.invalidateAll();
        ethernetItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or any of the three included ones still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wifiItem.hasPendingBindings()) {
            return true;
        }
        if (cellularItem.hasPendingBindings()) {
            return true;
        }
        if (ethernetItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 174, 157 and 62 select handler, IP info and device net; any other id changes nothing
        // and returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (174 == variableId) {
            setHandler((com.dorredor.boosterus.activity.common.presenter.BleNetConfigPresenter) variable);
        }
        else if (157 == variableId) {
            setIpInfo((com.dorredor.boosterus.bean.NetWorkIpInfoBean) variable);
        }
        else if (62 == variableId) {
            setDeviceNet((com.dorredor.boosterus.bean.DeviceNetBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dorredor.boosterus.activity.common.presenter.BleNetConfigPresenter Handler) {
        // The handler is not observed (no updateRegistration) and bit 0x20 is not tested in
        // executeBindings; it is read only when the next-step button is clicked.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setIpInfo(@Nullable com.dorredor.boosterus.bean.NetWorkIpInfoBean IpInfo) {
        // Registering under local field 3 moves the change listener from any previous bean to this
        // one, so its later notifications arrive in onFieldChange case 3.
        updateRegistration(3, IpInfo);
        this.mIpInfo = IpInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setDeviceNet(@Nullable com.dorredor.boosterus.bean.DeviceNetBean DeviceNet) {
        // Registered under local field 4, so notifications from this bean reach onChangeDeviceNet.
        updateRegistration(4, DeviceNet);
        this.mDeviceNet = DeviceNet;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to the three included bindings so they follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        wifiItem.setLifecycleOwner(lifecycleOwner);
        cellularItem.setLifecycleOwner(lifecycleOwner);
        ethernetItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot: 0 to 2 the included layouts, 3 ipInfo, 4 deviceNet;
        // returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCellularItem((com.dorredor.boosterus.databinding.LayoutCellularItemBinding) object, fieldId);
            case 1 :
                return onChangeEthernetItem((com.dorredor.boosterus.databinding.LayoutEthernetItemBinding) object, fieldId);
            case 2 :
                return onChangeWifiItem((com.dorredor.boosterus.databinding.LayoutWifiItemBinding) object, fieldId);
            case 3 :
                return onChangeIpInfo((com.dorredor.boosterus.bean.NetWorkIpInfoBean) object, fieldId);
            case 4 :
                return onChangeDeviceNet((com.dorredor.boosterus.bean.DeviceNetBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellularItem(com.dorredor.boosterus.databinding.LayoutCellularItemBinding CellularItem, int fieldId) {
        // For included layouts only a whole-object change counts; bits 0x1, 0x2 and 0x4 are in
        // none of executeBindings' masks, so they only schedule a pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEthernetItem(com.dorredor.boosterus.databinding.LayoutEthernetItemBinding EthernetItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifiItem(com.dorredor.boosterus.databinding.LayoutWifiItemBinding WifiItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIpInfo(com.dorredor.boosterus.bean.NetWorkIpInfoBean IpInfo, int fieldId) {
        // A whole-bean change sets 0x8, the same bit setIpInfo uses; field 108 sets 0x40, and
        // together with 0x1000 these form mask 0x1048, which triggers reading ipFlag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceNet(com.dorredor.boosterus.bean.DeviceNetBean DeviceNet, int fieldId) {
        // Each watched field maps to its own bit: 151 to 0x80 (button visibility via mask 0x1090),
        // 19 to 0x100 (cellAp), 20 to 0x200 (cellName), 21 to 0x400 (cellPass) and 73 to 0x800
        // (etherAuto); other fields return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both beans are read once into locals, so the whole pass works on one consistent pair
        // even if a setter runs meanwhile.
        NetWorkIpInfoBean ipInfo = mIpInfo;
        DeviceNetBean deviceNet = mDeviceNet;
        int ipFlag = (dirtyFlags & 0x1048L) != 0 && ipInfo != null ? ipInfo.getIpFlag() : 0;
        String deviceNetCellAp = null;
        String deviceNetCellName = null;
        String deviceNetCellPass = null;
        boolean deviceNetEtherAuto = false;
        int deviceNetMode = 0;
        boolean isCellularMode = false;
        int nextStepVisibility = 0;

        // 0x1fd8 is every input bit except the included-layout bits (0x1 to 0x4) and the handler
        // bit 0x20; only these can change the button state.
        if ((dirtyFlags & 0x1fd8L) != 0) {
            if ((dirtyFlags & 0x1110L) != 0 && deviceNet != null) {
                // read deviceNet.cellAp
                deviceNetCellAp = deviceNet.getCellAp();
            }
            if ((dirtyFlags & 0x1210L) != 0 && deviceNet != null) {
                // read deviceNet.cellName
                deviceNetCellName = deviceNet.getCellName();
            }
            if ((dirtyFlags & 0x1410L) != 0 && deviceNet != null) {
                // read deviceNet.cellPass
                deviceNetCellPass = deviceNet.getCellPass();
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (deviceNet != null) {
                    // read deviceNet.etherAuto
                    deviceNetEtherAuto = deviceNet.isEtherAuto();
                }
                if ((dirtyFlags & 0x40000000L) != 0) {
                    if (deviceNetEtherAuto) {
                            dirtyFlags |= 0x40000L;
                    } else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // mode is read whenever any input bit is set because both enablement and visibility
            // depend on it; a null bean leaves mode 0, which counts as Wi-Fi.
            if (deviceNet != null) {
                // read deviceNet.mode
                deviceNetMode = deviceNet.getMode();
            }
            isCellularMode = deviceNetMode == 1;
            // Bits above 0x1000 live only in this local copy and record which branch was taken, so
            // later blocks call a getter only when an earlier test passed; 0x10000000 means
            // cellular mode, so cellAp is checked next.
            if ((dirtyFlags & 0x1fd8L) != 0) {
                if (isCellularMode) {
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x1090L) != 0) {
                boolean isWifiMode = deviceNetMode == 0;
                dirtyFlags |= isWifiMode ? 0x100000L : 0x80000L;
                // the next step button is hidden in wifi mode
                nextStepVisibility = isWifiMode ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0x1000L) != 0) {
            dirtyFlags |= UserSessionHelper.isEnterpriseUser(getRoot().getContext()) ? 0x1000000L : 0x800000L;
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= UserSessionHelper.isEnterpriseUser(getRoot().getContext()) ? 0x4000L : 0x2000L;
            }
        }

        // cellular mode needs ap, name and password filled in, checked one after another
        boolean cellApFilled = false;
        if ((dirtyFlags & 0x10000000L) != 0) {
            cellApFilled = !TextUtils.isEmpty(deviceNet != null ? deviceNet.getCellAp() : deviceNetCellAp);
        }
        // Each link of the chain forces false when the one before failed: mode 1 with cellAp "x"
        // and an empty cellName ends with cellNameFilled false and 0x200000 set, and cellPass is
        // never read.
        if ((dirtyFlags & 0x1fd8L) != 0) {
            if (!isCellularMode) {
                cellApFilled = false;
            }
            if (cellApFilled) {
                    dirtyFlags |= 0x10000L;
            } else {
                    dirtyFlags |= 0x8000L;
            }
        } else {
            cellApFilled = false;
        }

        boolean cellNameFilled = false;
        if ((dirtyFlags & 0x10000L) != 0) {
            cellNameFilled = !TextUtils.isEmpty(deviceNet != null ? deviceNet.getCellName() : deviceNetCellName);
        }
        if ((dirtyFlags & 0x1fd8L) != 0) {
            if (!cellApFilled) {
                cellNameFilled = false;
            }
            if (cellNameFilled) {
                    dirtyFlags |= 0x400000L;
            } else {
                    dirtyFlags |= 0x200000L;
            }
        } else {
            cellNameFilled = false;
        }

        boolean cellPassFilled = false;
        if ((dirtyFlags & 0x400000L) != 0) {
            cellPassFilled = !TextUtils.isEmpty(deviceNet != null ? deviceNet.getCellPass() : deviceNetCellPass);
        }
        if ((dirtyFlags & 0x1fd8L) != 0) {
            if (!cellNameFilled) {
                cellPassFilled = false;
            }
            if (cellPassFilled) {
                    dirtyFlags |= 0x4000000L;
            } else {
                    dirtyFlags |= 0x2000000L;
            }
        } else {
            cellPassFilled = false;
        }

        boolean isEthernetMode = false;
        // Ethernet is considered only when the cellular chain fell short (bit 0x2000000), so a
        // complete cellular set enables the button without testing mode again.
        if ((dirtyFlags & 0x2000000L) != 0) {
            isEthernetMode = deviceNetMode == 2;
            if (isEthernetMode) {
                    dirtyFlags |= 0x40000000L;
            } else {
                    dirtyFlags |= 0x20000000L;
            }
        }
        // 0x40000000 marks Ethernet mode; etherAuto is read again here because the earlier read
        // only ran when one of its input bits was set.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (deviceNet != null) {
                deviceNetEtherAuto = deviceNet.isEtherAuto();
            }
            if (deviceNetEtherAuto) {
                    dirtyFlags |= 0x40000L;
            } else {
                    dirtyFlags |= 0x20000L;
            }
        }

        // ethernet is ready when automatic, or when ipFlag is 4095 (0xFFF, every flag bit set)
        boolean ethernetReady = (dirtyFlags & 0x20000L) != 0 && (ipInfo != null ? ipInfo.getIpFlag() : ipFlag) == 4095;
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (deviceNetEtherAuto) {
                ethernetReady = true;
            }
        } else {
            ethernetReady = false;
        }
        // Worked case: mode 2, etherAuto false and ipFlag 4095 give cellApFilled false, then
        // 0x2000000, isEthernetMode true, 0x20000 and ethernetReady true, so the button is
        // enabled; with ipFlag 4094 it stays disabled.
        boolean nextStepEnabled = (dirtyFlags & 0x1fd8L) != 0
                && (cellPassFilled || ((dirtyFlags & 0x2000000L) != 0 && isEthernetMode && ethernetReady));

        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {
            // Listeners and the network options (enterprise users only) are applied only on a full
            // rebind. A later role change shows only after invalidateAll.
            this.nextButton.setOnClickListener(nextStepClickListener);
            this.optionLayout.setVisibility(UserSessionHelper.isEnterpriseUser(getRoot().getContext()) ? android.view.View.VISIBLE : android.view.View.GONE);
            CompoundButtonBindingAdapter.setListeners(this.cellularRadio, cellularCheckedListener, (androidx.databinding.InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.ethernetRadio, ethernetCheckedListener, (androidx.databinding.InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.wifiRadio, wifiCheckedListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1fd8L) != 0) {
            // Enabled state is pushed only when an input bit was set, so a pass caused only by an
            // included layout leaves the button as it was.
            this.nextButton.setEnabled(nextStepEnabled);
        }
        if ((dirtyFlags & 0x1090L) != 0) {
            this.nextButton.setVisibility(nextStepVisibility);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            // A new device bean or a full rebind pushes it into all three item layouts;
            // field-level changes to the bean do not re-push it.
            this.cellularItem.setDeviceNet(deviceNet);
            this.ethernetItem.setDeviceNet(deviceNet);
            this.wifiItem.setDeviceNet(deviceNet);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            this.ethernetItem.setIpInfo(ipInfo);
        }
        // Runs the included bindings' pending work after their variables were set above, so they
        // bind the new beans in this same pass.
        executeBindingsOn(wifiItem);
        executeBindingsOn(cellularItem);
        executeBindingsOn(ethernetItem);
    }
    // Listener Stub Implementations
    @Override
    public final void onChecked(int sourceId , CompoundButton buttonView, boolean isChecked) {
        // localize variables for thread safety
        // deviceNet
        DeviceNetBean deviceNet = mDeviceNet;

        // when unchecked the current mode is written back unchanged
        switch(sourceId) {
            // Each radio sets its own mode when checked (source 1 gives 0 Wi-Fi, 2 gives 1
            // cellular, 3 gives 2 Ethernet); with no device bean the event is dropped.
            case 1: {
                if (deviceNet != null) {
                    deviceNet.setMode(isChecked ? 0 : deviceNet.getMode());
                }
                break;
            }
            case 2: {
                if (deviceNet != null) {
                    deviceNet.setMode(isChecked ? 1 : deviceNet.getMode());
                }
                break;
            }
            case 3: {
                if (deviceNet != null) {
                    deviceNet.setMode(isChecked ? 2 : deviceNet.getMode());
                }
                break;
            }
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // ipInfo
        com.dorredor.boosterus.bean.NetWorkIpInfoBean ipInfo = mIpInfo;
        // handler
        com.dorredor.boosterus.activity.common.presenter.BleNetConfigPresenter handler = mHandler;
        // deviceNet
        com.dorredor.boosterus.bean.DeviceNetBean deviceNet = mDeviceNet;



        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // Only one click listener exists (source 4, the next-step button), so sourceId is not
        // examined; the presenter gets the current beans, which may be null, and a missing handler
        // makes the click do nothing.
        if (handlerJavaLangObjectNull) {




            handler.configureByMode(deviceNet, ipInfo);
        }
    }
}
