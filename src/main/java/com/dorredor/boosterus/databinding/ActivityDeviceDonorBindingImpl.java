/*
 * Keeps an edit field and a button in step with two observable models using a dirty-flag scheme.
 * Setters and field-change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and clears them under the lock, then pushes only the
 * affected values into the views. Text typed into editText flows back into the model through an
 * inverse listener. The button stays enabled only while the model text differs from the device
 * detail name.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;

public class ActivityDeviceDonorBindingImpl extends ActivityDeviceDonorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that need an id but no binding expression get fixed slots 3 and 4 in the bindings
        // array that mapBindings fills.
        sViewsWithIds.put(R.id.top_titleview, 3);
        sViewsWithIds.put(R.id.iv_cancel, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data1
            String modelData1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // model
            com.dorredor.boosterus.bean.CommonDataModel model = mCommonDataModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.setData1(((java.lang.String) callbackArg_0))
            boolean modelSetData1JavaLangStringModelData1 = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSetData1JavaLangStringModelData1 = true;
            }
            if (modelSetData1JavaLangStringModelData1) {

                model.setData1(((java.lang.String) modelData1));
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x10 before any
     * binding runs. Bits: 0x1 model replaced, 0x2 device detail replaced, 0x4 model field 45
     * changed, 0x8 detail field 153 changed, 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;
    public ActivityDeviceDonorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root layout, 1 the edit text, 2 the button, and the two id-only views
        // at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceDonorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds the model and slot 1 the device
        // detail, matching the indices passed to updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[3]
            );
        // The tags left on bound views for mapBindings are cleared once the views have been
        // captured.
        this.button.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false, so a caller can tell that the variable does not belong to this
        // layout.
        if (54 == variableId) {
            setCommonDataModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
        }
        else if (59 == variableId) {
            setDeviceDetail((com.dorredor.boosterus.bean.DeviceDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonDataModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel CommonDataModel) {
        // Observing the new model in slot 0 makes its property changes reach onFieldChange.
        updateRegistration(0, CommonDataModel);
        this.mCommonDataModel = CommonDataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        // Only a rebind is requested here; the views are not touched until executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setDeviceDetail(@Nullable com.dorredor.boosterus.bean.DeviceDetailBean DeviceDetail) {
        updateRegistration(1, DeviceDetail);
        this.mDeviceDetail = DeviceDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; returning true tells the framework that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonDataModel((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
            case 1 :
                return onChangeDeviceDetail((com.dorredor.boosterus.bean.DeviceDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonDataModel(com.dorredor.boosterus.bean.CommonDataModel CommonDataModel, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            // Field id 45 gets its own bit 0x4, which lies in both the button mask and the text
            // mask. Any field id other than 0 and 45 returns false.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceDetail(com.dorredor.boosterus.bean.DeviceDetailBean DeviceDetail, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 153) {
            // Field id 153 sets 0x8, which lies only in the 0x1f mask, so it refreshes the button
            // state without rewriting the edit text.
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
        // Copying and clearing under the lock means that changes arriving during this pass set
        // fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorredor.boosterus.bean.CommonDataModel commonDataModel = mCommonDataModel;
        java.lang.String modelData1 = null;
        com.dorredor.boosterus.bean.DeviceDetailBean deviceDetail = mDeviceDetail;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCommonDataModelData1 = null;
        boolean androidTextTextUtilsEqualsModelData1DeviceDetailName = false;

        // Any dirty bit recomputes the button state. TextUtils.equals treats two nulls as equal,
        // so with no model and no detail the button is disabled; with data1 "A" and name "B" it is
        // enabled.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (commonDataModel != null) {
                    // read model.data1
                    modelData1 = commonDataModel.getData1();
                }


                // read model.data1
                androidxDatabindingViewDataBindingSafeUnboxCommonDataModelData1 = modelData1;
            // read (!TextUtils.equals(model.data1, deviceDetail.name))
            androidTextTextUtilsEqualsModelData1DeviceDetailName = !android.text.TextUtils.equals(androidxDatabindingViewDataBindingSafeUnboxCommonDataModelData1, (((deviceDetail) != null) ? (deviceDetail.getName()) : null));
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            this.button.setEnabled(androidTextTextUtilsEqualsModelData1DeviceDetailName);
        }
        // 0x15 covers model replaced, field 45 or full refresh. A detail-only change (0x2 or 0x8)
        // skips setText, so it leaves the field's text alone.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, androidxDatabindingViewDataBindingSafeUnboxCommonDataModelData1);
        }
        // The watcher is attached only on a full refresh, so it is installed once per invalidation
        // rather than on every pass.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
}
