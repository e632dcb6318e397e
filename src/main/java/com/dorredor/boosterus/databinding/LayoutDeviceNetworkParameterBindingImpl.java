/*
 * Implements the network parameter binding. The setters record dirty bits and request a rebind,
 * and executeBindings applies them in three places. It shows the device's network mode as a string
 * resource in modeText, wires linkWayButton's click to the presenter's openNetworkParam, and picks
 * mboundView2's text from the enterprise user check. DeviceDetailBean sits in observable slot 1
 * and its netParam in slot 0. Slot 0 is re-registered on each mode update, so it follows whichever
 * netParam the current bean holds.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.session.UserSessionHelper;

public class LayoutDeviceNetworkParameterBindingImpl extends LayoutDeviceNetworkParameterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. All four slots come from binding tags: 0 is the root
        // LinearLayout, 1 linkWayButton, 2 mboundView2 and 3 modeText.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // listeners
    private NetworkParamClickListener mOldListenerOpenNetworkParamAndroidViewViewOnClickListener;

    public LayoutDeviceNetworkParameterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceNetworkParameterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved. Slot 0 holds the netParam object, registered in
        // executeBindings, and slot 1 holds the DeviceDetailBean, registered in setDeviceDetail.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.modeText.setTag(null);
        this.linkWayButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used by executeBindings (0x14, 0x1b and 0x10 alone), so
                // this single bit refreshes all three views.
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

    /**
     * An unknown variable id returns false and leaves the binding unchanged. A wrong type for a
     * known id fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (174 == variableId) {
            setListener((com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter) variable);
        }
        else if (60 == variableId) {
            setDeviceDetail((com.dorredor.boosterus.bean.DeviceDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setDeviceDetail(@Nullable com.dorredor.boosterus.bean.DeviceDetailBean DeviceDetail) {
        // Slot 1 tracks the bean itself. The bean's netParam gets its own registration only when
        // bindings run.
        updateRegistration(1, DeviceDetail);
        this.mDeviceDetail = DeviceDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 carries the DeviceNetBean registered in executeBindings, so the cast
                // matches what was registered.
                return onChangeDeviceDetailNetParam((com.dorredor.boosterus.bean.DeviceNetBean) object, fieldId);
            case 1 :
                return onChangeDeviceDetail((com.dorredor.boosterus.bean.DeviceDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceDetailNetParam(com.dorredor.boosterus.bean.DeviceNetBean DeviceDetailNetParam, int fieldId) {
        // A whole-object change (field 0) maps to 0x1 and field 151 maps to 0x8. Both lie in the
        // 0x1b mask, so either refreshes modeText; other properties return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceDetail(com.dorredor.boosterus.bean.DeviceDetailBean DeviceDetail, int fieldId) {
        // Only the whole-object notification (field 0) on the bean marks it dirty. Any
        // single-property notification returns false, so the bean's netParam is re-read only after
        // field 0 fires or setDeviceDetail runs again.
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
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorredor.boosterus.bean.DeviceNetModeType deviceDetailNetParamMode = null;
        com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter listener = mListener;
        com.dorredor.boosterus.bean.DeviceDetailBean deviceDetail = mDeviceDetail;
        int deviceDetailNetParamModeGetResID = 0;
        NetworkParamClickListener listenerOpenNetworkParamAndroidViewViewOnClickListener = null;
        com.dorredor.boosterus.bean.DeviceNetBean deviceDetailNetParam = null;

        if ((dirtyFlags & 0x14L) != 0) {
                if (listener != null) {
                    // read listener::openNetworkParam
                    listenerOpenNetworkParamAndroidViewViewOnClickListener = (((mOldListenerOpenNetworkParamAndroidViewViewOnClickListener == null) ? (mOldListenerOpenNetworkParamAndroidViewViewOnClickListener = new NetworkParamClickListener()) : mOldListenerOpenNetworkParamAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // Example: a field-151 change on netParam gives flags 0x8. 0x8 & 0x1b is nonzero, so
        // netParam is re-read and modeText reset, while 0x8 & 0x14 and 0x8 & 0x10 are zero.
        if ((dirtyFlags & 0x1bL) != 0) {
                if (deviceDetail != null) {
                    // read deviceDetail.netParam
                    deviceDetailNetParam = deviceDetail.getNetParam();
                }
                // Moves slot 0 to the netParam the bean holds now. A null netParam unregisters the
                // slot, so an old netParam no longer triggers rebinds.
                updateRegistration(0, deviceDetailNetParam);

                // read DeviceNetModeType.mapToCode(deviceDetail.netParam.mode)
                deviceDetailNetParamMode = com.dorredor.boosterus.bean.DeviceNetModeType.mapToCode(deviceDetailNetParam != null ? deviceDetailNetParam.getMode() : 0);

                // If mapToCode returns null, the resource id keeps its default of 0.
                if (deviceDetailNetParamMode != null) {
                    // read DeviceNetModeType.mapToCode(deviceDetail.netParam.mode).resID
                    deviceDetailNetParamModeGetResID = deviceDetailNetParamMode.getResID();
                }
        }
        // Enterprise users get R.string.link_way and others get R.string.link_way1. Since 0x10
        // comes only from invalidateAll or the initial value, this text changes only on full
        // invalidation. TextViewBindingAdapter.setText skips the update when the content is
        // unchanged.
        if ((dirtyFlags & 0x10L) != 0) {
                if(UserSessionHelper.isEnterpriseUser(getRoot().getContext())) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // read UserSessionHelper.isEnterpriseUser(getRoot().getContext()) ? @string/link_way : @string/link_way1
            TextViewBindingAdapter.setText(this.mboundView2, UserSessionHelper.isEnterpriseUser(getRoot().getContext()) ? mboundView2.getResources().getString(R.string.link_way) : mboundView2.getResources().getString(R.string.link_way1));
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.modeText.setText(deviceDetailNetParamModeGetResID);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // When the listener is null the local stays null, so this removes the button's click
            // handler.
            this.linkWayButton.setOnClickListener(listenerOpenNetworkParamAndroidViewViewOnClickListener);
        }
    }
    // callbacks
    public static class NetworkParamClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter value;
        /**
         * Returns null for a null presenter, so the button gets no listener. Otherwise it returns
         * this, the single instance kept in mOldListener and reused on every rebind.
         */
        public NetworkParamClickListener setValue(com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to openNetworkParam on the presenter last given to
            // setValue.
            this.value.openNetworkParam(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
