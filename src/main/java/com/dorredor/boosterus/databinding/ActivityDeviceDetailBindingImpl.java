/*
 * Binds the device detail screen to a presenter, a device detail bean, an observable list of band
 * rows, a product-related bean and a cell value item, and passes them on to eight included
 * sub-layout bindings. Each setter stores its value, raises one bit in mDirtyFlags and requests a
 * rebind. Changes on the registered list, the detail bean and the included bindings raise bits
 * through onFieldChange. executeBindings takes the flags, works out visibilities from the detail
 * and the session's user role, and updates only the views whose input bits are set. Four views
 * report clicks back through onItemClick with a source id.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.ProductRelatedBean;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.listener.ItemClickListener;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.widget.TopTitleView;

public class ActivityDeviceDetailBindingImpl extends ActivityDeviceDetailBinding implements ItemClickListener.ItemClickHandler {

    /**
     * Describes the eight layouts included inside the view in binding slot 2. Each name is paired
     * with the slot (11 to 18) and the layout resource that mapBindings fills for it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        // 22 is the total number of binding slots, indexes 0 to 21, and must match the count
        // passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        INCLUDES.setIncludes(2,
                new String[] {"layout_enduser_device_network_parameter", "layout_device_wifi_basic_news",
                "layout_device_basic_news", "layout_device_network_parameter", "layout_device_booster_setting",
                "layout_topology", "layout_bands_dashboard_list", "layout_device_detail_more_info"},
                new int[] {11, 12, 13, 14, 15, 16, 17, 18},
                new int[] {R.layout.layout_enduser_device_network_parameter,
                R.layout.layout_device_wifi_basic_news,
                R.layout.layout_device_basic_news,
                R.layout.layout_device_network_parameter,
                R.layout.layout_device_booster_setting,
                R.layout.layout_topology,
                R.layout.layout_bands_dashboard_list,
                R.layout.layout_device_detail_more_info});
        // Views that take no binding expressions but are still looked up by id, placed in slots 19
        // to 21 so the superclass constructor receives them.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.top_titleview, 19);
        VIEW_ID_MAP.put(R.id.tv_hint, 20);
        VIEW_ID_MAP.put(R.id.tv_remaining_time, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * A second network-parameter binding in slot 14, separate from networkParameterLayout in slot
     * 11. executeBindings shows exactly one of the two, chosen by
     * UserSessionHelper.isEnterpriseUser.
     */
    @Nullable
    private final LayoutDeviceNetworkParameterBinding mboundView14;
    /**
     * mCallback1 to mCallback4 are ItemClickListener instances that route a click back into
     * onItemClick with a fixed source id.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    // listeners
    private UserManualClickListener mPresenterOnClickUserManualsAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityDeviceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns one slot per binding index. Included
        // layouts come back as their own binding objects, and id-only views are placed by
        // VIEW_ID_MAP.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_ID_MAP));
    }
    private ActivityDeviceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, ids 0 to 8, that onFieldChange dispatches on.
        // Each cast slot index must match the layout's binding indexes.
        super(bindingComponent, root, 9
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (CardView) bindings[3]
            , (LayoutDeviceBoosterSettingBinding) bindings[15]
            , (LayoutDeviceDetailMoreInfoBinding) bindings[18]
            , (ImageView) bindings[4]
            , (LayoutDeviceBasicNewsBinding) bindings[13]
            , (LinearLayout) bindings[5]
            , (LayoutEnduserDeviceNetworkParameterBinding) bindings[11]
            , (LayoutBandsDashboardListBinding) bindings[17]
            , (LayoutTopologyBinding) bindings[16]
            , (LayoutDeviceWifiBasicNewsBinding) bindings[12]
            , (NestedScrollView) bindings[1]
            , (TopTitleView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            );
        // Clears the tags mapBindings used to locate each bound view. setContainedBinding
        // registers each included binding as a child of this one.
        this.addressText.setTag(null);
        this.detailText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.cardView.setTag(null);
        setContainedBinding(this.boosterSettingLayout);
        setContainedBinding(this.moreInfoLayout);
        this.imageView.setTag(null);
        setContainedBinding(this.basicNewsLayout);
        this.linearLayout.setTag(null);
        setContainedBinding(this.networkParameterLayout);
        setContainedBinding(this.bandsDashboardLayout);
        setContainedBinding(this.topologyLayout);
        setContainedBinding(this.wifiBasicNewsLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView14 = (LayoutDeviceNetworkParameterBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        mCallback3 = new ItemClickListener(this, 3);
        mCallback4 = new ItemClickListener(this, 4);
        // Called last, once every field and callback exists, so the first rebind never sees an
        // unset view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the full-rebind bit 0x2000. Every mask tested in executeBindings
     * contains 0x2000, so the next pass recomputes every branch and any pending bits lost here do
     * not matter. Each included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        networkParameterLayout.invalidateAll();
        wifiBasicNewsLayout.invalidateAll();
        basicNewsLayout.invalidateAll();
        mboundView14.invalidateAll();
        boosterSettingLayout.invalidateAll();
        topologyLayout.invalidateAll();
        bandsDashboardLayout.invalidateAll();
        moreInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (networkParameterLayout.hasPendingBindings()) {
            return true;
        }
        if (wifiBasicNewsLayout.hasPendingBindings()) {
            return true;
        }
        if (basicNewsLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (boosterSettingLayout.hasPendingBindings()) {
            return true;
        }
        if (topologyLayout.hasPendingBindings()) {
            return true;
        }
        if (bandsDashboardLayout.hasPendingBindings()) {
            return true;
        }
        if (moreInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (174 == variableId) {
            setDataModel((DeviceDetailPresenter) variable);
        }
        else if (176 == variableId) {
            setRelated((ProductRelatedBean) variable);
        }
        else if (237 == variableId) {
            setCellValueItem((DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem) variable);
        }
        else if (188 == variableId) {
            setList((ObservableList<DeviceModelConfigBean.BandsBean.RowsBean>) variable);
        }
        else if (60 == variableId) {
            setDeviceDetail((DeviceDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable DeviceDetailPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setRelated(@Nullable ProductRelatedBean ProductRelated) {
        this.mProductRelated = ProductRelated;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setList(@Nullable ObservableList<DeviceModelConfigBean.BandsBean.RowsBean> BandRows) {
        // Registers the list under local id 4 so later list changes reach onChangeBandRows.
        // Registering a new list replaces the old one in that slot. Bit 0x10 is the same bit that
        // onChangeBandRows raises.
        updateRegistration(4, BandRows);
        this.mBandRows = BandRows;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setDeviceDetail(@Nullable DeviceDetailBean DeviceDetail) {
        // Observed under local id 8, so property changes on the bean come back through
        // onChangeDeviceDetail. Bit 0x100 recomputes every detail-driven visibility.
        updateRegistration(8, DeviceDetail);
        this.mDeviceDetail = DeviceDetail;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setCellValueItem(@Nullable DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem CellValueItem) {
        this.mCellValueItem = CellValueItem;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        networkParameterLayout.setLifecycleOwner(lifecycleOwner);
        wifiBasicNewsLayout.setLifecycleOwner(lifecycleOwner);
        basicNewsLayout.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        boosterSettingLayout.setLifecycleOwner(lifecycleOwner);
        topologyLayout.setLifecycleOwner(lifecycleOwner);
        bandsDashboardLayout.setLifecycleOwner(lifecycleOwner);
        moreInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkParameterLayout((LayoutEnduserDeviceNetworkParameterBinding) object, fieldId);
            case 1 :
                return onChangeMoreInfoLayout((LayoutDeviceDetailMoreInfoBinding) object, fieldId);
            case 2 :
                return onChangeBandsDashboardLayout((LayoutBandsDashboardListBinding) object, fieldId);
            case 3 :
                return onChangeBasicNewsLayout((LayoutDeviceBasicNewsBinding) object, fieldId);
            case 4 :
                return onChangeBandRows((ObservableList<DeviceModelConfigBean.BandsBean.RowsBean>) object, fieldId);
            case 5 :
                return onChangeWifiBasicNewsLayout((LayoutDeviceWifiBasicNewsBinding) object, fieldId);
            case 6 :
                return onChangeBoosterSettingLayout((LayoutDeviceBoosterSettingBinding) object, fieldId);
            case 7 :
                return onChangeTopologyLayout((LayoutTopologyBinding) object, fieldId);
            case 8 :
                return onChangeDeviceDetail((DeviceDetailBean) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1, 0x2, 0x4, 0x8, 0x20, 0x40 and 0x80 from the included layouts are tested by no mask
     * in executeBindings. They only make hasPendingBindings true and cause a pass, which then runs
     * executeBindingsOn for the included bindings.
     */
    private boolean onChangeNetworkParameterLayout(LayoutEnduserDeviceNetworkParameterBinding NetworkParameterLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreInfoLayout(LayoutDeviceDetailMoreInfoBinding MoreInfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBandsDashboardLayout(LayoutBandsDashboardListBinding BandsDashboardLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasicNewsLayout(LayoutDeviceBasicNewsBinding BasicNewsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any list change arrives as fieldId 0. It raises the same bit as setList, so the booster
     * layout visibility and the dashboard rows are refreshed.
     */
    private boolean onChangeBandRows(ObservableList<DeviceModelConfigBean.BandsBean.RowsBean> BandRows, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifiBasicNewsLayout(LayoutDeviceWifiBasicNewsBinding WifiBasicNewsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoosterSettingLayout(LayoutDeviceBoosterSettingBinding BoosterSettingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopologyLayout(LayoutTopologyBinding TopologyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means the whole bean changed and raises 0x100. Field 152 raises 0x1000, which
     * appears only in mask 0x3100, so only the wifiBasicNewsLayout five-series visibility is
     * redone.
     */
    private boolean onChangeDeviceDetail(DeviceDetailBean DeviceDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so a whole pass works from one consistent set of values.
        DeviceDetailPresenter viewModel = mViewModel;
        ProductRelatedBean productRelated = mProductRelated;
        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem cellValueItem = mCellValueItem;
        ObservableList<DeviceModelConfigBean.BandsBean.RowsBean> bandRows = mBandRows;
        DeviceDetailBean deviceDetail = mDeviceDetail;
        UserManualClickListener userManualsClickListener = null;

        // Reuses a single UserManualClickListener. When viewModel is null the listener stays null,
        // and the status text loses its listener at the 0x2200 step below.
        if ((dirtyFlags & 0x2200L) != 0 && viewModel != null) {
            // read presenter::onClickUserManuals
            userManualsClickListener = (((mPresenterOnClickUserManualsAndroidViewViewOnClickListener == null) ? (mPresenterOnClickUserManualsAndroidViewViewOnClickListener = new UserManualClickListener()) : mPresenterOnClickUserManualsAndroidViewViewOnClickListener).setValue(viewModel));
        }
        // Bits from 0x4000 upward are only recorded in the local dirtyFlags to note which branch
        // was taken. They are never written back to mDirtyFlags.
        if ((dirtyFlags & 0x2000L) != 0) {
            dirtyFlags |= UserSessionHelper.isIndividualUser(getRoot().getContext()) ? 0x8000L : 0x4000L;
        }
        boolean bandRowsNotNull = false;
        // The non-null bit 0x800000000 gates the size read at the bandRowsNotEmpty line below.
        if ((dirtyFlags & 0x2010L) != 0) {
            bandRowsNotNull = bandRows != null;
            if (bandRowsNotNull) {
                dirtyFlags |= 0x800000000L;
            } else {
                dirtyFlags |= 0x400000000L;
            }
        }
        // starts as deviceDetail != null and is later narrowed to sessions that may share
        boolean canShare = false;
        String expiredOn = null;
        int deviceInfoVisibility = 0;
        int scrollViewVisibility = 0;
        int expirationVisibility = 0;
        int fiveSeriesVisibility = 0;
        // Runs on a full rebind, a new or changed detail, or field 152. With only 0x1000 set, just
        // the five-series check is recomputed.
        if ((dirtyFlags & 0x3100L) != 0) {
            if ((dirtyFlags & 0x2100L) != 0) {
                boolean deviceDetailNull = deviceDetail == null;
                canShare = deviceDetail != null;
                dirtyFlags |= deviceDetailNull ? 0x80000L : 0x40000L;
                dirtyFlags |= canShare ? 0x8000000000L : 0x4000000000L;
                if (deviceDetail != null) {
                    expiredOn = deviceDetail.getExpiredOn();
                }
                // deviceInfoVisibility and scrollViewVisibility test the same condition, detail
                // present, in two forms.
                deviceInfoVisibility = deviceDetailNull ? View.GONE : View.VISIBLE;
                scrollViewVisibility = canShare ? View.VISIBLE : View.GONE;
                // TextUtils.isEmpty is true for null or "". For example, a detail whose
                // getExpiredOn() returns null hides the card view.
                boolean hasExpiredOn = !TextUtils.isEmpty(expiredOn);
                dirtyFlags |= hasExpiredOn ? 0x2000000000L : 0x1000000000L;
                expirationVisibility = hasExpiredOn ? View.VISIBLE : View.GONE;
            }
            // When the detail is null, a null model is passed and AppUtils decides the result.
            boolean fiveSeriesModel = AppUtils.isFiveSeriesModel(deviceDetail != null ? deviceDetail.getModel() : null);
            dirtyFlags |= fiveSeriesModel ? 0x20000000000L : 0x10000000000L;
            fiveSeriesVisibility = fiveSeriesModel ? View.VISIBLE : View.GONE;
        }
        // This block only records branch bits and sets no values.
        if ((dirtyFlags & 0x2100L) != 0) {
            if ((dirtyFlags & 0x2000L) != 0) {
                if (UserSessionHelper.isEnterpriseUser(getRoot().getContext())) {
                    dirtyFlags |= 0x800000L | 0x80000000L;
                } else {
                    dirtyFlags |= 0x400000L | 0x40000000L;
                }
            }
            dirtyFlags |= UserSessionHelper.isEnterpriseUser(getRoot().getContext()) ? 0x8000000L : 0x4000000L;
            dirtyFlags |= UserSessionHelper.isEnterpriseUser(getRoot().getContext())
                    || UserSessionHelper.isDistributor(getRoot().getContext()) ? 0x2000000L : 0x1000000L;
            dirtyFlags |= UserSessionHelper.isEnterpriseUser(getRoot().getContext())
                    || UserSessionHelper.isDistributor(getRoot().getContext()) ? 0x200000000L : 0x100000000L;
        }
        // The size is read only when the list is known to be non-null. An empty list gives false
        // and hides the booster setting layout.
        boolean bandRowsNotEmpty = (dirtyFlags & 0x800000000L) != 0 && (bandRows != null ? bandRows.size() : 0) > 0;
        // Sharing needs a detail and an enterprise (installer) or distributor session. Any other
        // role clears canShare here.
        if ((dirtyFlags & 0x2100L) != 0) {
            if (!UserSessionHelper.isEnterpriseUser(getRoot().getContext())
                    && !UserSessionHelper.isDistributor(getRoot().getContext())) {
                canShare = false;
            }
            if (canShare) {
                dirtyFlags |= 0x20000000L;
            } else {
                dirtyFlags |= 0x10000000L;
            }
        } else {
            // Outside a detail change canShare stays false, but its dependents are applied only
            // under 0x2100, so this default is never shown.
            canShare = false;
        }
        int boosterSettingLayoutVisibility = 0;
        // For example, a non-null list with 3 rows gives VISIBLE, and a null or empty list gives
        // GONE.
        if ((dirtyFlags & 0x2010L) != 0) {
            if (!bandRowsNotNull) {
                bandRowsNotEmpty = false;
            }
            dirtyFlags |= bandRowsNotEmpty ? 0x200000L : 0x100000L;
            boosterSettingLayoutVisibility = bandRowsNotEmpty ? View.VISIBLE : View.GONE;
        }
        boolean expiredOnBlank = false;
        // The expiry is checked for blankness only when sharing is allowed.
        if ((dirtyFlags & 0x20000000L) != 0) {
            expiredOnBlank = StringUtil.isBlank(expiredOn);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            // After this step expiredOnBlank is true only for a sharing role with a blank expiry.
            if (!canShare) {
                expiredOnBlank = false;
            }
            if (expiredOnBlank) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
        } else {
            expiredOnBlank = false;
        }
        boolean shareVisible = false;
        // The share button additionally needs a blank shared account. In short: a detail,
        // enterprise user or distributor, blank expiry, and no current share.
        if ((dirtyFlags & 0x20000L) != 0) {
            shareVisible = StringUtil.isBlank(deviceDetail != null ? deviceDetail.getSharedAccount() : null);
        }
        int shareVisibility = 0;
        // Worked case: an enterprise session with a detail whose expiry and shared account are
        // both null gives VISIBLE. Any shared account or any expiry gives GONE.
        if ((dirtyFlags & 0x2100L) != 0) {
            if (!expiredOnBlank) {
                shareVisible = false;
            }
            dirtyFlags |= shareVisible ? 0x80000000000L : 0x40000000000L;
            shareVisibility = shareVisible ? View.VISIBLE : View.GONE;
        }
        // batch finished

        if ((dirtyFlags & 0x2000L) != 0) {
            // The callbacks never change, so they are attached only on a full rebind. The role
            // checks below decide the visibility of the image and of the two mutually exclusive
            // network-parameter layouts.
            this.addressText.setOnClickListener(mCallback1);
            this.detailText.setOnClickListener(mCallback2);
            this.nameText.setOnClickListener(mCallback3);
            this.imageView.setVisibility(UserSessionHelper.isIndividualUser(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            this.networkParameterLayout.getRoot().setVisibility(UserSessionHelper.isEnterpriseUser(getRoot().getContext()) ? View.GONE : View.VISIBLE);
            this.mboundView10.setOnClickListener(mCallback4);
            this.mboundView14.getRoot().setVisibility(UserSessionHelper.isEnterpriseUser(getRoot().getContext()) ? View.VISIBLE : View.GONE);
        }
        // Hands the same detail to every included layout, each through its own variable setter.
        if ((dirtyFlags & 0x2100L) != 0) {
            this.addressText.setVisibility(shareVisibility);
            this.cardView.setVisibility(expirationVisibility);
            this.boosterSettingLayout.setDeviceDetail(deviceDetail);
            this.moreInfoLayout.setDeviceDetail(deviceDetail);
            this.basicNewsLayout.setDetail(deviceDetail);
            this.linearLayout.setVisibility(deviceInfoVisibility);
            this.networkParameterLayout.setDeviceDetail(deviceDetail);
            this.bandsDashboardLayout.setDeviceDetail(deviceDetail);
            this.topologyLayout.setDeviceDetail(deviceDetail);
            this.wifiBasicNewsLayout.setDeviceDetail(deviceDetail);
            this.mboundView14.setDeviceDetail(deviceDetail);
            this.scrollView.setVisibility(scrollViewVisibility);
        }
        // Passes the presenter to each included layout under that layout's own variable name.
        if ((dirtyFlags & 0x2200L) != 0) {
            this.statusText.setOnClickListener(userManualsClickListener);
            this.boosterSettingLayout.setActionHandler(viewModel);
            this.moreInfoLayout.setListener(viewModel);
            this.basicNewsLayout.setPresenter(viewModel);
            this.networkParameterLayout.setClickHandler(viewModel);
            this.bandsDashboardLayout.setHandler(viewModel);
            this.topologyLayout.setHandler(viewModel);
            this.wifiBasicNewsLayout.setClickHandler(viewModel);
            this.mboundView14.setListener(viewModel);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            this.boosterSettingLayout.getRoot().setVisibility(boosterSettingLayoutVisibility);
            this.bandsDashboardLayout.setBandRows(bandRows);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.boosterSettingLayout.setValItem(cellValueItem);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.moreInfoLayout.setProductRelated(productRelated);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.wifiBasicNewsLayout.getRoot().setVisibility(fiveSeriesVisibility);
        }
        // Runs last, after this pass has set the included bindings' variables, so they bind the
        // new values in the same pass.
        executeBindingsOn(networkParameterLayout);
        executeBindingsOn(wifiBasicNewsLayout);
        executeBindingsOn(basicNewsLayout);
        executeBindingsOn(mboundView14);
        executeBindingsOn(boosterSettingLayout);
        executeBindingsOn(topologyLayout);
        executeBindingsOn(bandsDashboardLayout);
        executeBindingsOn(moreInfoLayout);
    }
    // Listener Stub Implementations
    public static class UserManualClickListener implements View.OnClickListener{
        /**
         * The presenter captured by the last setValue call, read when a click happens.
         */
        private DeviceDetailPresenter value;
        /**
         * Returns null for a null presenter, so the view ends up with no listener at all.
         */
        public UserManualClickListener setValue(DeviceDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickUserManuals(arg0);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        DeviceDetailPresenter viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // deviceDetail
        DeviceDetailBean deviceDetail = mDeviceDetail;
        // deviceDetail != null
        boolean deviceDetailJavaLangObjectNull = false;

        // Source ids: 1 addressText, 2 detailText, 3 nameText, 4 mboundView10. The
        // fields are read at click time, not at bind time.
        switch(sourceId) {
            // Sharing needs both presenter and detail because it passes the detail's id.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                deviceDetailJavaLangObjectNull = (deviceDetail) != (null);
                if ((viewModelJavaLangObjectNull) && (deviceDetailJavaLangObjectNull)) {
                    viewModel.openShareDevice(deviceDetail.getId());
                }
                break;
            }
            // Passes the detail's model to the install guide, so both presenter and detail are
            // required.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                deviceDetailJavaLangObjectNull = (deviceDetail) != (null);
                if ((viewModelJavaLangObjectNull) && (deviceDetailJavaLangObjectNull)) {
                    viewModel.openInstallGuide(deviceDetail.getModel());
                }
                break;
            }
            // Only the presenter is checked here, and the detail is passed as is, possibly null.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.sendDeviceMessage(deviceDetail);
                }
                break;
            }
            // Like case 3, this needs only a presenter, and the detail may be null.
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openReleaseEdit(deviceDetail);
                }
                break;
            }
        }
    }
}
