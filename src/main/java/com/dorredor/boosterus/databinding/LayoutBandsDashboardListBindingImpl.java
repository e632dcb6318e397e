/*
 * Drives the visibility and click actions of the bands dashboard layout from three variables: an
 * observable list of band rows, the device detail and a presenter. The list and the device are
 * observed as local fields 0 and 1, so their changes come back through onFieldChange as dirty
 * bits; the presenter is only stored and read at click time. executeBindings computes the
 * visibility of the root, leftText and contentLayout from the bits set, and attaches four
 * ItemClickListener instances only on a full rebind. Each click reaches onItemClick with the id
 * given to its listener and is forwarded to the presenter.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.Topology;
import com.dorredor.boosterus.listener.ItemClickListener;

/**
 * Implementing ItemClickHandler lets the four listeners call back into onItemClick with their ids.
 */
public class LayoutBandsDashboardListBindingImpl extends LayoutBandsDashboardListBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the seven id-only views slots 6 to 12; slot 0 is the root and slots 1 to 5 are the
     * views this class changes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_rf_title, 6);
        sViewsWithIds.put(R.id.rv_radio_frequency_parameter, 7);
        sViewsWithIds.put(R.id.rl_rescan, 8);
        sViewsWithIds.put(R.id.iv_refresh, 9);
        sViewsWithIds.put(R.id.bands_header_layout, 10);
        sViewsWithIds.put(R.id.bands_content_layout, 11);
        sViewsWithIds.put(R.id.bands_footer_layout, 12);
    }
    /**
     * The root, the ImageView in slot 1 and the TextView in slot 3 are held here because the base
     * class has no fields for them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Each callback's number is the sourceId that onItemClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutBandsDashboardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutBandsDashboardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: bandRows as field 0 and deviceDetail as field 1; the handler is
        // never registered.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.contentLayout.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        // Listeners are created once, each carrying its id. onItemClick reads the
        // current handler at click time, so replacing the handler needs no new listeners.
        mCallback3 = new ItemClickListener(this, 3);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback4 = new ItemClickListener(this, 4);
        mCallback2 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full bit; it is part of masks 0x1b, 0x1a and 0x12 and is the only
                // bit that attaches the click listeners.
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
        // The ids 188, 60 and 174 match those each setter passes to notifyPropertyChanged; unknown
        // ids return false.
        if (188 == variableId) {
            setBandRows((androidx.databinding.ObservableList<com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean.RowsBean>) variable);
        }
        else if (60 == variableId) {
            setDeviceDetail((com.dorredor.boosterus.bean.DeviceDetailBean) variable);
        }
        else if (174 == variableId) {
            setHandler((com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBandRows(@Nullable androidx.databinding.ObservableList<com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean.RowsBean> BandRows) {
        // Registers the list as local field 0, so changes to it come back through
        // onChangeBandRows.
        updateRegistration(0, BandRows);
        this.mBandRows = BandRows;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setDeviceDetail(@Nullable com.dorredor.boosterus.bean.DeviceDetailBean DeviceDetail) {
        // Registers the device as local field 1, so its property changes come back through
        // onChangeDeviceDetail.
        updateRegistration(1, DeviceDetail);
        this.mDeviceDetail = DeviceDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter Handler) {
        // The handler is stored but not observed, and its bit 0x4 is in no mask executeBindings
        // tests, so the rebind writes nothing; the new handler takes effect at the next click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBandRows((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeDeviceDetail((com.dorredor.boosterus.bean.DeviceDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBandRows(androidx.databinding.ObservableList BandRows, int fieldId) {
        // Only field id 0 marks the rows bit; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceDetail(com.dorredor.boosterus.bean.DeviceDetailBean DeviceDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // Taking and zeroing the mask under the lock keeps changes that arrive during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<DeviceModelConfigBean.BandsBean.RowsBean> bandRows = mBandRows;
        boolean bandRowsSizeInt0 = false;
        boolean bandRowsJavaLangObjectNull = false;
        java.lang.String deviceDetailStateS = null;
        DeviceDetailBean deviceDetail = mDeviceDetail;
        int topologyViewVISIBLEViewINVISIBLE = 0;
        boolean deviceDetailStateSStringOFFLINE = false;
        int topologyViewGoneViewVISIBLE = 0;
        int contentLayoutVisibility = View.VISIBLE;

        // Any of the rows, device, topology or full bits re-evaluates the list; local bit 0x400
        // records that the list exists.
        if ((dirtyFlags & 0x1bL) != 0) {
                bandRowsJavaLangObjectNull = (bandRows) != (null);
            if (bandRowsJavaLangObjectNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Only the device bit or the full bit recompute the two visibilities below.
            if ((dirtyFlags & 0x12L) != 0) {
                    Topology deviceDetailTopology = deviceDetail != null ? deviceDetail.getTopology() : null;
                    boolean deviceDetailJavaLangObjectNull = (deviceDetail) != (null);
                if (deviceDetailJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                    boolean deviceDetailTopologyJavaLangObjectNull = (deviceDetailTopology) != (null);
                    // INVISIBLE rather than GONE keeps leftText's space in the layout while no
                    // device is set.
                    topologyViewVISIBLEViewINVISIBLE = deviceDetailJavaLangObjectNull ? View.VISIBLE : View.INVISIBLE;
                if (deviceDetailTopologyJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                    // the root is hidden once a topology is known
                    topologyViewGoneViewVISIBLE = deviceDetailTopologyJavaLangObjectNull ? View.GONE : View.VISIBLE;
            }

            // The state is read whenever the device, topology or full bit is set, and is used
            // below when rows are present.
            if (deviceDetail != null) {
                    deviceDetailStateS = deviceDetail.getState();
            }
        }
        // Rows are counted only when the list exists; an empty list leaves the flag false.
        if ((dirtyFlags & 0x400L) != 0 && (bandRows != null ? bandRows.size() : 0) > 0) {
                bandRowsSizeInt0 = true;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // A null list forces the flag false; local bit 0x40 records that rows are present.
            if (!bandRowsJavaLangObjectNull) {
                    bandRowsSizeInt0 = false;
            }
            if (bandRowsSizeInt0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        else {
                bandRowsSizeInt0 = false;
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // Example: with 3 rows and state OFFLINE the comparison matches and the result is
                // false, so contentLayout goes GONE; any other state, including a null state or no
                // device, gives true and keeps it VISIBLE.
                deviceDetailStateSStringOFFLINE = !TextUtils.equals(deviceDetail != null ? deviceDetail.getState() : deviceDetailStateS, "OFFLINE");
        }
        // the band list is shown only when there are rows and the device is not offline
        if ((dirtyFlags & 0x1bL) != 0) {
            if (!bandRowsSizeInt0) {
                    deviceDetailStateSStringOFFLINE = false;
            }
            if (deviceDetailStateSStringOFFLINE) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            if (!deviceDetailStateSStringOFFLINE) {
                    // contentLayoutVisibility starts as VISIBLE, so it changes only when rows are
                    // missing or the device is offline.
                    contentLayoutVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The root and leftText are updated together because both derive from the device
            // alone.
            this.mboundView0.setVisibility(topologyViewGoneViewVISIBLE);
            this.leftText.setVisibility(topologyViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Ids map to views as 1 the ImageView, 3 the slot 3 TextView, 2 leftText and 4
            // rightText; these listeners are only attached on a full rebind.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback3);
            this.leftText.setOnClickListener(mCallback2);
            this.rightText.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Written whenever the rows, device, topology or full bit was set, after the flag
            // above was settled.
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Both values are read at click time, so a click with no handler set does nothing.
        DeviceDetailPresenter handler = mHandler;
        DeviceDetailBean deviceDetail = mDeviceDetail;

        switch(sourceId) {
            case 3: {
                if (handler != null) {
                    handler.showRestoreDialog();
                }
                break;
            }
            case 1: {
                if (handler != null) {
                    handler.openDeviceTips();
                }
                break;
            }
            case 4: {
                if (handler != null) {
                    handler.showResetDialog();
                }
                break;
            }
            case 2: {
                if (handler != null && deviceDetail != null) {
                    // Opening the frequency parameters needs a device as well, and passes its
                    // current state.
                    handler.openFrequencyParam(deviceDetail.getState());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bandRows
        flag 1 (0x2L): deviceDetail
        flag 2 (0x4L): handler
        flag 3 (0x8L): deviceDetail.topology
        flag 4 (0x10L): rebind everything
    flag mapping end*/
}
