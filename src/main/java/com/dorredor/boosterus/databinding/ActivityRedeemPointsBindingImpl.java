/*
 * Binds a CommonDataModel to the redemption form in both directions. setModel registers the model
 * as observed local field 0, so its property notifications reach onFieldChange and onChangeModel,
 * which turn each field id into a bit of mDirtyFlags and request a rebind. executeBindings then
 * reads only the values those bits require, writes them into the views, and enables the redeem
 * button only when the first three values are all non-empty. Three InverseBindingListener fields
 * carry user edits back into the model; they are attached on the full-invalidation pass.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ActivityRedeemPointsBindingImpl extends ActivityRedeemPointsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 16 are views found by id. Slots 0 to 5 are the root and the five views whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.top_titleview, 6);
        sViewsWithIds.put(R.id.rl_dh, 7);
        sViewsWithIds.put(R.id.constraint_head, 8);
        sViewsWithIds.put(R.id.tv_gift_name, 9);
        sViewsWithIds.put(R.id.tv_points, 10);
        sViewsWithIds.put(R.id.iv_gift, 11);
        sViewsWithIds.put(R.id.rl, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_phone, 14);
        sViewsWithIds.put(R.id.tv_email, 15);
        sViewsWithIds.put(R.id.tv_address, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs on each text change in data3Input: it reads the current text and copies it into the
     * model's data3, and does nothing while no model is set.
     */
    private androidx.databinding.InverseBindingListener data3InputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data3 is model.setData3(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(data3Input);
            // model
            com.dorredor.boosterus.bean.CommonDataModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setData3(((java.lang.String) (text)));
            }
        }
    };
    /**
     * Same write-back as the data3 listener, from data1Input into setData1.
     */
    private androidx.databinding.InverseBindingListener data1InputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data1 is model.setData1(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(data1Input);
            // model
            com.dorredor.boosterus.bean.CommonDataModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setData1(((java.lang.String) (text)));
            }
        }
    };
    /**
     * Same write-back, from data2Input into setData2.
     */
    private androidx.databinding.InverseBindingListener data2InputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data2 is model.setData2(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(data2Input);
            // model
            com.dorredor.boosterus.bean.CommonDataModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setData2(((java.lang.String) (text)));
            }
        }
    };

    public ActivityRedeemPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indices 0 to 16, the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRedeemPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the model that setModel registers.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        // The root, the button and the four bound text views have their tags cleared; the views
        // found by id keep theirs.
        this.redeemButton.setTag(null);
        this.data4Text.setTag(null);
        this.data3Input.setTag(null);
        this.data1Input.setTag(null);
        this.data2Input.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x20, so the first pass reads every model value and also attaches
        // the three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, so the caller learns that the variable does not belong to
        // this binding.
        if (54 == variableId) {
            setModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel Model) {
        // updateRegistration moves the slot-0 observation to the new model before the field is
        // replaced.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 alone makes the next pass reread all four values, because every read mask
            // below includes 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.dorredor.boosterus.bean.CommonDataModel Model, int fieldId) {
        // fieldId 0 marks the whole model as changed; 45 to 48 set one bit each, 0x2 to 0x10.
        // Returning true lets the caller schedule a rebind, while an unknown id returns false and
        // leaves the flags untouched.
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
        // Copies and resets the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelData4 = null;
        java.lang.String modelData2 = null;
        java.lang.String modelData3 = null;
        java.lang.String modelData1 = null;
        com.dorredor.boosterus.bean.CommonDataModel model = mModel;
        boolean modelData1NotEmpty = false;
        boolean modelData2NotEmpty = false;
        boolean modelData3NotEmpty = false;
        boolean modelData1AndData2NotEmpty = false;
        boolean allDataNotEmpty = false;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Each mask combines 0x1 (new model) and 0x20 (full pass) with the value's own bit:
            // 0x31 for data4, 0x25 for data2, 0x29 for data3.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (model != null) {
                        // read model.data4
                        modelData4 = model.getData4();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (model != null) {
                        // read model.data2
                        modelData2 = model.getData2();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (model != null) {
                        // read model.data3
                        modelData3 = model.getData3();
                    }
            }
            // data1 is also read when data2 or data3 changes (mask 0x2f), because it starts the
            // chain that decides whether the button is enabled.
            if ((dirtyFlags & 0x2fL) != 0) {
                    if (model != null) {
                        // read model.data1
                        modelData1 = model.getData1();
                    }

                // read !TextUtils.isEmpty(model.data1)
                modelData1NotEmpty = !android.text.TextUtils.isEmpty(modelData1);
                // The local bits 0x80 and 0x40 record which side of the && is taken, so data2 is
                // read and tested only when data1 is non-empty.
                if(modelData1NotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Rereads data2 even if the 0x25 block already did, because a data1 or data3 change (0x2
        // or 0x8) reaches this point without that earlier read.
        if ((dirtyFlags & 0x80L) != 0) {
                if (model != null) {
                    // read model.data2
                    modelData2 = model.getData2();
                }
            // read !TextUtils.isEmpty(model.data2)
            modelData2NotEmpty = !android.text.TextUtils.isEmpty(modelData2);
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            // Example: data1 "a" and data2 "" give false, set 0x100 and skip data3 entirely, so
            // allDataNotEmpty stays false.
            modelData1AndData2NotEmpty = modelData1NotEmpty ? modelData2NotEmpty : false;
            if(modelData1AndData2NotEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // data3 is read and tested only after data1 and data2 both proved non-empty.
        if ((dirtyFlags & 0x200L) != 0) {
                if (model != null) {
                    // read model.data3
                    modelData3 = model.getData3();
                }
            // read !TextUtils.isEmpty(model.data3)
            modelData3NotEmpty = !android.text.TextUtils.isEmpty(modelData3);
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            // A null model leaves all three strings null, which TextUtils.isEmpty treats as empty,
            // so the button is disabled.
            allDataNotEmpty = modelData1AndData2NotEmpty ? modelData3NotEmpty : false;
        }

        if ((dirtyFlags & 0x2fL) != 0) {
            this.redeemButton.setEnabled(allDataNotEmpty);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.data4Text, modelData4);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.data3Input, modelData3);
        }
        // Runs only on a full pass (the constructor or invalidateAll), so the watchers are
        // installed once and not on every value change.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.data3Input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, data3InputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.data1Input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, data1InputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.data2Input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, data2InputandroidTextAttrChanged);
        }
        // Example: typing in data1Input calls setData1; if the model then notifies field 45,
        // onChangeModel sets 0x2. That pass reads data1, re-evaluates the button and passes data1
        // back to data1Input, while the data2, data3 and data4 views are skipped.
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.data1Input, modelData1);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.data2Input, modelData2);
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
        flag 5 (0x20L): all
        flag 6 (0x40L): !TextUtils.isEmpty(model.data1) is false
        flag 7 (0x80L): !TextUtils.isEmpty(model.data1) is true
        flag 8 (0x100L): data1 and data2 not both non-empty
        flag 9 (0x200L): data1 and data2 both non-empty
    flag mapping end*/
}
