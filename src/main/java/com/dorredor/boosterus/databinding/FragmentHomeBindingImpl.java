/*
 * Connects the home layout to its presenter by setting click listeners on four sections.
 * mapBindings fills a 14-slot array: slot 0 is the root, slots 1 to 4 are the four sections whose
 * tags the constructor clears, and slots 5 to 13 come from the id table. A presenter given through
 * setHandler or setVariable sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings, run
 * after requestRebind, takes and clears the bits, wraps the presenter in cached listener objects
 * and sets them on the alarm, nav, device and share layouts.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.HomeFragmentPresenter;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Table slots start at 5 because slots 1 to 4 hold the four clickable sections, which are
        // reached without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl, 5);
        sViewsWithIds.put(R.id.ll_map_one, 6);
        sViewsWithIds.put(R.id.tv_alarm_number, 7);
        sViewsWithIds.put(R.id.tv_online_number, 8);
        sViewsWithIds.put(R.id.ll_map_two, 9);
        sViewsWithIds.put(R.id.tv_offline_number, 10);
        sViewsWithIds.put(R.id.tv_share, 11);
        sViewsWithIds.put(R.id.tv_device_map, 12);
        sViewsWithIds.put(R.id.rl_map, 13);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // cached click listeners, reused across rebinds
    private AlarmClickListener alarmListener;
    private NavClickListener navListener;
    private ShareClickListener shareListener;
    private DeviceClickListener deviceListener;
    // pending rebind flags; -1 marks everything dirty until the first bind
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot, 13, since slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] data) {
        // Slot order differs from parameter order, for example data[3] is navLayout and data[2] is
        // deviceLayout, so each index must stay paired with its parameter position.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) data[1]
                , (android.widget.LinearLayout) data[6]
                , (android.widget.LinearLayout) data[9]
                , (android.widget.LinearLayout) data[3]
                , (android.widget.LinearLayout) data[2]
                , (android.widget.LinearLayout) data[4]
                , (android.widget.RelativeLayout) data[13]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) data[5]
                , (android.widget.TextView) data[7]
                , (android.widget.TextView) data[12]
                , (android.widget.TextView) data[10]
                , (android.widget.TextView) data[8]
                , (android.widget.TextView) data[11]
        );
        // These four are the views that get listeners, and their tags are cleared once mapping has
        // used them.
        this.alarmLayout.setTag(null);
        this.navLayout.setTag(null);
        this.deviceLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) data[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is kept apart from the presenter bit 0x1, so executeBindings' 0x3 mask catches
            // either; a fresh binding starts at 0x2 and wires listeners if a presenter is already
            // set.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 174 is the same id setHandler notifies with; any other id returns false, so the caller
        // can tell nothing was applied.
        if (174 == variableId) {
            setHandler((com.dorredor.boosterus.activity.common.presenter.HomeFragmentPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dorredor.boosterus.activity.common.presenter.HomeFragmentPresenter Handler) {
        this.handler = Handler;
        synchronized (this) {
            // OR keeps any pending full-rebind bit: a binding at 0x2 becomes 0x3 and one
            // executeBindings pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told about the new presenter before the rebind is
        // requested.
        notifyPropertyChanged(174);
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
            // Taking and resetting the flags under the lock means a setHandler that arrives during
            // binding sets its bit again and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFragmentPresenter handler = this.handler;
        AlarmClickListener handlerOnAlarmClickAndroidxDatabindingViewViewAndroidxDatabindingAdaptersViewBindingAdapterOnClickAndroidViewViewOnClickListener = null;
        boolean handlerIsValid = (dirtyFlags & 0x3L) != 0;
        DeviceClickListener handlerOnDeviceClickAndroidxDatabindingViewViewAndroidxDatabindingAdaptersViewBindingAdapterOnClickAndroidViewViewOnClickListener = null;
        NavClickListener handlerOnOfflineClickAndroidxDatabindingViewViewAndroidxDatabindingAdaptersViewBindingAdapterOnClickAndroidViewViewOnClickListener = null;
        ShareClickListener handlerOnShareClickAndroidxDatabindingViewViewAndroidxDatabindingAdaptersViewBindingAdapterOnClickAndroidViewViewOnClickListener = null;
        // With a null presenter the four locals stay null, so the block below sets null listeners
        // and the sections stop responding to clicks.
        if (handlerIsValid && handler != null) {
            // Each listener is created on first use and then kept; bind only swaps the presenter
            // it forwards to, so changing presenters allocates nothing new.
            alarmListener = (alarmListener == null) ? new AlarmClickListener() : alarmListener;
            handlerOnAlarmClickAndroidxDatabindingViewViewAndroidxDatabindingAdaptersViewBindingAdapterOnClickAndroidViewViewOnClickListener = alarmListener.bind(handler);

            navListener = (navListener == null) ? new NavClickListener() : navListener;
            handlerOnOfflineClickAndroidxDatabindingViewViewAndroidxDatabindingAdaptersViewBindingAdapterOnClickAndroidViewViewOnClickListener = navListener.bind(handler);

            shareListener = (shareListener == null) ? new ShareClickListener() : shareListener;
            handlerOnShareClickAndroidxDatabindingViewViewAndroidxDatabindingAdaptersViewBindingAdapterOnClickAndroidViewViewOnClickListener = shareListener.bind(handler);

            deviceListener = (deviceListener == null) ? new DeviceClickListener() : deviceListener;
            handlerOnDeviceClickAndroidxDatabindingViewViewAndroidxDatabindingAdaptersViewBindingAdapterOnClickAndroidViewViewOnClickListener = deviceListener.bind(handler);
        }
        // Same test as handlerIsValid: true after setHandler (0x1) or invalidateAll (0x2); with
        // flags 0 no listener is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.alarmLayout.setOnClickListener(handlerOnAlarmClickAndroidxDatabindingViewViewAndroidxDatabindingAdaptersViewBindingAdapterOnClickAndroidViewViewOnClickListener);
            // The nav section is routed through NavClickListener to onOfflineClick, and the device
            // section through DeviceClickListener to onNormalClick.
            this.navLayout.setOnClickListener(handlerOnOfflineClickAndroidxDatabindingViewViewAndroidxDatabindingAdaptersViewBindingAdapterOnClickAndroidViewViewOnClickListener);
            this.deviceLayout.setOnClickListener(handlerOnDeviceClickAndroidxDatabindingViewViewAndroidxDatabindingAdaptersViewBindingAdapterOnClickAndroidViewViewOnClickListener);
            this.shareLayout.setOnClickListener(handlerOnShareClickAndroidxDatabindingViewViewAndroidxDatabindingAdaptersViewBindingAdapterOnClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class AlarmClickListener implements android.view.View.OnClickListener {
        /**
         * The presenter that clicks are forwarded to; it is replaced on every bind.
         */
        private com.dorredor.boosterus.activity.common.presenter.HomeFragmentPresenter value;

        /**
         * Returns null for a null presenter so the caller sets no listener; otherwise returns this
         * object, now pointing at the new presenter.
         */
        public AlarmClickListener bind(com.dorredor.boosterus.activity.common.presenter.HomeFragmentPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Only reached once installed, which executeBindings does only after bind with a
            // non-null presenter.
            this.value.onAlertClick(arg0);
        }
    }

    /**
     * Same pattern as AlarmClickListener, forwarding clicks to onOfflineClick.
     */
    public static class NavClickListener implements android.view.View.OnClickListener {
        private com.dorredor.boosterus.activity.common.presenter.HomeFragmentPresenter value;

        public NavClickListener bind(com.dorredor.boosterus.activity.common.presenter.HomeFragmentPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOfflineClick(arg0);
        }
    }

    /**
     * Same pattern as AlarmClickListener, forwarding clicks to onShareClick.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener {
        private com.dorredor.boosterus.activity.common.presenter.HomeFragmentPresenter value;

        public ShareClickListener bind(com.dorredor.boosterus.activity.common.presenter.HomeFragmentPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareClick(arg0);
        }
    }

    /**
     * Same pattern as AlarmClickListener, forwarding clicks to onNormalClick.
     */
    public static class DeviceClickListener implements android.view.View.OnClickListener {
        private com.dorredor.boosterus.activity.common.presenter.HomeFragmentPresenter value;

        public DeviceClickListener bind(com.dorredor.boosterus.activity.common.presenter.HomeFragmentPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNormalClick(arg0);
        }
    }
}
