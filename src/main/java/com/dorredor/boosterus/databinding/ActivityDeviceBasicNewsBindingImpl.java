/*
 * Fills the device basic-info views from a DeviceDetailBean and wires six clicks to a
 * DeviceBasicInfoPresenter, refreshing only what has changed. Setters and property-change
 * callbacks OR bits into mDirtyFlags under the object's lock and then request a rebind.
 * executeBindings later takes and clears those bits, and it recomputes and applies a view's value
 * only when that view's mask matches them. Bit 0x4000, set by invalidateAll, is in every
 * view-refreshing mask, so the first pass after construction fills every view. Bit 0x2 marks a
 * replaced or wholly changed detail bean, and bits 0x8 through 0x2000 each mark one detail
 * property. Row visibility also depends on the enterprise and admin status that UserSessionHelper
 * reports when the bindings run.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.base.updateversion.UpdateController;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.DeviceBasicInfoPresenter;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.StringUtil;

/**
 * 设备基本信息页面DataBinding的实现类
 * 
 * 这个类是由DataBinding编译器生成的抽象类ActivityDeviceBasicNewsBinding的实际实现，
 * 用于将数据绑定到布局中的视图组件，并处理事件监听。
 * 
 * DataBinding的工作流程：
 * 1. 定义布局XML文件，包含数据绑定表达式（取代了每次更新UI的繁琐过程）
 * 2. 编译器生成对应的绑定类（就是这个类）
 * 3. 在Activity中初始化绑定类并设置数据
 * 4. 绑定会自动处理数据变化和UI更新
 */
public class ActivityDeviceBasicNewsBindingImpl extends ActivityDeviceBasicNewsBinding  {

    // 忽略包含的布局优化
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings places each view whose id is listed here at the given slot of its 32-entry
        // array. The constructor reads slots 26 to 31 back as llBasic, nameLabelText, hintText,
        // warrantyTipText, mailText and locationTipText.
        sViewsWithIds.put(R.id.ll_basic, 26);
        sViewsWithIds.put(R.id.tv_name, 27);
        sViewsWithIds.put(R.id.tv_donor_hint, 28);
        sViewsWithIds.put(R.id.tv_warranty_period_tip, 29);
        sViewsWithIds.put(R.id.tv_mail, 30);
        sViewsWithIds.put(R.id.tv_location_tip, 31);
    }
    // 复用的点击监听器
    private OpenDeviceNameOnClickListenerImpl openDeviceNameListener;
    /**
     * Each listener object is created on the first pass that has a non-null presenter and is then
     * kept for the binding's life; later passes only swap the presenter inside it.
     */
    private OpenInstallPlaceOnClickListenerImpl openInstallPlaceListener;
    private UpdateRomOnClickListenerImpl updateRomListener;
    private OpenAlarmMailOnClickListenerImpl openAlarmMailListener;
    private RefreshRegionsOnClickListenerImpl refreshRegionsListener;
    private OpenDonorOnClickListenerImpl openDonorListener;
    // 变更标志
    private long mDirtyFlags = -1L;
    // 视图字段
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These views are reached only through their slot index: 3, 5, 13, 16, 17 and 19 have their
     * visibility toggled, and 4 shows the product text.
     */
    @NonNull
    private final View mboundView13;
    @NonNull
    private final View mboundView16;
    @NonNull
    private final RelativeLayout mboundView17;
    @NonNull
    private final View mboundView19;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final View mboundView5;

    /**
     * Maps the inflated tree into a 32-slot array, one slot per tagged or id-listed view, and
     * hands that array to the private constructor.
     */
    public ActivityDeviceBasicNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActivityDeviceBasicNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the number of observation slots. The slot index chosen for each
        // view argument must line up with the parent constructor's parameter order.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[26]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[28]
            , (TextView) bindings[8]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (TextView) bindings[27]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[29]
            );
        // 初始化视图引用
        this.mboundView13 = (View) bindings[13];
        // Clears the tag that let mapBindings find this view, leaving the tag free for other use;
        // the same is done for every bound view below.
        this.mboundView13.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowFirst.setTag(null);
        this.rowSecond.setTag(null);
        this.rowThird.setTag(null);
        this.rowFourth.setTag(null);
        this.rowFifth.setTag(null);
        this.alarmEmailsText.setTag(null);
        this.locationText.setTag(null);
        this.latitudeText.setTag(null);
        this.longitudeText.setTag(null);
        this.modelText.setTag(null);
        this.nameText.setTag(null);
        this.serialNumberText.setTag(null);
        this.oemText.setTag(null);
        this.regionText.setTag(null);
        this.donorText.setTag(null);
        this.firmwareVersionText.setTag(null);
        this.updateButton.setTag(null);
        this.warrantyPeriodText.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view returns this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // 初始化所有视图
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them, because 0x4000 alone suffices.
                // The next executeBindings then refreshes every view and re-reads admin and
                // enterprise status.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit remains; executeBindings zeroes the flags
            // at its start, so this turns false as soon as a pass begins.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the numeric variable id, where 174 is the id setListener notifies and 60
        // the one setDeviceDetail notifies. A value of the wrong type for its id throws
        // ClassCastException, and an unknown id returns false without changing anything.
        if (174 == variableId) {
            setListener((DeviceBasicInfoPresenter) variable);
        }
        else if (232 == variableId) {
            setUser((UserBean) variable);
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
    public void setUser(@Nullable UserBean User) {
        this.user = User;
    }

    @Override
    public void setListener(@Nullable DeviceBasicInfoPresenter Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x4 makes the next pass rebuild the click wiring; notifyPropertyChanged informs
            // outside observers of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setDeviceDetail(@Nullable DeviceDetailBean DeviceDetail) {
        // Moves observation slot 1 from the old bean to the new one, so later property changes on
        // the new bean arrive in onFieldChange; passing null only drops the old observation.
        updateRegistration(1, DeviceDetail);
        this.deviceDetail = DeviceDetail;
        synchronized(this) {
            // Bit 0x2 is in every detail-driven mask, so a new bean refreshes all detail text and
            // visibility in one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 1 is the device detail and
        // slot 0 goes to the user handler. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((UserBean) object, fieldId);
            case 1 :
                return onChangeDeviceDetail((DeviceDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(UserBean UserObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceDetail(DeviceDetailBean DeviceDetailObj, int fieldId) {
        // fieldId 0 is treated like a replaced bean (bit 0x2). Each other id marks one bit whose
        // mask refreshes one view; for example, 144 sets 0x1000, which only the longitude mask
        // 0x5002 contains. Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 153) {
            // Field 153 drives the name text through mask 0x400a.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 175) {
            // Field 175 drives the product text and the visibility of its rows through mask
            // 0x4012.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    // Field 87 drives the firmware text and the update button through mask 0x4042.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that lands while this pass
            // runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals, so a single pass works with one presenter and one
        // bean even if a setter runs during it.
        DeviceBasicInfoPresenter listener = this.listener;
        DeviceDetailBean deviceDetail = this.deviceDetail;
        OpenDeviceNameOnClickListenerImpl openDeviceNameClick;
        OpenInstallPlaceOnClickListenerImpl openInstallPlaceClick;
        UpdateRomOnClickListenerImpl updateRomClick;
        OpenAlarmMailOnClickListenerImpl openAlarmMailClick;
        RefreshRegionsOnClickListenerImpl refreshRegionsClick;
        OpenDonorOnClickListenerImpl openDonorClick;
        // 监听器变化时复用点击监听器
        if ((dirtyFlags & 0x4004L) != 0 && listener != null) {
            if (openDeviceNameListener == null) {
                openDeviceNameListener = new OpenDeviceNameOnClickListenerImpl();
            }
            openDeviceNameClick = openDeviceNameListener.setValue(listener);
            if (openInstallPlaceListener == null) {
                openInstallPlaceListener = new OpenInstallPlaceOnClickListenerImpl();
            }
            openInstallPlaceClick = openInstallPlaceListener.setValue(listener);
            if (updateRomListener == null) {
                updateRomListener = new UpdateRomOnClickListenerImpl();
            }
            updateRomClick = updateRomListener.setValue(listener);
            if (openAlarmMailListener == null) {
                openAlarmMailListener = new OpenAlarmMailOnClickListenerImpl();
            }
            openAlarmMailClick = openAlarmMailListener.setValue(listener);
            if (refreshRegionsListener == null) {
                refreshRegionsListener = new RefreshRegionsOnClickListenerImpl();
            }
            refreshRegionsClick = refreshRegionsListener.setValue(listener);
            if (openDonorListener == null) {
                openDonorListener = new OpenDonorOnClickListenerImpl();
            }
            openDonorClick = openDonorListener.setValue(listener);
        }
        else {
            openDonorClick = null;
            openDeviceNameClick = null;
            openInstallPlaceClick = null;
            updateRomClick = null;
            openAlarmMailClick = null;
            refreshRegionsClick = null;
        }

        if ((dirtyFlags & 0x4002L) != 0) {
            // Records a branch marker: 0x800000 for enterprise users, which later enables the
            // expiry check, or 0x1000000 otherwise.
            if (!UserSessionHelper.isEnterpriseUser(getRoot().getContext())) {
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x800000L;
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Admin marker bits are recorded only on a full rebind; the visibility code further
            // down calls isAdmin again rather than reading these bits.
            dirtyFlags |= UserSessionHelper.isAdmin(getRoot().getContext()) ? 0x10000L : 0x8000L;
        }

        boolean firmwareVersionEmpty;
        String firmwareVersion;
        String product;
        int productVisibility;
        String warrantyPeriod;
        String originalSerialNumber;
        String donor;
        String region;
        String name;
        String oem;
        int updateButtonVisibility;
        String alarmEmails;
        String latitude;
        String longitude;
        String model;
        String location;
        // 0x7ffa covers bit 0x2, all property bits and 0x4000, so a pass triggered only by a
        // listener change skips every detail read.
        if ((dirtyFlags & 0x7ffaL) != 0) {
            // Each value is read only when its own mask matched and the bean is non-null. A
            // matched mask with a null bean yields null, which clears that text view.
            location = (dirtyFlags & 0x4802L) != 0 && deviceDetail != null ? deviceDetail.getLocation() : null;
            latitude = (dirtyFlags & 0x6002L) != 0 && deviceDetail != null ? deviceDetail.getLatitude() : null;
            if ((dirtyFlags & 0x4042L) != 0) {
                String newFirmwareVersion;
                if (deviceDetail != null) {
                    firmwareVersion = deviceDetail.getFirmwareVersion();
                    newFirmwareVersion = deviceDetail.getNewFirmwareVersion();
                }
                else {
                    newFirmwareVersion = null;
                    firmwareVersion = null;
                }
                // TextUtils.isEmpty treats null and "" alike, so a bean without a firmware version
                // shows an empty string; isNewerVersion receives both values unchanged.
                firmwareVersionEmpty = TextUtils.isEmpty(firmwareVersion);
                boolean hasNewVersion = UpdateController.isNewerVersion(firmwareVersion, newFirmwareVersion);
                dirtyFlags |= firmwareVersionEmpty ? 0x40000L : 0x20000L;
                dirtyFlags |= hasNewVersion ? 0x400000L : 0x200000L;
                // The update button is visible only when UpdateController.isNewerVersion reports a
                // newer version.
                updateButtonVisibility = hasNewVersion ? View.VISIBLE : View.GONE;
            }
            else {
                // Placeholder values for when the firmware mask did not match; they are never
                // applied, because the firmware views are updated under the same mask.
                updateButtonVisibility = View.VISIBLE;
                firmwareVersion = null;
                firmwareVersionEmpty = false;
            }
            if ((dirtyFlags & 0x4012L) != 0) {
                if (deviceDetail != null) {
                    product = deviceDetail.getProduct();
                }
                else {
                    product = null;
                }
                boolean productEmpty = TextUtils.isEmpty(product);
                dirtyFlags |= productEmpty ? 0x100000L : 0x80000L;
                // For example, a product of "" or null gives GONE for both product rows, while any
                // other string shows them along with that text.
                productVisibility = productEmpty ? View.GONE : View.VISIBLE;
            }
            else {
                productVisibility = View.VISIBLE;
                product = null;
            }
            // formatEmailList receives null when there is no bean, and whatever it returns goes
            // straight to alarmEmailsText under the same 0x4402 mask.
            alarmEmails = (dirtyFlags & 0x4402L) != 0 ? StringUtil.formatEmailList(deviceDetail != null ? deviceDetail.getAlarmEmails() : null) : null;
            if ((dirtyFlags & 0x4202L) != 0 && deviceDetail != null) {
                donor = deviceDetail.getDonor();
            }
            else {
                donor = null;
            }
            if ((dirtyFlags & 0x4102L) != 0 && deviceDetail != null) {
                region = deviceDetail.getRegion();
            }
            else {
                region = null;
            }
            if ((dirtyFlags & 0x4002L) != 0) {
                String buyDate;
                String endTime;
                if (deviceDetail != null) {
                    buyDate = deviceDetail.getBuyDate();
                    endTime = deviceDetail.getEndTime();
                    // The serial number and warranty period sit under mask 0x4002 only, so no
                    // single property bit refreshes them; only a new bean or a full rebind does.
                    originalSerialNumber = deviceDetail.getOriginalSerialNumber();
                }
                else {
                    endTime = null;
                    buyDate = null;
                    originalSerialNumber = null;
                }
                // Java string concatenation turns a null part into the text "null", so a buy date
                // X with no end time shows "X~null", and no bean at all gives "null~null".
                warrantyPeriod = buyDate + "~" + endTime;
            }
            else {
                warrantyPeriod = null;
                originalSerialNumber = null;
            }
            model = (dirtyFlags & 0x4022L) != 0 && deviceDetail != null ? deviceDetail.getModel() : null;
            longitude = (dirtyFlags & 0x5002L) != 0 && deviceDetail != null ? deviceDetail.getLongitude() : null;
            // Mask 0x400a combines the name property bit 0x8 with the bean bit 0x2 and the
            // full-rebind bit 0x4000.
            if ((dirtyFlags & 0x400aL) != 0 && deviceDetail != null) {
                name = deviceDetail.getName();
            }
            else {
                name = null;
            }
            if ((dirtyFlags & 0x4082L) != 0 && deviceDetail != null) {
                oem = deviceDetail.getOem();
            }
            else {
                oem = null;
            }
        }
        else {
            warrantyPeriod = null;
            originalSerialNumber = null;
            productVisibility = View.VISIBLE;
            alarmEmails = null;
            product = null;
            location = null;
            updateButtonVisibility = View.VISIBLE;
            model = null;
            longitude = null;
            firmwareVersion = null;
            latitude = null;
            firmwareVersionEmpty = false;
            donor = null;
            region = null;
            name = null;
            oem = null;
        }
        // The firmware display is "" when the version is empty, the version itself otherwise, and
        // null when the mask missed, in which case it is not applied.
        String firmwareVersionDisplay = (dirtyFlags & 0x4042L) != 0 ? (firmwareVersionEmpty ? "" : firmwareVersion) : null;
        // Starting at true means non-enterprise users always get GONE for the enterprise rows.
        boolean hideEnterpriseRows = true;
        // expired is computed only when the enterprise marker 0x800000 was set above, and
        // otherwise defaults to false; it is true when StringUtil.isNotExpired rejects the bean's
        // expiry value.
        boolean expired = (dirtyFlags & 0x800000L) != 0 ? !StringUtil.isNotExpired(deviceDetail != null ? deviceDetail.getExpiredOn() : null) : false;
        int enterpriseRowVisibility;
        if ((dirtyFlags & 0x4002L) != 0) {
            // 仅企业用户在未过期时显示
            if (UserSessionHelper.isEnterpriseUser(getRoot().getContext())) {
                hideEnterpriseRows = expired;
            }
            dirtyFlags |= hideEnterpriseRows ? 0x4000000L : 0x2000000L;
            enterpriseRowVisibility = hideEnterpriseRows ? View.GONE : View.VISIBLE;
        }
        else {
            enterpriseRowVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x4002L) != 0) {
            // One visibility value drives two plain views plus the third and fourth rows together,
            // so those rows also lose their clickable area when hidden.
            mboundView13.setVisibility(enterpriseRowVisibility);
            mboundView16.setVisibility(enterpriseRowVisibility);
            this.rowThird.setVisibility(enterpriseRowVisibility);
            this.rowFourth.setVisibility(enterpriseRowVisibility);
            TextViewBindingAdapter.setText(this.serialNumberText, originalSerialNumber);
            TextViewBindingAdapter.setText(this.warrantyPeriodText, warrantyPeriod);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Admin-only views are recomputed only on a full rebind, so a change in admin status
            // shows up only after invalidateAll.
            mboundView17.setVisibility(UserSessionHelper.isAdmin(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            mboundView19.setVisibility(UserSessionHelper.isAdmin(getRoot().getContext()) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4012L) != 0) {
            this.mboundView3.setVisibility(productVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, product);
            this.mboundView5.setVisibility(productVisibility);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            // Row-to-action pairing: the first row opens alarm mail, the second the device name,
            // the third refreshes regions, the fourth opens donor, the fifth the install place,
            // and the update button calls updateRom.
            this.rowFirst.setOnClickListener(openAlarmMailClick);
            this.rowSecond.setOnClickListener(openDeviceNameClick);
            this.rowThird.setOnClickListener(refreshRegionsClick);
            this.rowFourth.setOnClickListener(openDonorClick);
            this.rowFifth.setOnClickListener(openInstallPlaceClick);
            this.updateButton.setOnClickListener(updateRomClick);
        }
        if ((dirtyFlags & 0x4402L) != 0) {
            TextViewBindingAdapter.setText(this.alarmEmailsText, alarmEmails);
        }
        if ((dirtyFlags & 0x4802L) != 0) {
            TextViewBindingAdapter.setText(this.locationText, location);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // Latitude uses mask 0x6002 (bit 0x2000) and longitude uses 0x5002 (bit 0x1000), so a
            // change to one never rewrites the other.
            TextViewBindingAdapter.setText(this.latitudeText, latitude);
        }
        if ((dirtyFlags & 0x5002L) != 0) {
            TextViewBindingAdapter.setText(this.longitudeText, longitude);
        }
        if ((dirtyFlags & 0x4022L) != 0) {
            TextViewBindingAdapter.setText(this.modelText, model);
        }
        if ((dirtyFlags & 0x400aL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x4082L) != 0) {
            TextViewBindingAdapter.setText(this.oemText, oem);
        }
        if ((dirtyFlags & 0x4102L) != 0) {
            TextViewBindingAdapter.setText(this.regionText, region);
        }
        if ((dirtyFlags & 0x4202L) != 0) {
            TextViewBindingAdapter.setText(this.donorText, donor);
        }
        if ((dirtyFlags & 0x4042L) != 0) {
            TextViewBindingAdapter.setText(this.firmwareVersionText, firmwareVersionDisplay);
            // The firmware text and the update button's visibility share mask 0x4042, so they
            // always refresh together from the same firmware values.
            this.updateButton.setVisibility(updateButtonVisibility);
        }
    }
    // 监听器类，用于将视图的点击事件转发给监听器
    public static class OpenDonorOnClickListenerImpl implements View.OnClickListener{
        private DeviceBasicInfoPresenter value;
        /**
         * Stores the presenter and returns this only when it is non-null; a null result lets
         * executeBindings clear the view's click handler. The other five listener classes follow
         * the same pattern.
         */
        public OpenDonorOnClickListenerImpl setValue(DeviceBasicInfoPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // As attached by executeBindings, value is always a non-null presenter; the tapped
            // fourth-row view is passed on to openDonor.
            this.value.openDonor(arg0);
        }
    }
    public static class RefreshRegionsOnClickListenerImpl implements View.OnClickListener{
        private DeviceBasicInfoPresenter value;
        public RefreshRegionsOnClickListenerImpl setValue(DeviceBasicInfoPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped third-row view to the presenter's refreshRegions.
            this.value.refreshRegions(arg0);
        }
    }
    public static class OpenAlarmMailOnClickListenerImpl implements View.OnClickListener{
        private DeviceBasicInfoPresenter value;
        public OpenAlarmMailOnClickListenerImpl setValue(DeviceBasicInfoPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped first-row view to the presenter's openAlarmMail.
            this.value.openAlarmMail(arg0);
        }
    }
    public static class UpdateRomOnClickListenerImpl implements View.OnClickListener{
        private DeviceBasicInfoPresenter value;
        public UpdateRomOnClickListenerImpl setValue(DeviceBasicInfoPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped update button to the presenter's updateRom; the button is
            // visible only when a newer firmware version was detected.
            this.value.updateRom(arg0);
        }
    }
    public static class OpenInstallPlaceOnClickListenerImpl implements View.OnClickListener{
        private DeviceBasicInfoPresenter value;
        public OpenInstallPlaceOnClickListenerImpl setValue(DeviceBasicInfoPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped fifth-row view to the presenter's openInstallPlace.
            this.value.openInstallPlace(arg0);
        }
    }
    public static class OpenDeviceNameOnClickListenerImpl implements View.OnClickListener{
        private DeviceBasicInfoPresenter value;
        public OpenDeviceNameOnClickListenerImpl setValue(DeviceBasicInfoPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped second-row view to the presenter's openDeviceName.
            this.value.openDeviceName(arg0);
        }
    }
}
