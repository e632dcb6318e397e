/*
 * Binds a device booster settings layout to a DeviceDetailBean and a DeviceDetailPresenter, and
 * tracks pending work in a long of dirty bits. The setters and onFieldChange only record bits and
 * request a rebind. executeBindings later takes a snapshot of the bits, clears them, and then
 * checks each mask. From the device state it shows or hides tvModel, it wires tvModel's click to
 * the presenter, and it shows mboundView2 only for enterprise users. The public constructor
 * resolves the views and ends with invalidateAll, so the first pass sets every view.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.session.UserSessionHelper;

public class LayoutDeviceBoosterSettingBindingImpl extends LayoutDeviceBoosterSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array. Slots 3 to 9 hold views found by
        // id, while slots 0 to 2 hold the root LinearLayout, tvModel and the RelativeLayout, which
        // carry binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_tip, 3);
        sViewsWithIds.put(R.id.tv_operator_name, 4);
        sViewsWithIds.put(R.id.tv_mode_title, 5);
        sViewsWithIds.put(R.id.tv_mode_name, 6);
        sViewsWithIds.put(R.id.tv_band_title, 7);
        sViewsWithIds.put(R.id.iv_refresh, 8);
        sViewsWithIds.put(R.id.tv_band_name, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;
    // listeners
    private DeviceControlClickListener mOldListenerOnbDeviceControlAndroidViewViewOnClickListener;

    public LayoutDeviceBoosterSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 slots, one more than the highest slot index 9 used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceBoosterSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, which setDeviceDetail uses as slot 0. The views
        // are passed in the parent's parameter order, not in slot order, so slot 1 lands fourth.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings relied on, once the views
        // are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvModel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x14, 0x19 and 0x10 alone), so
                // this one bit forces every view update. Assigning it instead of ORing drops no
                // work, because any other pending bit falls inside those same masks.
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
     * Routes a value by its variable id and returns false for an unknown id, so the caller can
     * tell the value was not taken. A value of the wrong type for a known id throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (237 == variableId) {
            setValItem((com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem) variable);
        }
        else if (174 == variableId) {
            setActionHandler((com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter) variable);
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
    public void setValItem(@Nullable com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem ValItem) {
        // Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mValItem = ValItem;
    }
    @Override
    public void setDeviceDetail(@Nullable com.dorredor.boosterus.bean.DeviceDetailBean DeviceDetail) {
        // Registers the bean in observable slot 0 before storing it, so the bean's property
        // notifications arrive in onFieldChange. Passing a new bean moves the registration to it.
        updateRegistration(0, DeviceDetail);
        this.mDeviceDetail = DeviceDetail;
        synchronized(this) {
            // Bit 0x1 falls only in the 0x19 mask, so only tvModel's visibility is recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x4 falls only in the 0x14 mask, which rebuilds tvModel's click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Any other slot returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceDetail((com.dorredor.boosterus.bean.DeviceDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceDetail(com.dorredor.boosterus.bean.DeviceDetailBean DeviceDetail, int fieldId) {
        // Field id 0 is the whole-object notification and maps to 0x1, while field 198 maps to
        // 0x8. Both land in the 0x19 mask; any other property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 198) {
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
            // Copies and clears the flags under the lock, so bits set while this pass runs survive
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceDetailState = null;
        com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter actionHandler = mActionHandler;
        boolean deviceDetailStateNotOffline = false;
        com.dorredor.boosterus.bean.DeviceDetailBean deviceDetail = mDeviceDetail;
        DeviceControlClickListener actionHandlerOnbDeviceControlAndroidViewViewOnClickListener = null;
        int deviceDetailStateNotOfflineViewVISIBLEViewGONE = 0;

        // Example: after setActionHandler alone the flags are 0x4. 0x4 & 0x14 is nonzero, so the
        // listener is rebuilt, while 0x4 & 0x19 and 0x4 & 0x10 are zero, so visibility and the
        // enterprise check are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
                if (actionHandler != null) {
                    // read actionHandler::onbDeviceControl
                    actionHandlerOnbDeviceControlAndroidViewViewOnClickListener = (((mOldListenerOnbDeviceControlAndroidViewViewOnClickListener == null) ? (mOldListenerOnbDeviceControlAndroidViewViewOnClickListener = new DeviceControlClickListener()) : mOldListenerOnbDeviceControlAndroidViewViewOnClickListener).setValue(actionHandler));
                }
        }
        // With a null bean the state stays null, TextUtils.equals(null, "OFFLINE") is false, and
        // tvModel ends up VISIBLE. Only a state equal to "OFFLINE" gives GONE.
        if ((dirtyFlags & 0x19L) != 0) {
                if (deviceDetail != null) {
                    // read deviceDetail.state
                    deviceDetailState = deviceDetail.getState();
                }

                // read !TextUtils.equals(deviceDetail.state, "OFFLINE")
                deviceDetailStateNotOffline = !TextUtils.equals(deviceDetailState, "OFFLINE");
            if((dirtyFlags & 0x19L) != 0) {
                if(deviceDetailStateNotOffline) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read !TextUtils.equals(deviceDetail.state, "OFFLINE") ? View.VISIBLE : View.GONE
                deviceDetailStateNotOfflineViewVISIBLEViewGONE = ((deviceDetailStateNotOffline) ? (View.VISIBLE) : (View.GONE));
        }
        // Bit 0x10 comes only from invalidateAll or the initial all-ones value, so mboundView2's
        // visibility follows enterprise status only after a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
                if(UserSessionHelper.isEnterpriseUser(getRoot().getContext())) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // read UserSessionHelper.isEnterpriseUser(getRoot().getContext()) ? View.VISIBLE : View.GONE
            mboundView2.setVisibility(UserSessionHelper.isEnterpriseUser(getRoot().getContext()) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // When actionHandler is null the local listener stays null, so this removes tvModel's
            // click handler.
            this.tvModel.setOnClickListener(actionHandlerOnbDeviceControlAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.tvModel.setVisibility(deviceDetailStateNotOfflineViewVISIBLEViewGONE);
        }
    }
    // callbacks
    public static class DeviceControlClickListener implements android.view.View.OnClickListener {
        private com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter value;
        /**
         * Returns null for a null presenter, so setOnClickListener gets null rather than a
         * listener holding no target. Otherwise it returns this, and the one instance kept in
         * mOldListener is reused across rebinds.
         */
        public DeviceControlClickListener setValue(com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onbDeviceControl on the presenter last given to
            // setValue.
            this.value.onbDeviceControl(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
