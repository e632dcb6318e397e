/*
 * Connects the Wi-Fi basic info layout to a DeviceDetailPresenter. The edit TextView gets a click
 * listener that forwards to onWifiInfoClick, and its text is picked from two string resources
 * depending on whether the session user is an enterprise user. Setters only OR bits into
 * mDirtyFlags and call requestRebind. executeBindings later copies and clears those bits under the
 * object lock, then updates only the views whose bits were set. The other eight TextViews are
 * located and exposed, but no binding writes to them.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.session.UserSessionHelper;

public class LayoutDeviceWifiBasicNewsBindingImpl extends LayoutDeviceWifiBasicNewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0, the root
        // LinearLayout, and slot 1, tvEdit, are not listed here, so the ids start at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_status_title, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_wifi_name_title, 4);
        sViewsWithIds.put(R.id.tv_wifi_name, 5);
        sViewsWithIds.put(R.id.tv_sim_net_state_title, 6);
        sViewsWithIds.put(R.id.tv_sim_net_state, 7);
        sViewsWithIds.put(R.id.tv_number_tip, 8);
        sViewsWithIds.put(R.id.tv_connect_num, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private DeviceWifiClickListener mHandlerOnWifiInfoClickAndroidViewViewOnClickListener;

    public LayoutDeviceWifiBasicNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: slot 0 for the root plus slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceWifiBasicNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, the one onFieldChange treats as local field 0.
        // The casts must follow the index order in sViewsWithIds; for example, tv_connect_num was
        // put at 9, so bindings[9] becomes tvConnectNum.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that marked tvEdit for mapBindings.
        this.tvEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so later lookups on it return this object.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. executeBindings tests it both in the listener mask
                // 0x6 and in the text branch, so the next pass rewrites both the click listener
                // and the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting, including a bit set after the last executeBindings
            // took its copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 174 routes to setClickHandler and 60 to setDeviceDetail. Any other id returns false, so
        // the caller knows this layout has no such variable.
        if (174 == variableId) {
            setClickHandler((com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter) variable);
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
    public void setDeviceDetail(@Nullable com.dorredor.boosterus.bean.DeviceDetailBean DeviceDetail) {
        // Only stores the bean. executeBindings never reads mDeviceDetail, so no dirty bit is set
        // and no rebind is requested.
        this.mDeviceDetail = DeviceDetail;
    }

    @Override
    public void setClickHandler(@Nullable com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter ClickHandler) {
        this.mClickHandler = ClickHandler;
        // Bit 0x2 makes the next pass rebuild the click listener. The lock keeps this OR from
        // interleaving with the read-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot. A whole-object change (fieldId 0) sets bit
                // 0x1. Any other field returns false, so no rebind follows.
                return onChangeDeviceDetail((com.dorredor.boosterus.bean.DeviceDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceDetail(com.dorredor.boosterus.bean.DeviceDetailBean DeviceDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter clickHandler = mClickHandler;
        java.lang.String tvEditAndroidResourcesString = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        java.lang.String tvEditAndroidResourcesMoreEdit = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null handler the listener stays null, so tvEdit's click listener is
                // cleared below. Otherwise one listener object is created once, then reused and
                // repointed at the current presenter.
                if (clickHandler != null) {
                    // read clickHandler::onWifiInfoClick(android.view.View)
                    androidViewViewOnClickListener = (((mHandlerOnWifiInfoClickAndroidViewViewOnClickListener == null) ? (mHandlerOnWifiInfoClickAndroidViewViewOnClickListener = new DeviceWifiClickListener()) : mHandlerOnWifiInfoClickAndroidViewViewOnClickListener).setPresenter(clickHandler));
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // marks which text branch applies
            dirtyFlags |= UserSessionHelper.isEnterpriseUser(getRoot().getContext()) ? 0x10L : 0x8L;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on a handler change or a full refresh. Passing a null listener removes any
            // earlier one.
            this.tvEdit.setOnClickListener(androidViewViewOnClickListener);
        }
        // The text depends on the session, not on a bound variable, so it is recomputed only on a
        // full refresh; a change in enterprise status shows only after invalidateAll. Example: an
        // enterprise user gets R.string.edit, anyone else R.string.more_edit.
        if ((dirtyFlags & 0x4L) != 0) {
            if(UserSessionHelper.isEnterpriseUser(getRoot().getContext())) {
                tvEditAndroidResourcesString = tvEdit.getResources().getString(R.string.edit);
            } else {
                tvEditAndroidResourcesMoreEdit = tvEdit.getResources().getString(R.string.more_edit);
                tvEditAndroidResourcesString = tvEditAndroidResourcesMoreEdit;
            }
            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEdit, tvEditAndroidResourcesString);
        }
    }
    // Listener Stub Implementations
    public static class DeviceWifiClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter value;
        /**
         * Returns null for a null presenter, so the binding installs no listener. Otherwise it
         * returns this same instance.
         */
        public DeviceWifiClickListener setPresenter(com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The binding installs this listener only after setPresenter returned it, which
            // happens only for a non-null presenter.
            this.value.onWifiInfoClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceDetail
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
        flag 3 (0x8L): not an enterprise user
        flag 4 (0x10L): enterprise user
    flag mapping end*/
}
