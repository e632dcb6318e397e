/*
 * Implements the wifi-info binding for a layout with no bound expressions: the static table maps
 * 24 view ids to slots 1 to 24 of the array mapBindings fills, and the constructor casts those
 * slots into the base-class fields. Rebinding is only dirty-flag bookkeeping: invalidateAll raises
 * a flag and requests a rebind, and executeBindings clears it without touching any view, so
 * hasPendingBindings is true only between those two calls.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ActivityDeviceBasicWifiInfoBindingImpl extends ActivityDeviceBasicWifiInfoBinding  {

    /**
     * No included layouts, so mapBindings resolves slots only through the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are positions in the bindings array; slot 0 is left for the root view, which is
        // why the array size passed to mapBindings is 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 1);
        sViewsWithIds.put(R.id.con_basic, 2);
        sViewsWithIds.put(R.id.tv_wifi_state_title, 3);
        sViewsWithIds.put(R.id.tv_wifi_state, 4);
        sViewsWithIds.put(R.id.tv_sim_net_state_title, 5);
        sViewsWithIds.put(R.id.tv_sim_net_state, 6);
        sViewsWithIds.put(R.id.tv_operator_title, 7);
        sViewsWithIds.put(R.id.tv_operator, 8);
        sViewsWithIds.put(R.id.con_operator, 9);
        sViewsWithIds.put(R.id.rl_wlan_setting, 10);
        sViewsWithIds.put(R.id.tv_wlan_setting_title, 11);
        sViewsWithIds.put(R.id.tv_wlan_setting, 12);
        sViewsWithIds.put(R.id.view_line1, 13);
        sViewsWithIds.put(R.id.rl_access_device_setting, 14);
        sViewsWithIds.put(R.id.tv_access_device_setting_title, 15);
        sViewsWithIds.put(R.id.tv_access_device_setting, 16);
        sViewsWithIds.put(R.id.view_line2, 17);
        sViewsWithIds.put(R.id.rl_device_info_setting, 18);
        sViewsWithIds.put(R.id.tv_device_info_setting_title, 19);
        // Slot 20 is passed to the base constructor as tvDeviceInfoSetting, so changing this id or
        // slot requires keeping the constructor cast in step.
        sViewsWithIds.put(R.id.tv_device_info__setting, 20);
        sViewsWithIds.put(R.id.view_line3, 21);
        sViewsWithIds.put(R.id.tv_restart_wifi, 22);
        sViewsWithIds.put(R.id.bt_open_wifi, 23);
        sViewsWithIds.put(R.id.tv_turn_off, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDeviceBasicWifiInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 25-entry array, index 0 being the
        // root and the rest placed by sViewsWithIds; it must finish before the private constructor
        // can cast entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceBasicWifiInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are cast in the base constructor's parameter order, not slot order; for example
        // btOpenWifi comes first but reads slot 23. A localFieldCount of 0 matches the absence of
        // observed fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapping relied on before setRootTag stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings runs; the field starts with every
            // bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The base class declares no bindable variables; any id and value are accepted and
        // dropped, and the method always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing can report a change, so every field id is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // this layout has no bound expressions, only the dirty flags are reset
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
