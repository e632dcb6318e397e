/*
 * Fills the install-place screen from a CommonDataModel and connects two click handlers to a
 * DeviceInstallPlacePresenter. The model is observed as local field 0. A whole-object change and
 * changes to data1, data2 and data3 each set their own dirty bit, while setPresenter and
 * invalidateAll set others. executeBindings shows data1, data2 and data3 in the title, subtitle
 * and address texts. It enables the next button only when all three are non-blank after trimming,
 * recording extra bits in a local copy as it works through that chain. Listener objects are cached
 * in fields and pointed at the current presenter on each pass.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;

public class ActivityDeviceInstallPlaceBindingImpl extends ActivityDeviceInstallPlaceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so mapBindings receives null here.
        sIncludes = null;
        // Slots 7 to 9 are views with ids but no expressions; slots 0 to 6 are the tagged views
        // the constructor casts and untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 7);
        sViewsWithIds.put(R.id.tv_start, 8);
        sViewsWithIds.put(R.id.iv_list_more, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Cached listeners: each is created once, then pointed at whichever presenter the latest pass
     * saw.
     */
    private OnClickListenerImpl1 mPresenterOnSaveClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mPresenterOnEditPlaceClickAndroidViewViewOnClickListener;

    public ActivityDeviceInstallPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceInstallPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the model; the presenter is a plain variable with no
        // registration.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.placeRow.setTag(null);
        this.subtitleText.setTag(null);
        this.nextButton.setTag(null);
        this.titleText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask executeBindings tests (0x22, 0x3d, 0x25, 0x29,
                // 0x31), so this one bit refreshes the listeners, the enabled state and all three
                // texts.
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
        // 174: presenter, 54: model
        if (174 == variableId) {
            setPresenter((com.dorredor.boosterus.activity.common.presenter.DeviceInstallPlacePresenter) variable);
        }
        else if (54 == variableId) {
            setModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.dorredor.boosterus.activity.common.presenter.DeviceInstallPlacePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel Model) {
        // Registers the new model as local field 0, so its whole-object and data1/data2/data3
        // notifications reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.dorredor.boosterus.bean.CommonDataModel Model, int fieldId) {
        // 0: the whole object changed, 45/46/47: data1/data2/data3 changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    // A data1 change alone (0x4) matches 0x3d and 0x25, so the enable chain and
                    // the title text are recomputed, but the subtitle and address texts are not
                    // rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 47) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dorredor.boosterus.activity.common.presenter.DeviceInstallPlacePresenter presenter = mPresenter;
        com.dorredor.boosterus.bean.CommonDataModel model = mModel;
        // Both listeners stay null when the presenter is null, which removes the click handlers
        // set below.
        android.view.View.OnClickListener strPresenterOnSaveClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnEditPlaceClickAndroidViewViewOnClickListener = null;
        java.lang.String modelData1 = null;
        java.lang.String modelData2 = null;
        java.lang.String modelData3 = null;
        boolean hasData1 = false;
        boolean hasData1AndData2 = false;
        boolean hasData3 = false;
        boolean nextEnabled = false;

        if ((dirtyFlags & 0x22L) != 0) {
            if (presenter != null) {
                // setValue points the cached listener at the presenter and returns that same
                // listener.
                presenterOnEditPlaceClickAndroidViewViewOnClickListener = (((mPresenterOnEditPlaceClickAndroidViewViewOnClickListener == null) ? (mPresenterOnEditPlaceClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnEditPlaceClickAndroidViewViewOnClickListener).setValue(presenter));
                strPresenterOnSaveClickAndroidViewViewOnClickListener = (((mPresenterOnSaveClickAndroidViewViewOnClickListener == null) ? (mPresenterOnSaveClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterOnSaveClickAndroidViewViewOnClickListener).setValue(presenter));
            }
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            // data2 and data3 are read here only when their texts need updating; the enable chain
            // below may read them again.
            if ((dirtyFlags & 0x29L) != 0 && model != null) {
                modelData2 = model.getData2();
            }
            if ((dirtyFlags & 0x31L) != 0 && model != null) {
                modelData3 = model.getData3();
            }
            if (model != null) {
                modelData1 = model.getData1();
            }
            // The blank test trims first, so null, empty and whitespace-only data1 all count as
            // blank.
            hasData1 = !android.text.TextUtils.isEmpty(modelData1 != null ? modelData1.trim() : null);
            if (hasData1) {
                // Bits 0x80 and 0x40 are added only to the local copy, so they steer this pass and
                // never reach mDirtyFlags.
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        // data2 is checked only when data1 is non-blank, so a blank data1 ends the chain here.
        if ((dirtyFlags & 0x80L) != 0) {
            if (model != null) {
                modelData2 = model.getData2();
            }
            hasData1AndData2 = !android.text.TextUtils.isEmpty(modelData2 != null ? modelData2.trim() : null);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            // hasData1AndData2 is forced false when data1 is blank, then 0x200 or 0x100 is
            // recorded for the data3 step.
            if (!hasData1) {
                hasData1AndData2 = false;
            }
            if (hasData1AndData2) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
        else {
            hasData1AndData2 = false;
        }
        // Example: data1 "Home", data2 "  ", data3 "x". Bit 0x80 is set, data2 trims to empty, so
        // 0x100 is set instead of 0x200, data3 is never checked and the button stays disabled.
        if ((dirtyFlags & 0x200L) != 0) {
            if (model != null) {
                modelData3 = model.getData3();
            }
            hasData3 = !android.text.TextUtils.isEmpty(modelData3 != null ? modelData3.trim() : null);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            // the next button is enabled only when data1, data2 and data3 are all non-blank
            nextEnabled = ((hasData1AndData2) ? (hasData3) : false);
        }
        // The row opens the place editor and the next button saves. Both handlers change only when
        // the presenter bit or the invalidate-all bit is set.
        if ((dirtyFlags & 0x22L) != 0) {
            this.placeRow.setOnClickListener(presenterOnEditPlaceClickAndroidViewViewOnClickListener);
            this.nextButton.setOnClickListener(strPresenterOnSaveClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            this.nextButton.setEnabled(nextEnabled);
        }
        // Each of 0x25, 0x29 and 0x31 combines one field's bit with model (0x1) and invalidate-all
        // (0x20): the title shows data1, the subtitle data2 and the address data3.
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelData1);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modelData2);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, modelData3);
        }
    }
    /**
     * Sends row clicks to the presenter's openEditPlace; one instance is reused across passes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.DeviceInstallPlacePresenter value;
        public OnClickListenerImpl setValue(com.dorredor.boosterus.activity.common.presenter.DeviceInstallPlacePresenter value) {
            this.value = value;
            // Returning null for a null presenter means executeBindings installs a listener only
            // when there is a presenter to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openEditPlace(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, sending next-button clicks to onSaveClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.DeviceInstallPlacePresenter value;
        public OnClickListenerImpl1 setValue(com.dorredor.boosterus.activity.common.presenter.DeviceInstallPlacePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): presenter
        flag 2 (0x4L): model.data1
        flag 3 (0x8L): model.data2
        flag 4 (0x10L): model.data3
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): data1 is blank
        flag 7 (0x80L): data1 is not blank
        flag 8 (0x100L): data1 or data2 is blank
        flag 9 (0x200L): data1 and data2 are not blank
    flag mapping end*/
}
