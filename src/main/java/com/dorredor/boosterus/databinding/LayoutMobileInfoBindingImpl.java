/*
 * Binds two observable sources into one row. A CommonDataModel holding a list of LTEInfo drives
 * the icon image and the container's visibility. A MobileInfo fills five text views. Setters and
 * field-change callbacks only record bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, then touches only the views whose mask
 * matches. A click on the icon reaches onItemClick, which inverts the model's flag1, so the
 * container is shown or hidden on the next pass.
 */
package com.dorredor.boosterus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.LTEInfo;
import com.dorredor.boosterus.bean.MobileInfo;
import com.dorredor.boosterus.listener.ItemClickListener;

import java.util.List;

/**
 * Implements ItemClickHandler so the ItemClickListener built in the constructor can route icon
 * clicks back into onItemClick.
 */
public class LayoutMobileInfoBindingImpl extends LayoutMobileInfoBinding implements ItemClickListener.ItemClickHandler {

    /**
     * Both are null, so mapBindings uses no included layouts and no extra id-mapped views when it
     * collects the eight views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The single click listener for the icon, attached only during a full rebind (bit 0x100).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutMobileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills bindings[0..7]. Index 0 is the root LinearLayout, and indices 1 to 7
        // are handed to the superclass in the order of its view parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutMobileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for the LTE model and slot 1 for
        // MobileInfo, matching the updateRegistration calls in the setters.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.icon.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Forces the first bind, so the next executeBindings sets every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x100, so this bit refreshes all
                // views and reattaches the listener; it also replaces the all-ones starting value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setLteInfoModel((com.dorredor.boosterus.bean.CommonDataModel<java.util.List<com.dorredor.boosterus.bean.LTEInfo>>) variable);
        }
        else if (149 == variableId) {
            setMobileInfo((com.dorredor.boosterus.bean.MobileInfo) variable);
        }
        else {
            // An unknown id returns false so the caller can tell the variable belongs to another
            // binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLteInfoModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel<java.util.List<com.dorredor.boosterus.bean.LTEInfo>> LteInfoModel) {
        // Moves observation in slot 0 to the new model, or drops it on null, before storing it, so
        // changes on the old model no longer mark this row dirty.
        updateRegistration(0, LteInfoModel);
        this.mLteInfoModel = LteInfoModel;
        synchronized(this) {
            // Bit 0x1 means the whole model object changed; it is inside mask 0x105, so the icon
            // and container are recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setMobileInfo(@Nullable com.dorredor.boosterus.bean.MobileInfo MobileInfo) {
        updateRegistration(1, MobileInfo);
        this.mMobileInfo = MobileInfo;
        synchronized(this) {
            // Bit 0x2 is part of every text mask (0x112, 0x10a, 0x182, 0x122, 0x142), so a new
            // MobileInfo refreshes all five text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones given to updateRegistration; changes in any other slot are
        // ignored and reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeLteInfoModel((com.dorredor.boosterus.bean.CommonDataModel<java.util.List<com.dorredor.boosterus.bean.LTEInfo>>) object, fieldId);
            case 1 :
                return onChangeMobileInfo((com.dorredor.boosterus.bean.MobileInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLteInfoModel(com.dorredor.boosterus.bean.CommonDataModel<java.util.List<com.dorredor.boosterus.bean.LTEInfo>> LteInfoModel, int fieldId) {
        // fieldId 0 signals that all properties changed, so it dirties the same bit as replacing
        // the object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // flag1
        else if (fieldId == 88) {
            synchronized(this) {
                    // Only the icon and container depend on flag1, so bit 0x4 redraws just those
                    // two views.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileInfo(com.dorredor.boosterus.bean.MobileInfo MobileInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // mobileInfoID
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // netWorkType
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // cellPhoneType
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // dataStatus
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // dataActivity
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives while binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields once, so the whole pass works on one consistent pair of sources.
        com.dorredor.boosterus.bean.CommonDataModel<java.util.List<com.dorredor.boosterus.bean.LTEInfo>> lteInfoModel = mLteInfoModel;
        java.lang.String mobileInfoMobileInfoID = null;
        java.lang.String cellPhoneTypeMobileInfoCellPhoneType = null;
        java.lang.String mobileInfoNetWorkType = null;
        java.lang.String mobileInfoDataActivity = null;
        java.lang.String mobileInfoDataStatus = null;
        int containerVisibility = 0;
        Drawable iconDrawable = null;
        boolean lteInfoModelFlag1 = false;
        com.dorredor.boosterus.bean.MobileInfo mobileInfo = mMobileInfo;

        // 0x105 is the full-rebind bit 0x100, the flag1 bit 0x4 and the new-model bit 0x1. A null
        // model leaves flag1 false, which gives the down arrow and a visible container.
        if ((dirtyFlags & 0x105L) != 0) {


            if (lteInfoModel != null) {
                // read lteInfoModel.flag1
                lteInfoModelFlag1 = lteInfoModel.isFlag1();
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if(lteInfoModelFlag1) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

            // expanded: left icon and hidden container; collapsed: down arrow
            iconDrawable = AppCompatResources.getDrawable(icon.getContext(), lteInfoModelFlag1 ? R.drawable.icon_left : R.drawable.arrow_down);
            // For example, flag1 true yields GONE; after a click sets it to false, the same line
            // yields VISIBLE.
            containerVisibility = lteInfoModelFlag1 ? View.GONE : View.VISIBLE;
        }
        // 0x1fa combines the full-rebind bit, the MobileInfo object bit and the five property bits
        // 0x8 to 0x80. Each getter runs only when its own mask matches, and a null mobileInfo
        // leaves its string null.
        if ((dirtyFlags & 0x1faL) != 0) {


            if ((dirtyFlags & 0x112L) != 0) {

                    if (mobileInfo != null) {
                        // read mobileInfo.netWorkType
                        mobileInfoNetWorkType = mobileInfo.getNetWorkType();
                    }
            }
            if ((dirtyFlags & 0x10aL) != 0) {

                    if (mobileInfo != null) {
                        // read mobileInfo.mobileInfoID
                        mobileInfoMobileInfoID = mobileInfo.getMobileInfoID();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (mobileInfo != null) {
                        // read mobileInfo.dataActivity
                        mobileInfoDataActivity = mobileInfo.getDataActivity();
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (mobileInfo != null) {
                        // read mobileInfo.cellPhoneType
                        cellPhoneTypeMobileInfoCellPhoneType = mobileInfo.getCellPhoneType();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (mobileInfo != null) {
                        // read mobileInfo.dataStatus
                        mobileInfoDataStatus = mobileInfo.getDataStatus();
                    }
            }
        }
        // The listener is final, so it only needs attaching on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            this.icon.setOnClickListener(mCallback1);
        }
        // Uses the same mask as the computation above. Without this check, the null drawable and
        // the default 0 visibility would overwrite the views on unrelated passes.
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            this.container.setVisibility(containerVisibility);
        }
        // Each text view is written under the mask used to read its string, so views that were
        // skipped keep their text instead of being set to the null default.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, mobileInfoDataActivity);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, mobileInfoDataStatus);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, mobileInfoMobileInfoID);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, cellPhoneTypeMobileInfoCellPhoneType);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, mobileInfoNetWorkType);
        }
    }
    // toggles lteInfoModel.flag1 when the icon is clicked
    @Override
    public final void onItemClick(int i, android.view.View view) {
        // With no model set, a click does nothing.
        com.dorredor.boosterus.bean.CommonDataModel<java.util.List<com.dorredor.boosterus.bean.LTEInfo>> lteInfoModel = mLteInfoModel;
        // lteInfoModel != null
        boolean lteInfoModelJavaLangObjectNull = false;
        // lteInfoModel.flag1
        boolean lteInfoModelFlag1 = false;



        lteInfoModelJavaLangObjectNull = (lteInfoModel) != (null);
        if (lteInfoModelJavaLangObjectNull) {




                lteInfoModelFlag1 = lteInfoModel.isFlag1();
                // The container only changes once the model reports field 88, which sets bit 0x4
                // through onChangeLteInfoModel and leads to a rebind.
                lteInfoModel.setFlag1(!lteInfoModelFlag1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
