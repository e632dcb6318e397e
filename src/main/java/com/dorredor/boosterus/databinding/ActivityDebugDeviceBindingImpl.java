/*
 * Drives the debug-device layout: the layout in slot 1 shows only when bandRows is non-null and
 * non-empty, and the layout in slot 2 shows only for enterprise users. setBandRows registers the
 * list in field slot 0, sets bit 0x1 and requests a rebind. Later list changes reach
 * onFieldChange, which sets the same bit. executeBindings copies and clears mDirtyFlags under the
 * lock and records branch bits for the null and emptiness checks. It reads the size only after the
 * non-null bit 0x200 is set, then applies both visibilities. The device state and value item are
 * stored without any rebind.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.session.UserSessionHelper;

public class ActivityDebugDeviceBindingImpl extends ActivityDebugDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with an id but no expression fill slots 3 to 22; slots 0 to 2 are the root and the
        // two layouts whose visibility is bound.
        sViewsWithIds.put(com.dorredor.boosterus.R.id.top_titleview, 3);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.srl, 4);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.ll_rf_parameter, 5);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_device_basic_detail, 6);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_name_tip, 7);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_operator_name, 8);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_mode_title, 9);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_mode_name, 10);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_band_title, 11);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.iv_refresh, 12);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_band_name, 13);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_device_radio_frequency_parameter_detail, 14);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.rv_radio_frequency_parameter, 15);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.rl_reset, 16);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_reset, 17);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.rl_rescan, 18);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.iv_rescan, 19);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.btn_debug_device, 20);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.rl_topology, 21);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.topology_view, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityDebugDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 covers slots 0 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityDebugDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, slot 0 for bandRows; each cast index must match the view named
        // at that position in the base constructor's parameter list.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[3]
            , (com.dorredor.boosterus.widget.TopologyView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; the 0x9 mask includes it, so a full pass
                // recomputes the list visibility as well as the enterprise check.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects a setter; any other id changes nothing and returns false.
        if (237 == variableId) {
            setValItem((com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem) variable);
        }
        else if (174 == variableId) {
            setDeviceState((com.dorredor.boosterus.activity.common.presenter.DebugDevicePresenter) variable);
        }
        else if (188 == variableId) {
            setBandRows((androidx.databinding.ObservableList<com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean.RowsBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceState(@Nullable com.dorredor.boosterus.activity.common.presenter.DebugDevicePresenter DeviceState) {
        // Stored only, with no dirty bit or rebind; executeBindings does not read it.
        this.mDeviceState = DeviceState;
    }
    @Override
    public void setBandRows(@Nullable androidx.databinding.ObservableList<com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean.RowsBean> BandRows) {
        // Registering in slot 0 routes later list changes to onFieldChange with localFieldId 0,
        // where bit 0x1 is set again.
        updateRegistration(0, BandRows);
        this.mBandRows = BandRows;
        synchronized(this) {
            // Bit 0x1 marks the list dirty for the next pass; notifyPropertyChanged then passes
            // the same id that setVariable matches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setValItem(@Nullable DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem ValItem) {
        this.mValItem = ValItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered field; returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBandRows((androidx.databinding.ObservableList<com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean.RowsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBandRows(androidx.databinding.ObservableList<com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean.RowsBean> BandRows, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other ids return false.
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
        synchronized(this) {
            // Snapshot and reset under the lock, so a change that arrives during this pass leaves
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bandRows.size()
        int bandRowsSize = 0;
        // bandRows
        androidx.databinding.ObservableList<com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean.RowsBean> bandRows = mBandRows;
        // bandRows.size()>0
        boolean bandRowsSizeJavaLangObjectNull = false;
        // bandRows != null && bandRows.size()>0
        boolean bandRowsNotEmpty = false;
        // bandRows != null && bandRows.size()>0 ? View.VISIBLE : View.GONE
        int bandRowsSizeViewVISIBLEViewGONE = 0;
        // bandRows != null
        boolean bandRowsJavaLangObjectNull = false;

        // 0x9 is bandRows (0x1) plus invalidate-all (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                // read bandRows != null
                bandRowsJavaLangObjectNull = (bandRows) != (null);
            if((dirtyFlags & 0x9L) != 0) {
                // 0x200 (non-null) gates the size read below; 0x100 records a null list.
                if(bandRowsJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if((dirtyFlags & 0x8L) != 0) {
                // Recorded as 0x80 or 0x40 on full passes; the visibility call further down asks
                // the session again rather than reading these bits.
                if(UserSessionHelper.isEnterpriseUser(getRoot().getContext())) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // the size is only read once bandRows is known to be non-null
        if ((dirtyFlags & 0x200L) != 0) {

                // If this block is skipped, bandRowsSize stays 0, so the > 0 test yields false.
                if (bandRows != null) {
                    // read bandRows.size()
                    bandRowsSize = bandRows.size();
                }


                // read bandRows.size()>0
                bandRowsSizeJavaLangObjectNull = (bandRowsSize) > (0);
        }
        // Example: three rows give non-null, size 3 > 0, true and VISIBLE; an empty list gives
        // size 0 and GONE; a null list gives false without a size read, and GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                // read bandRows != null ? bandRows.size()>0 : false
                bandRowsNotEmpty = ((bandRowsJavaLangObjectNull) ? (bandRowsSizeJavaLangObjectNull) : (false));
            if((dirtyFlags & 0x9L) != 0) {
                if(bandRowsNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read bandRowsNotEmpty ? View.VISIBLE : View.GONE
                bandRowsSizeViewVISIBLEViewGONE = ((bandRowsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs when bandRows was replaced or changed, or on a full pass.
            this.mboundView1.setVisibility(bandRowsSizeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The session is consulted only on full passes, so a change of user type shows up
            // after the next invalidateAll.
            this.mboundView2.setVisibility(UserSessionHelper.isEnterpriseUser(getRoot().getContext()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bandRows
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): bandRows != null && bandRows.size()>0 is false
        flag 5 (0x20L): bandRows != null && bandRows.size()>0 is true
        flag 6 (0x40L): UserSessionHelper.isEnterpriseUser(getRoot().getContext()) is false
        flag 7 (0x80L): UserSessionHelper.isEnterpriseUser(getRoot().getContext()) is true
        flag 8 (0x100L): bandRows == null
        flag 9 (0x200L): bandRows != null
    flag mapping end*/
}
