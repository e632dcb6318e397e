/*
 * Fills the end-user device network panel from a DeviceDetailBean. It sets the network-mode label,
 * a status text with its colour, a tinted status icon, and the visibility of a shared-account row
 * whose clicks go to the presenter's onProductClick. Setters and change callbacks from the
 * observed detail bean (slot 1) and its netParam bean (slot 0) only OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits in one step, then refreshes only
 * the views whose inputs changed. Bits 0x40 and higher are set only on its local copy, to record
 * which state branch was taken.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravira.im.ViewBindingAdapters;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.bean.DeviceNetBean;
import com.dorredor.boosterus.bean.DeviceNetModeType;
import com.dorredor.boosterus.session.UserSessionHelper;

public class LayoutEnduserDeviceNetworkParameterBindingImpl extends LayoutEnduserDeviceNetworkParameterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept private because only this class changes it: its visibility and its click listener.
     */
    @NonNull
    private final android.widget.TextView tvSharedAccount;
    // listeners
    private EnduserNetworkClickListener mHandlerOnProductClickAndroidViewViewOnClickListener;

    public LayoutEnduserDeviceNetworkParameterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 tvNetworkMode, 2 statusIcon, 3 tvSharedAccount and 4
        // tvStatus, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutEnduserDeviceNetworkParameterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed-object slots: slot 0 for the netParam bean and slot 1 for the detail bean,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSharedAccount = (android.widget.TextView) bindings[3];
        this.tvSharedAccount.setTag(null);
        this.tvStatus.setTag(null);
        this.statusIcon.setTag(null);
        this.tvNetworkMode.setTag(null);
        // Links the root to this binding; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It is part of every mask executeBindings tests
                // (0x24, 0x3b, 0x2b, 0x32, 0x22), so the next pass redoes every view.
                mDirtyFlags = 0x20L;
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
        // 60 goes to setDeviceDetail and 174 to setClickHandler. Any other id returns false.
        if (60 == variableId) {
            setDeviceDetail((com.dorredor.boosterus.bean.DeviceDetailBean) variable);
        }
        else if (174 == variableId) {
            setClickHandler((com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceDetail(@Nullable com.dorredor.boosterus.bean.DeviceDetailBean DeviceDetail) {
        // Moves the change listener from the previous bean to this one, so field changes of the
        // new bean reach onFieldChange with local id 1. Passing null only removes the old
        // registration.
        updateRegistration(1, DeviceDetail);
        this.mDeviceDetail = DeviceDetail;
        synchronized(this) {
            // 0x2 is in the network-mode, status and shared-account masks, so a new bean refreshes
            // all of them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x4 falls only in mask 0x24, so a new handler rebuilds just the click listener of
            // tvSharedAccount.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the netParam bean registered inside executeBindings. Slot 1 is the detail
            // bean registered in setDeviceDetail.
            case 0 :
                return onChangeDeviceNet((com.dorredor.boosterus.bean.DeviceNetBean) object, fieldId);
            case 1 :
                return onChangeDeviceDetail((com.dorredor.boosterus.bean.DeviceDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceNet(com.dorredor.boosterus.bean.DeviceNetBean DeviceNet, int fieldId) {
        // A whole-object change sets 0x1, and field 151 sets 0x8. Both fall in mask 0x2b, so only
        // the network-mode label is redone.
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
        // A whole-object change sets 0x2, like a new bean. Field 198 sets 0x10, which is in 0x32
        // but not in 0x22 or 0x2b, so only the status text, colour and icon are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 198) {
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
        // Copying and zeroing the flags under the lock keeps any bit set during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceDetailPresenter clickHandler = mClickHandler;
        DeviceDetailBean deviceDetail = mDeviceDetail;
        View.OnClickListener androidViewViewOnClickListener = null;
        int deviceNetResID = 0;
        String deviceDetailState = null;
        boolean deviceDetailStateNormal = false;
        boolean deviceDetailStateAlert = false;
        int tvStatusTextColor = 0;
        String tvStatusText = null;
        int statusIconColor = 0;
        boolean hasExpiredOn = false;
        boolean expiredOrShared = false;
        boolean hideSharedAccount = true;
        int tvSharedAccountVisibility = 0;

        // With a null handler the listener stays null, and tvSharedAccount loses its click
        // listener below. Otherwise one listener object is created once and then repointed at each
        // new presenter.
        if (((dirtyFlags & 0x24L) != 0) && (clickHandler != null)) {
            // read clickHandler::onProductClick(android.view.View)
            androidViewViewOnClickListener = (((mHandlerOnProductClickAndroidViewViewOnClickListener == null) ? (mHandlerOnProductClickAndroidViewViewOnClickListener = new EnduserNetworkClickListener()) : mHandlerOnProductClickAndroidViewViewOnClickListener).setPresenter(clickHandler));
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            // 0x10 is left out here, so a change to field 198 does not redo the network mode.
            if ((dirtyFlags & 0x2bL) != 0) {
                DeviceNetBean deviceNet = null;
                if (deviceDetail != null) {
                    // read deviceDetail.netParam
                    deviceNet = deviceDetail.getNetParam();
                }
                // Re-registers slot 0 on every pass here. If the detail bean now holds a different
                // netParam object, the old one stops being observed and the new one starts; a null
                // netParam removes the watch.
                updateRegistration(0, deviceNet);
                // read DeviceNetModeType.mapToCode(deviceDetail.netParam.mode)
                DeviceNetModeType deviceNetModeType = DeviceNetModeType.mapToCode(deviceNet != null ? deviceNet.getMode() : 0);
                if (deviceNetModeType != null) {
                    deviceNetResID = deviceNetModeType.getResID();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (deviceDetail != null) {
                    // read deviceDetail.state
                    deviceDetailState = deviceDetail.getState();
                }
                // TextUtils.equals treats two nulls as equal and one null as unequal, so a null
                // state matches neither NORMAL nor ALERT.
                deviceDetailStateNormal = TextUtils.equals(deviceDetailState, "NORMAL");
                deviceDetailStateAlert = TextUtils.equals("ALERT", deviceDetailState);
                // Branch bits: 0x80 and 0x8000 mark NORMAL, 0x40 and 0x4000 mark not NORMAL,
                // 0x2000 marks ALERT and 0x1000 marks not ALERT. The later blocks test these bits.
                if (deviceDetailStateNormal) {
                        dirtyFlags |= 0x80L | 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x4000L;
                }
                if (deviceDetailStateAlert) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Enterprise users set 0x800000 and others set 0x400000. Only the 0x400000 branch reads
        // expiredOn and sharedAccount.
        if ((dirtyFlags & 0x22L) != 0) {
            if (UserSessionHelper.isEnterpriseUser(getRoot().getContext())) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        // Reached only when the state is not NORMAL. Example: state ALERT gives text_red and
        // R.string.alarm, while null or any other state gives dusty_gray and R.string.offline.
        if ((dirtyFlags & 0x4040L) != 0) {
            boolean stateIsAlert = TextUtils.equals(deviceDetailState, "ALERT");
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= stateIsAlert ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= stateIsAlert ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                tvStatusTextColor = getColorFromResource(tvStatus, stateIsAlert ? R.color.text_red : R.color.dusty_gray);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                tvStatusText = tvStatus.getResources().getString(stateIsAlert ? R.string.alarm : R.string.offline);
            }
        }
        // Reached only when the state is not ALERT. NORMAL picks the normal icon colour, and
        // anything else picks the offline colour.
        if ((dirtyFlags & 0x1000L) != 0) {
            boolean stateIsNormal = TextUtils.equals("NORMAL", deviceDetailState);
            dirtyFlags |= stateIsNormal ? 0x20000L : 0x10000L;
            statusIconColor = getColorFromResource(statusIcon, stateIsNormal ? R.color.color_device_status_normal : R.color.color_device_status_offline);
        }
        // Example: for a non-enterprise user with expiredOn set, 0x200 is set and sharedAccount is
        // never read. With expiredOn empty, 0x100 leads on to the sharedAccount check.
        if ((dirtyFlags & 0x400000L) != 0) {
            // read !TextUtils.isEmpty(deviceDetail.expiredOn)
            hasExpiredOn = !TextUtils.isEmpty(deviceDetail != null ? deviceDetail.getExpiredOn() : null);
            if (hasExpiredOn) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // Fills the cases the branch blocks skipped: NORMAL gets R.string.online in colour lima,
        // and ALERT gets the alarm icon colour. Together with those blocks, each state ends with
        // exactly one text, one text colour and one icon colour.
        if ((dirtyFlags & 0x32L) != 0) {
            if (deviceDetailStateNormal) {
                tvStatusText = tvStatus.getResources().getString(R.string.online);
            }
            if (deviceDetailStateAlert) {
                statusIconColor = getColorFromResource(statusIcon, R.color.color_device_status_alarm);
            }
            if (deviceDetailStateNormal) {
                tvStatusTextColor = getColorFromResource(tvStatus, R.color.lima);
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // read !TextUtils.isEmpty(deviceDetail.sharedAccount)
            expiredOrShared = !TextUtils.isEmpty(deviceDetail != null ? deviceDetail.getSharedAccount() : null);
        }
        // A set expiredOn wins over sharedAccount, so the row is hidden without checking
        // sharedAccount.
        if (((dirtyFlags & 0x400000L) != 0) && hasExpiredOn) {
            expiredOrShared = true;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // enterprise users never see this view
            if (!UserSessionHelper.isEnterpriseUser(getRoot().getContext())) {
                // hideSharedAccount starts true. For a non-enterprise user, expiredOn and
                // sharedAccount both empty give VISIBLE, and either one set gives GONE.
                hideSharedAccount = expiredOrShared;
            }
            dirtyFlags |= hideSharedAccount ? 0x200000L : 0x100000L;
            tvSharedAccountVisibility = hideSharedAccount ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {
            // The row is recomputed only for a new bean, a whole-bean change or a full refresh,
            // not for the bean's field-198 change.
            this.tvSharedAccount.setVisibility(tvSharedAccountVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Setting a null listener here removes any earlier one.
            this.tvSharedAccount.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // setText skips identical text; the text colour and icon filter are applied again each
            // time this mask matches.
            TextViewBindingAdapter.setText(this.tvStatus, tvStatusText);
            this.tvStatus.setTextColor(tvStatusTextColor);
            ViewBindingAdapters.setColorFilter(this.statusIcon, statusIconColor);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // Passes a string resource id, not text, so the TextView resolves it through its own
            // resources.
            this.tvNetworkMode.setText(deviceNetResID);
        }
    }
    // Listener Stub Implementations
    public static class EnduserNetworkClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter value;
        public EnduserNetworkClickListener setPresenter(com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter value) {
            this.value = value;
            // Returns null for a null presenter, so the binding installs no listener. Otherwise it
            // returns this same instance.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed only after setPresenter returned this instance, which requires a non-null
            // presenter.
            this.value.onProductClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceDetail.netParam
        flag 1 (0x2L): deviceDetail
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): deviceDetail.netParam field 151
        flag 4 (0x10L): deviceDetail field 198
        flag 5 (0x20L): null
        flags 6 and up: branches taken in executeBindings
    flag mapping end*/
}
