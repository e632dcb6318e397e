/*
 * Binds a device network bean, an IP info bean and a presenter to the network parameter screen.
 * The screen has a radio group for Wi-Fi, cellular or Ethernet mode, three included sub-layouts
 * and a save button. Setters and property-change callbacks set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings takes a snapshot of the bits, clears them, and
 * updates only the views whose mask matches. Radio changes come back through onChecked, which
 * writes the mode into the bean, and a save click goes through onItemClick to the presenter. The
 * included bindings receive the same beans and are invalidated, checked and executed together with
 * this one.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.listener.ItemCheckListener;
import com.dorredor.boosterus.listener.ItemClickListener;

public class ActivityDeviceNetworkParameterBindingImpl extends ActivityDeviceNetworkParameterBinding implements ItemClickListener.ItemClickHandler, ItemCheckListener.CheckedChangeHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the content layout, hosts three included layouts whose bindings go into slots 7,
        // 8 and 9; 11 is the total slot count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[]{"layout_ethernet_item", "layout_cellular_item", "layout_network_wifi"},
                new int[]{7, 8, 9},
                new int[]{R.layout.layout_ethernet_item, R.layout.layout_cellular_item, R.layout.layout_network_wifi});
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view has no binding tag, so it is found by id and placed in slot 10.
        sViewsWithIds.put(R.id.top_titleview, 10);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final com.dorredor.boosterus.databinding.LayoutEthernetItemBinding ethernetItem;
    @Nullable
    private final com.dorredor.boosterus.databinding.LayoutCellularItemBinding cellularItem;
    @Nullable
    private final com.dorredor.boosterus.databinding.LayoutNetworkWifiBinding wifiItem;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener saveListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener wifiModeListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener cellularModeListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener ethernetModeListener;
    // 0x1: ip info, 0x2: device net, 0x4: handler, 0x8..0x400: single properties, 0x800: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDeviceNetworkParameterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityDeviceNetworkParameterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: IP info registers as field 0 and device
        // net as field 1.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[6]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioGroup) bindings[2]
                , (com.dorredor.boosterus.widget.TopTitleView) bindings[10]
        );
        this.saveButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.ethernetItem = (com.dorredor.boosterus.databinding.LayoutEthernetItemBinding) bindings[7];
        // Makes each included binding a child of this one, so its rebind requests are routed here.
        setContainedBinding(this.ethernetItem);
        this.cellularItem = (com.dorredor.boosterus.databinding.LayoutCellularItemBinding) bindings[8];
        setContainedBinding(this.cellularItem);
        this.wifiItem = (com.dorredor.boosterus.databinding.LayoutNetworkWifiBinding) bindings[9];
        setContainedBinding(this.wifiItem);
        this.cellularRadio.setTag(null);
        this.ethernetRadio.setTag(null);
        this.wifiRadio.setTag(null);
        this.modeGroup.setTag(null);
        setRootTag(root);
        // listeners
        this.saveListener = new ItemClickListener(this, 4);
        this.wifiModeListener = new ItemCheckListener(this, 1);
        this.cellularModeListener = new ItemCheckListener(this, 2);
        this.ethernetModeListener = new ItemCheckListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        // A full refresh also invalidates the included sub-layouts, so the executeBindingsOn calls
        // redraw them as well.
        ethernetItem.invalidateAll();
        cellularItem.invalidateAll();
        wifiItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any included layout also counts, because executeBindings runs them.
        if (ethernetItem.hasPendingBindings()) {
            return true;
        }
        if (cellularItem.hasPendingBindings()) {
            return true;
        }
        if (wifiItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 62, 157 and 174 select device net, IP info and handler; any other id returns false.
        if (62 == variableId) {
            setDeviceNet((com.dorredor.boosterus.bean.DeviceNetBean) variable);
        } else if (157 == variableId) {
            setIpInfo((com.dorredor.boosterus.bean.NetWorkIpInfoBean) variable);
        } else if (174 == variableId) {
            setHandler((com.dorredor.boosterus.activity.common.presenter.DeviceNetworkPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeviceNet(@Nullable com.dorredor.boosterus.bean.DeviceNetBean DeviceNet) {
        // Moves the observer from the previous bean to the new one under local field id 1, so
        // property changes on it reach case 1 of onFieldChange.
        updateRegistration(1, DeviceNet);
        this.mDeviceNet = DeviceNet;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setIpInfo(@Nullable com.dorredor.boosterus.bean.NetWorkIpInfoBean IpInfo) {
        updateRegistration(0, IpInfo);
        this.mIpInfo = IpInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.dorredor.boosterus.activity.common.presenter.DeviceNetworkPresenter Handler) {
        // The handler is not registered for changes. It is only read at click time in onItemClick,
        // so its 0x4 bit is left out of every view mask in executeBindings.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included bindings observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.ethernetItem.setLifecycleOwner(lifecycleOwner);
        this.cellularItem.setLifecycleOwner(lifecycleOwner);
        this.wifiItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIpInfoChanged((com.dorredor.boosterus.bean.NetWorkIpInfoBean) object, fieldId);
            case 1:
                return onDeviceNetChanged((com.dorredor.boosterus.bean.DeviceNetBean) object, fieldId);
        }
        // Any other local field id reports no change and triggers no rebind.
        return false;
    }

    private boolean onIpInfoChanged(com.dorredor.boosterus.bean.NetWorkIpInfoBean IpInfo, int fieldId) {
        // Field id 0 means the whole bean changed, so it sets the same bit as setIpInfo. An
        // unknown field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 108) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onDeviceNetChanged(com.dorredor.boosterus.bean.DeviceNetBean DeviceNet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 151) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 241) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 242) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 73) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means bits set by setters running meanwhile are
            // kept for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dorredor.boosterus.bean.NetWorkIpInfoBean ipInfo = mIpInfo;
        com.dorredor.boosterus.bean.DeviceNetBean deviceNet = mDeviceNet;
        boolean saveEnabled = false;
        int checkedModeId = 0;

        // 0xffb covers every bit except the handler's 0x4, so any bean or property change
        // recomputes saveEnabled.
        if ((dirtyFlags & 0xffbL) != 0) {
            int devicenetMode = 0;
            if (deviceNet != null) {
                devicenetMode = deviceNet.getMode();
            }
            // mode 0: Wi-Fi needs access point and password
            boolean wifiReady = devicenetMode == 0
                    && !TextUtils.isEmpty(deviceNet != null ? deviceNet.getWifiAp() : null)
                    && !TextUtils.isEmpty(deviceNet != null ? deviceNet.getWifiPass() : null);
            // mode 1: cellular needs access point, name and password
            boolean cellularReady = devicenetMode == 1
                    && !TextUtils.isEmpty(deviceNet.getCellAp())
                    && !TextUtils.isEmpty(deviceNet.getCellName())
                    && !TextUtils.isEmpty(deviceNet.getCellPass());
            // Example: mode 0 with a non-empty Wi-Fi access point and password enables save, while
            // mode 0 with an empty password leaves it disabled. A null deviceNet gives mode 0 and
            // empty strings, so save stays disabled.
            saveEnabled = wifiReady || cellularReady;
            // This branch is reached only when the Wi-Fi and cellular checks failed. Mode 2
            // implies deviceNet is not null, because a null bean leaves the mode at 0. A null
            // ipInfo counts as flag 0, so without ipInfo only the automatic setting can enable
            // save.
            if (!saveEnabled && devicenetMode == 2) {
                // mode 2: Ethernet is automatic or its ip flag is 0xfff
                saveEnabled = deviceNet.isEtherAuto()
                        || ((ipInfo != null) ? ipInfo.getIpFlag() : 0) == 0xFFF;
            }

            if ((dirtyFlags & 0x812L) != 0) {
                // Any mode other than 0 or 1 selects the Ethernet radio; for example, mode 5 shows
                // Ethernet checked.
                if (devicenetMode == 0) {
                    checkedModeId = com.dorredor.boosterus.R.id.rb_wifi;
                } else if (devicenetMode == 1) {
                    checkedModeId = com.dorredor.boosterus.R.id.rb_cellular;
                } else {
                    checkedModeId = com.dorredor.boosterus.R.id.rb_ethernet;
                }
            }
        }

        if ((dirtyFlags & 0xffbL) != 0) {

            this.saveButton.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // These listeners are final and never change, so they are attached only on a full
            // invalidation.
            this.saveButton.setOnClickListener(saveListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cellularRadio, cellularModeListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ethernetRadio, ethernetModeListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.wifiRadio, wifiModeListener, null);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            // All three sub-layouts get the same device-net bean; only the Ethernet one also takes
            // IP info below.
            this.ethernetItem.setDeviceNet(deviceNet);
            this.cellularItem.setDeviceNet(deviceNet);
            this.wifiItem.setDeviceNet(deviceNet);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            this.ethernetItem.setIpInfo(ipInfo);
        }
        if ((dirtyFlags & 0x812L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.modeGroup, checkedModeId);
        }
        // Runs the included bindings after their variables are set, so they show the new values in
        // this same pass.
        executeBindingsOn(ethernetItem);
        executeBindingsOn(cellularItem);
        executeBindingsOn(wifiItem);
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View arg_v) {
        com.dorredor.boosterus.activity.common.presenter.DeviceNetworkPresenter handler = mHandler;
        com.dorredor.boosterus.bean.DeviceNetBean deviceNet = mDeviceNet;
        com.dorredor.boosterus.bean.NetWorkIpInfoBean ipInfo = mIpInfo;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        // Reads the fields at click time, so the current beans and presenter are used. The
        // position is ignored because only the save button uses this callback.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.applyEtherInfo(deviceNet, ipInfo);
        }
    }

    @Override
    public final void onChecked(int position, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        com.dorredor.boosterus.bean.DeviceNetBean deviceNet = mDeviceNet;
        // deviceNet != null
        boolean deviceNetJavaLangObjectNull = false;
        // deviceNet != null
        boolean deviceNetJavaLangObjectNull_1 = false;
        int valueOfDevicenetMode16;
        // deviceNet != null
        boolean deviceNetJavaLangObjectNull_2 = false;
        switch (position) {
            case 1:
                deviceNetJavaLangObjectNull = (deviceNet) != (null);
                if (deviceNetJavaLangObjectNull) {
                    {
                        // An unchecked radio writes back the current mode, so it never undoes the
                        // mode set by the newly checked radio, whichever callback comes first.
                        // Example: switching from Wi-Fi to cellular calls position 2 with true,
                        // which sets mode 1, and position 1 with false, which rewrites whatever
                        // mode is current.
                        deviceNet.setMode(callbackArg_1 ? 0 : deviceNet.getMode());
                    }
                }
                break;
            case 2:
                deviceNetJavaLangObjectNull_1 = (deviceNet) != (null);
                if (deviceNetJavaLangObjectNull_1) {
                    {
                        valueOfDevicenetMode16 = callbackArg_1 ? 1 : deviceNet.getMode();
                        deviceNet.setMode(valueOfDevicenetMode16);
                    }
                }
                break;
            case 3:
                deviceNetJavaLangObjectNull_2 = (deviceNet) != (null);
                if (deviceNetJavaLangObjectNull_2) {
                    {
                        valueOfDevicenetMode16 = callbackArg_1 ? 2 : deviceNet.getMode();
                        deviceNet.setMode(valueOfDevicenetMode16);
                    }
                }
        }
    }
}
