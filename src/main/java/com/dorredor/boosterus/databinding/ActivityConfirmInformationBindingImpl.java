/*
 * Keeps a CommonDataModel and four EditTexts in sync in both directions, and enables the confirm
 * button only while data1, data2 and data3 are all non-empty. The pairing crosses the view names:
 * firstEditText holds data3, secondEditText data1, thirdEditText data2 and fourthEditText data4.
 * Bits in mDirtyFlags record what changed. setModel, onChangeModel and invalidateAll set bits and
 * request a rebind, and executeBindings takes and clears them, reads only the getters those bits
 * need and updates the views. Typing flows back through four InverseBindingListeners, each calling
 * the matching model setter when a model is attached.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;

public class ActivityConfirmInformationBindingImpl extends ActivityConfirmInformationBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that carry no binding expression to slots 6 to 17 of the bindings array.
        // As the private constructor's casts show, slot 0 is the root, slots 1 to 4 are the edit
        // texts and slot 5 is the confirm button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.tv_email, 9);
        sViewsWithIds.put(R.id.tv_purchase, 10);
        sViewsWithIds.put(R.id.ll_spinner, 11);
        sViewsWithIds.put(R.id.spinner, 12);
        sViewsWithIds.put(R.id.ll_et_order_number, 13);
        sViewsWithIds.put(R.id.tv_order_id, 14);
        sViewsWithIds.put(R.id.tv_extra_info, 15);
        sViewsWithIds.put(R.id.tv_address, 16);
        sViewsWithIds.put(R.id.edit_address, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener data3Listener = new androidx.databinding.InverseBindingListener() {
        // Copies firstEditText's text into data3, not data1. When no model is attached the edit is
        // dropped, and the text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of model.data3
            //         is model.setData3((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstEditText);
            CommonDataModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setData3(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies secondEditText's text into data1, and is ignored while no model is attached.
     */
    private androidx.databinding.InverseBindingListener data1Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data1
            //         is model.setData1((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondEditText);
            CommonDataModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setData1(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies thirdEditText's text into data2, and is ignored while no model is attached.
     */
    private androidx.databinding.InverseBindingListener data2Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data2
            //         is model.setData2((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thirdEditText);
            CommonDataModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setData2(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies fourthEditText's text into data4, and is ignored while no model is attached. data4
     * plays no part in the button's enabled state.
     */
    private androidx.databinding.InverseBindingListener data4Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data4
            //         is model.setData4((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fourthEditText);
            CommonDataModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setData4(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityConfirmInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 18-slot array, indices 0 to 17, which the
        // private constructor then casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed object, the model, which setModel
        // registers as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Spinner) bindings[12]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Once the bound views are held in fields, their tags are cleared.
        this.confirmButton.setTag(null);
        this.firstEditText.setTag(null);
        this.secondEditText.setTag(null);
        this.thirdEditText.setTag(null);
        this.fourthEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Forces a first full pass, so the text watchers get attached and the initial text is
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the initial-pass flag. Every mask tested in executeBindings (0x3f, 0x31,
                // 0x25, 0x29, 0x2f, 0x23) contains it, so this single bit makes every getter read
                // and every view update run, and only this bit attaches the text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 54 is the model, the same id that setModel announces. Other ids are left
        // unset and reported with false, so the caller can tell.
        if (54 == variableId) {
            setModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CommonDataModel Model) {
        // Moves the change listener to the new model under local field 0, so later property
        // changes on it arrive in onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every model mask, so a new model, or null, refreshes all four
            // texts and the button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the model, is the only registered field; anything else reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CommonDataModel Model, int fieldId) {
        // fieldId 0 means the whole object changed and maps to the model bit. Ids 45 to 48 set the
        // data1 to data4 bits per the flag mapping, so a data4 change (0x10) only touches
        // fourthEditText. Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 48) {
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
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorredor.boosterus.bean.CommonDataModel model = mModel;
        boolean dataAndDataAndData = false;
        boolean dataAndData = false;
        boolean dataStringEmptyModelData1 = false;
        boolean dataStringEmptyModelData2 = false;
        boolean dataStringEmptyModelData3 = false;
        java.lang.String modelData4 = null;
        java.lang.String modelData2 = null;
        java.lang.String modelData3 = null;
        java.lang.String modelData1 = null;

        // 0x3f covers the model, data1 to data4 and the initial flag. With none of these set,
        // nothing below reads the model.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 means model, data4 or initial; only then is data4 read for fourthEditText.
            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    // read model.data4
                    modelData4 = model.getData4();
                }
            }
            // 0x25 means model, data2 or initial, matching thirdEditText's update mask.
            if ((dirtyFlags & 0x25L) != 0) {
                if (model != null) {
                    // read model.data2
                    modelData2 = model.getData2();
                }
            }
            // 0x29 means model, data3 or initial, matching firstEditText's update mask.
            if ((dirtyFlags & 0x29L) != 0) {
                if (model != null) {
                    // read model.data3
                    modelData3 = model.getData3();
                }
            }
            // 0x2f means model, data1, data2, data3 or initial, which covers every input of the
            // button state. data1 is always read first because the check starts with it.
            if ((dirtyFlags & 0x2fL) != 0) {
                if (model != null) {
                    // read model.data1
                    modelData1 = model.getData1();
                }
                // read !TextUtils.isEmpty(model.data1)
                dataStringEmptyModelData1 = !TextUtils.isEmpty(modelData1);
                if ((dirtyFlags & 0x2fL) != 0) {
                    // Records which way the data1 test went: 0x80 when it is filled, 0x40 when it
                    // is empty. Only 0x80 lets the data2 test below run, like the left side of an
                    // &&.
                    dirtyFlags |= dataStringEmptyModelData1 ? 0x80L : 0x40L;
                }
            }
        }

        // Runs only when data1 is non-empty. Otherwise dataStringEmptyModelData2 stays false and
        // data2 is not read for the check.
        if ((dirtyFlags & 0x80L) != 0) {
            if (model != null) {
                // read model.data2
                modelData2 = model.getData2();
            }
            // read !TextUtils.isEmpty(model.data2)
            dataStringEmptyModelData2 = !TextUtils.isEmpty(modelData2);
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            // read !TextUtils.isEmpty(model.data1) ? (!TextUtils.isEmpty(model.data2)) : false
            dataAndData = ((dataStringEmptyModelData1) ? (dataStringEmptyModelData2) : false);
            if ((dirtyFlags & 0x2fL) != 0) {
                // 0x200 is set only when data1 and data2 are both filled, and only that bit lets
                // the data3 test run.
                dirtyFlags |= dataAndData ? 0x200L : 0x100L;
            }
        }
        // Reached only through 0x200, so data3 is read for the check only when the first two
        // fields are filled.
        if ((dirtyFlags & 0x200L) != 0) {
            if (model != null) {
                // read model.data3
                modelData3 = model.getData3();
            }
            // read !TextUtils.isEmpty(model.data3)
            dataStringEmptyModelData3 = !TextUtils.isEmpty(modelData3);
        }
        // For example, data1 "a", data2 "b" and data3 "" set 0x80 and 0x200 but leave this false,
        // which disables the button. With a null model every getter is skipped,
        // TextUtils.isEmpty(null) is true, and the button is disabled too.
        if ((dirtyFlags & 0x2fL) != 0) {
            // data1, data2 and data3 are all filled in
            dataAndDataAndData = ((dataAndData) ? (dataStringEmptyModelData3) : false);
        }

        if ((dirtyFlags & 0x2fL) != 0) {
            // The button tracks the three-field check on every pass that touched data1, data2,
            // data3 or the model.
            this.confirmButton.setEnabled(dataAndDataAndData);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // firstEditText shows data3; a null model or a null data3 passes null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstEditText, modelData3);
        }
        // Watchers are attached only on the initial pass, each wired to the listener for its own
        // field. The 0x20 mask keeps this from repeating on later passes.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, data3Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, data1Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, data2Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, data4Listener);
        }
        // 0x23 means model, data1 or initial; secondEditText shows data1.
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondEditText, modelData1);
        }
        // thirdEditText shows data2.
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdEditText, modelData2);
        }
        // fourthEditText shows data4.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthEditText, modelData4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.data1
        flag 2 (0x4L): model.data2
        flag 3 (0x8L): model.data3
        flag 4 (0x10L): model.data4
        flag 5 (0x20L): null
        flag 6 (0x40L): !TextUtils.isEmpty(model.data1) == false
        flag 7 (0x80L): !TextUtils.isEmpty(model.data1) == true
        flag 8 (0x100L): data1 and data2 not both filled in
        flag 9 (0x200L): data1 and data2 both filled in
    flag mapping end*/
}
