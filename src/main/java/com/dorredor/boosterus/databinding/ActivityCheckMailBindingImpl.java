/*
 * Binds a CommonDataModel to the activity_check_mail views in both directions: data1 is shown in
 * tvMail, data2 is pushed into passwdInput, and edits in passwdInput are written back to data2
 * through passwdAttrChanged. setDataModel and the model's property callbacks, routed through
 * onFieldChange, set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the flags under the lock and updates only the views whose mask overlaps the taken bits.
 * btnCheck is enabled only while both data1 and data2 are non-empty.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ActivityCheckMailBindingImpl extends ActivityCheckMailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds every bound view through the binding tags set in the
        // layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener passwdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataModel.data2
            //         is dataModel.setData2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dorredor.boosterus.widget.PasswdInputView.getPasswd(passwdInput);
            // localize variables for thread safety
            // dataModel
            com.dorredor.boosterus.bean.CommonDataModel dataModel = ActivityCheckMailBindingImpl.this.dataModel;
            // dataModel != null
            boolean dataModelJavaLangObjectNull = false;

            // Reads the model into a local first, so a concurrent setDataModel cannot swap it
            // between the null check and the setter call.
            dataModelJavaLangObjectNull = (dataModel) != (null);
            if (dataModelJavaLangObjectNull) {
                dataModel.setData2(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityCheckMailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root LinearLayout, 1 tvMail, 2 passwdInput, 3 btnCheck.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCheckMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the data model, is observed at index 0 through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.dorredor.boosterus.widget.PasswdInputView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnCheck.setTag(null);
        this.passwdInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings, so a full pass refreshes all
                // views; it is also the only bit that attaches the text watchers.
                mDirtyFlags = 0x8L;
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
        // 54 is the binding id of dataModel
        if (54 == variableId) {
            setDataModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
        }
        else {
            // Any other id returns false, telling the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel DataModel) {
        // Registers the new model at local field 0 so its property changes reach onFieldChange,
        // replacing any earlier registration.
        updateRegistration(0, DataModel);
        this.dataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on this binding know the dataModel property (id 54) changed.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataModel((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataModel(com.dorredor.boosterus.bean.CommonDataModel DataModel, int fieldId) {
        // fieldId 0 means the whole model changed; 45 and 46 set the data1 and data2 bits from the
        // flag mapping below. Other ids return false and schedule nothing.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelData2 = null;
        boolean stringUtilsIsEmpty = false;
        boolean stringUtilsIsEmpty1 = false;
        java.lang.String dataModelData1 = null;
        com.dorredor.boosterus.bean.CommonDataModel dataModel = this.dataModel;
        boolean dataModelJavaLangObjectNull = false;

        // If no model is set, both strings stay null and both booleans false, so the views are
        // cleared and the button is disabled.
        if ((dirtyFlags & 0xfL) != 0) {

                // read dataModel != null
                dataModelJavaLangObjectNull = (dataModel) != (null);
            if (dataModelJavaLangObjectNull) {


                // read dataModel.data2
                dataModelData2 = dataModel.getData2();

                // read !TextUtils.isEmpty(dataModel.data2)
                stringUtilsIsEmpty = !android.text.TextUtils.isEmpty(dataModelData2);
                // read dataModel.data1
                dataModelData1 = dataModel.getData1();
                // read !TextUtils.isEmpty(dataModel.data1)
                stringUtilsIsEmpty1 = !android.text.TextUtils.isEmpty(dataModelData1);
            }
        }
        // 0xd covers the model, data2 and init bits; a change to data1 alone skips resetting the
        // password, since 0x2 & 0xd is 0.
        if ((dirtyFlags & 0xdL) != 0) {
            com.dorredor.boosterus.widget.PasswdInputView.setPasswd(this.passwdInput, dataModelData2);
        }
        // Only a full invalidation attaches the watchers, so model changes do not register
        // passwdAttrChanged again.
        if ((dirtyFlags & 0x8L) != 0) {
            com.dorredor.boosterus.widget.PasswdInputView.bindTextWatchers(this.passwdInput, null, null, null, passwdAttrChanged);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: data1 "a@b" with an empty data2 gives true && false, so the button stays
            // disabled.
            this.btnCheck.setEnabled(stringUtilsIsEmpty1&&stringUtilsIsEmpty);
        }
        // 0xb covers the model, data1 and init bits; a change to data2 alone leaves tvMail
        // untouched.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMail, dataModelData1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): dataModel.data1
        flag 2 (0x4L): dataModel.data2
        flag 3 (0x8L): null
    flag mapping end*/
}
