/*
 * Binds a device-detail bean and a presenter to a fixed layout of rows and text fields, keeping
 * one dirty-bit mask for what must be refreshed. setPresenter, setDetail and observable changes on
 * the bean each set bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot of
 * those bits, reads only the bean getters whose bits are set, and writes text, visibility, a
 * status tint and a click listener to the views. Some rows also depend on whether the session user
 * is enterprise or individual, and that check only runs on a full rebind.
 */
package com.dorredor.boosterus.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.base.updateversion.UpdateController;
import com.dravira.im.ViewBindingAdapters;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.StringUtil;

public class LayoutDeviceBasicNewsBindingImpl extends LayoutDeviceBasicNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Tip labels that have no binding expression still get slots 21 to 29 so that mapBindings
        // can place them in the bindings array by id. There are no included layouts, so sIncludes
        // is null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_tip, 21);
        sViewsWithIds.put(R.id.tv_product_tip, 22);
        sViewsWithIds.put(R.id.tv_model_tip, 23);
        sViewsWithIds.put(R.id.tv_number_tip, 24);
        sViewsWithIds.put(R.id.tv_firmware, 25);
        sViewsWithIds.put(R.id.tv_region_tip, 26);
        sViewsWithIds.put(R.id.tv_donor_tip, 27);
        sViewsWithIds.put(R.id.tv_location_tip, 28);
        sViewsWithIds.put(R.id.tv_warranty_period_tip, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final android.widget.TextView tvFirmwareVersion;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    private NewsClickListener mPresenterOnBasicInfoClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root hierarchy and returns a 30-slot array whose indices match the
     * casts in the private constructor below.
     */
    public LayoutDeviceBasicNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceBasicNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, and only the detail bean is registered as
        // one, at slot 0. The array entries must be passed in the order the superclass constructor
        // expects.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.newsImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.tvFirmwareVersion = (android.widget.TextView) bindings[2];
        this.tvFirmwareVersion.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        this.textSeven.setTag(null);
        this.textEight.setTag(null);
        this.textEleven.setTag(null);
        this.textEighteen.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits rather than adding to them. That is safe because
                // every mask tested in executeBindings includes 0x800, so all views are rewritten
                // anyway.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, from a setter, a bean change or invalidateAll, has not
            // yet been handled by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 174 and 60 are the binding ids for presenter and detail. Any other id returns false so
        // the caller knows the variable does not belong to this layout.
        if (174 == variableId) {
            setPresenter((com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter) variable);
        }
        else if (60 == variableId) {
            setDetail((com.dorredor.boosterus.bean.DeviceDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 only feeds the click listener on textOne (mask 0x802), so changing the
            // presenter rebinds nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable com.dorredor.boosterus.bean.DeviceDetailBean Detail) {
        // Moves the change listener from the old bean, if any, to the new one under local field 0,
        // so that onFieldChange hears about its property changes.
        updateRegistration(0, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x1 appears in every detail mask, so a new bean, or a null one, refreshes every
            // bean-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the detail bean, is observed. Returning false for anything else
        // means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((com.dorredor.boosterus.bean.DeviceDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetail(com.dorredor.boosterus.bean.DeviceDetailBean Detail, int fieldId) {
        // Maps each bean property id to its own bit, so that only the matching view is refreshed.
        // For example, fieldId 87 sets 0x4, which is tested by the firmware mask 0x805, and 142
        // sets 0x400, which is tested by the location mask 0xc01. Id 0 means the whole bean
        // changed and sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 175) {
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
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 193) {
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
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock, so that a change arriving during this
            // pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceDetailPresenter presenter = mPresenter;
        DeviceDetailBean detail = mDetail;
        NewsClickListener presenterOnBasicInfoClick;
        // A single NewsClickListener is created lazily and reused, and it is pointed at the
        // current presenter. With a null presenter the listener value is null, so textOne's click
        // handler is removed.
        if ((dirtyFlags & 0x802L) != 0 && presenter != null) {
            NewsClickListener listener = mPresenterOnBasicInfoClickAndroidViewViewOnClickListener;
            if (listener == null) {
                listener = new NewsClickListener();
                mPresenterOnBasicInfoClickAndroidViewViewOnClickListener = listener;
            }
            presenterOnBasicInfoClick = listener.setValue(presenter);
        } else {
            presenterOnBasicInfoClick = null;
        }
        long detailDirty = dirtyFlags & 0x801L;
        if (detailDirty != 0 && detailDirty != 0) {
            // Bit 0x400000 is set only for enterprise users when the detail or a full rebind is
            // pending. It later gates the expiredOn read that decides whether the warranty rows
            // are shown.
            if (!UserSessionHelper.isEnterpriseUser(getRoot().getContext())) {
                dirtyFlags |= 0x800000L;
            } else {
                dirtyFlags |= 0x400000L;
            }
        }
        long fullRebindDirty = dirtyFlags & 0x800L;
        if (fullRebindDirty != 0 && fullRebindDirty != 0) {
            dirtyFlags |= UserSessionHelper.isIndividualUser(getRoot().getContext()) ? 0x2000L : 0x1000L;
        }
        boolean firmwareVersionEmpty;
        int newVersionVisibility;
        String firmwareVersion;
        String product;
        boolean productEmpty;
        int productVisibility;
        String warrantyPeriod;
        String model;
        String state;
        boolean stateAlert;
        String donor;
        String region;
        String serialNumber;
        String location;
        String name;
        // 0xffd is every low bit except the presenter bit 0x2, so a presenter-only change skips
        // all bean reads.
        if ((dirtyFlags & 0xffdL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0 && detail != null) {
                location = detail.getLocation();
            } else {
                location = null;
            }
            long firmwareDirty = dirtyFlags & 0x805L;
            if (firmwareDirty != 0) {
                String newFirmwareVersion;
                // A null bean leaves both versions null, so the text becomes empty and the
                // new-version badge follows whatever UpdateController.isNewerVersion returns for
                // two nulls.
                if (detail != null) {
                    firmwareVersion = detail.getFirmwareVersion();
                    newFirmwareVersion = detail.getNewFirmwareVersion();
                } else {
                    newFirmwareVersion = null;
                    firmwareVersion = null;
                }
                firmwareVersionEmpty = TextUtils.isEmpty(firmwareVersion);
                boolean hasNewVersion = UpdateController.isNewerVersion(firmwareVersion, newFirmwareVersion);
                if (firmwareDirty != 0) {
                    dirtyFlags |= firmwareVersionEmpty ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x805L) != 0) {
                    dirtyFlags |= hasNewVersion ? 0x80000L : 0x40000L;
                }
                // tvFirmwareVersion is shown only when isNewerVersion reports the new firmware as
                // newer than the current one.
                newVersionVisibility = hasNewVersion ? View.VISIBLE : View.GONE;
            } else {
                newVersionVisibility = 0;
                firmwareVersion = null;
                firmwareVersionEmpty = false;
            }
            long productDirty = dirtyFlags & 0x811L;
            if (productDirty != 0) {
                if (detail != null) {
                    product = detail.getProduct();
                } else {
                    product = null;
                }
                productEmpty = TextUtils.isEmpty(product);
                if (productDirty != 0) {
                    dirtyFlags |= productEmpty ? 0x20000L : 0x10000L;
                }
                // mboundView4 follows the real product value: it is GONE when the product is null
                // or empty. This is computed before productEmpty is overridden for enterprise
                // users further down.
                productVisibility = productEmpty ? View.GONE : View.VISIBLE;
            } else {
                productVisibility = 0;
                product = null;
                productEmpty = false;
            }
            if ((dirtyFlags & 0xa01L) != 0 && detail != null) {
                donor = detail.getDonor();
            } else {
                donor = null;
            }
            if ((dirtyFlags & 0x901L) != 0 && detail != null) {
                region = detail.getRegion();
            } else {
                region = null;
            }
            if ((dirtyFlags & 0x801L) != 0) {
                String buyDate;
                String endTime;
                if (detail != null) {
                    buyDate = detail.getBuyDate();
                    endTime = detail.getEndTime();
                } else {
                    buyDate = null;
                    endTime = null;
                }
                // Plain Java concatenation, so buyDate "A" and endTime "B" give "A~B". A null part
                // is rendered as the text "null", and a null bean gives "null~null".
                String warrantyStart = buyDate + "~";
                warrantyPeriod = warrantyStart + endTime;
            } else {
                warrantyPeriod = null;
            }
            model = (dirtyFlags & 0x821L) != 0 && detail != null ? detail.getModel() : null;
            if ((dirtyFlags & 0x809L) != 0 && detail != null) {
                name = detail.getName();
            } else {
                name = null;
            }
            long stateDirty = dirtyFlags & 0x841L;
            if (stateDirty != 0) {
                if (detail != null) {
                    state = detail.getState();
                } else {
                    state = null;
                }
                // An exact match on "ALERT" selects the alarm tint at the end. Any other state,
                // including null, falls through to the NORMAL check below.
                stateAlert = TextUtils.equals("ALERT", state);
                if (stateDirty != 0) {
                    if (stateAlert) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                state = null;
                stateAlert = false;
            }
            if ((dirtyFlags & 0x881L) != 0 && detail != null) {
                serialNumber = detail.getSerialNumber();
            } else {
                serialNumber = null;
            }
        } else {
            // Nothing bean-related is dirty, so these defaults are never written to views; every
            // write below is guarded by a mask that also gates these values.
            productVisibility = 0;
            newVersionVisibility = 0;
            warrantyPeriod = null;
            model = null;
            product = null;
            state = null;
            stateAlert = false;
            name = null;
            location = null;
            serialNumber = null;
            productEmpty = false;
            firmwareVersion = null;
            firmwareVersionEmpty = false;
            donor = null;
            region = null;
        }
        if ((dirtyFlags & 0x811L) != 0) {
            if ((dirtyFlags & 0x800L) != 0) {
                long userFlags;
                long userFlagsExtra;
                if (UserSessionHelper.isEnterpriseUser(getRoot().getContext())) {
                    userFlags = dirtyFlags | 0x20000000L;
                    userFlagsExtra = 0x80000000L;
                } else {
                    userFlags = dirtyFlags | 0x10000000L;
                    userFlagsExtra = 0x40000000L;
                }
                dirtyFlags = userFlags | userFlagsExtra;
            }
            if ((dirtyFlags & 0x811L) != 0) {
                dirtyFlags |= UserSessionHelper.isEnterpriseUser(getRoot().getContext()) ? 0x200000000L : 0x100000000L;
            }
        }
        String firmwareVersionText;
        if ((dirtyFlags & 0x805L) != 0) {
            // Turns a null or empty firmware version into "", so textEleven never shows null.
            firmwareVersionText = firmwareVersionEmpty ? "" : firmwareVersion;
        } else {
            firmwareVersionText = null;
        }
        long notAlertDirty = dirtyFlags & 0x1000000L;
        int statusColor;
        if (notAlertDirty != 0) {
            // Bit 0x1000000 means the state is not "ALERT". "NORMAL" selects the normal colour,
            // and any other value, for example "OFFLINE" or null, selects the offline colour.
            boolean stateNormal = TextUtils.equals("NORMAL", state);
            if (notAlertDirty != 0) {
                dirtyFlags |= stateNormal ? 0x800000000L : 0x400000000L;
            }
            ImageView statusImage;
            int colorRes;
            if (stateNormal) {
                statusImage = this.newsImage;
                colorRes = R.color.color_device_status_normal;
            } else {
                statusImage = this.newsImage;
                colorRes = R.color.color_device_status_offline;
            }
            statusColor = ViewDataBinding.getColorFromResource(statusImage, colorRes);
        } else {
            statusColor = 0;
        }
        // Warranty rows start hidden and stay hidden for non-enterprise users. For enterprise
        // users, hideWarranty takes the value of hasExpiredOn.
        boolean hideWarranty = true;
        long productRowDirty = dirtyFlags & 0x811L;
        int productRowVisibility;
        if (productRowDirty != 0) {
            // For enterprise users productEmpty is forced to true, so mboundView6 is VISIBLE.
            // Otherwise mboundView6 is VISIBLE only when the product is empty, so a non-enterprise
            // user with product "X" sees mboundView4 and not mboundView6.
            if (UserSessionHelper.isEnterpriseUser(getRoot().getContext())) {
                productEmpty = true;
            }
            if (productRowDirty != 0) {
                dirtyFlags |= productEmpty ? 0x200000L : 0x100000L;
            }
            if (!productEmpty) {
                productRowVisibility = View.GONE;
            } else {
                productRowVisibility = View.VISIBLE;
            }
        } else {
            productRowVisibility = 0;
        }
        // True only when bit 0x400000 was set, meaning an enterprise user, and the bean's
        // expiredOn is not empty according to StringUtil.isEmpty. In every other case it is false.
        boolean hasExpiredOn = (dirtyFlags & 0x400000L) != 0 ? !StringUtil.isEmpty(detail != null ? detail.getExpiredOn() : null) : false;
        long warrantyDirty = dirtyFlags & 0x801L;
        int warrantyVisibility;
        if (warrantyDirty != 0) {
            if (UserSessionHelper.isEnterpriseUser(getRoot().getContext())) {
                // Enterprise user with expiredOn empty: the warranty rows are VISIBLE. Enterprise
                // user with expiredOn "X": GONE. Non-enterprise user: always GONE.
                hideWarranty = hasExpiredOn;
            }
            if (warrantyDirty != 0) {
                dirtyFlags |= hideWarranty ? 0x8000000L : 0x4000000L;
            }
            if (hideWarranty) {
                warrantyVisibility = View.GONE;
            } else {
                warrantyVisibility = View.VISIBLE;
            }
        } else {
            warrantyVisibility = 0;
        }
        long statusColorDirty = dirtyFlags & 0x841L;
        if (statusColorDirty != 0) {
            // The alarm colour overrides the one picked above only when the state is "ALERT". In
            // that case the NORMAL/offline branch never ran, because bit 0x1000000 was not set.
            if (stateAlert) {
                statusColor = ViewDataBinding.getColorFromResource(this.newsImage,
                        R.color.color_device_status_alarm);
            }
        } else {
            statusColor = 0;
        }
        if (statusColorDirty != 0) {
            // The tint is applied only when state or detail is dirty, so an unrelated property
            // change leaves the current tint in place.
            ViewBindingAdapters.setColorFilter(this.newsImage, statusColor);
        }
        // Rows that depend on user type are updated only on a full rebind. If the session's user
        // type changes later, invalidateAll must be called for these rows and for textOne's label
        // to follow.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView10.setVisibility(UserSessionHelper.isEnterpriseUser(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            this.mboundView12.setVisibility(UserSessionHelper.isEnterpriseUser(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            this.mboundView19.setVisibility(UserSessionHelper.isIndividualUser(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            this.mboundView8.setVisibility(UserSessionHelper.isEnterpriseUser(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            TextView editView = this.textOne;
            Resources resources;
            int textRes;
            if (UserSessionHelper.isEnterpriseUser(getRoot().getContext())) {
                resources = this.textOne.getResources();
                textRes = R.string.edit;
            } else {
                resources = this.textOne.getResources();
                textRes = R.string.more_edit;
            }
            TextViewBindingAdapter.setText(editView, resources.getString(textRes));
        }
        // Both warranty rows share one visibility, and the period text is refreshed only when the
        // whole bean changes, because no per-property bit feeds mask 0x801.
        if ((dirtyFlags & 0x801L) != 0) {
            this.mboundView14.setVisibility(warrantyVisibility);
            this.mboundView16.setVisibility(warrantyVisibility);
            TextViewBindingAdapter.setText(this.textEighteen, warrantyPeriod);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            this.tvFirmwareVersion.setVisibility(newVersionVisibility);
            TextViewBindingAdapter.setText(this.textEleven, firmwareVersionText);
        }
        // The product value and both product-row visibilities are written together because they
        // all come from mask 0x811.
        if ((dirtyFlags & 0x811L) != 0) {
            this.mboundView4.setVisibility(productVisibility);
            this.mboundView6.setVisibility(productRowVisibility);
            TextViewBindingAdapter.setText(this.textSix, product);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            this.textOne.setOnClickListener(presenterOnBasicInfoClick);
        }
        // Each remaining text field is written only when its own property bit, the detail bit 0x1
        // or the full-rebind bit 0x800 is set, and the mask used here matches the one that read
        // its value.
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.textTwo, location);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.textThree, model);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            TextViewBindingAdapter.setText(this.textFour, name);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.textFive, serialNumber);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.textSeven, region);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.textEight, donor);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;

    // Listener Stub Implementations
    public static class NewsClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter that clicks are forwarded to; it is replaced on every rebind where the
         * presenter bit is set.
         */
        private com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter value;
        /**
         * Returns this listener only when the presenter is non-null, so the caller can pass the
         * result straight to setOnClickListener and a null presenter clears the handler.
         */
        public NewsClickListener setValue(com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the presenter's onBasicInfoClick.
            this.value.onBasicInfoClick(arg0); 
        }
    }
}
