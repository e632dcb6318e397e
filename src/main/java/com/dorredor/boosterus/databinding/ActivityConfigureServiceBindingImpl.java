/*
 * Keeps three text fields and a save button in two-way sync with a CommonDataModel. Edits typed
 * into the fields reach the model through three inverse listeners. Model changes arrive through
 * onFieldChange, which sets bits in mDirtyFlags; the next executeBindings pass reads those bits to
 * decide which fields to refresh. setDataModel registers the model as local field 0 so that its
 * property notifications reach this class, and executeBindings enables the save button only when
 * all three model strings are non-empty.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;

public class ActivityConfigureServiceBindingImpl extends ActivityConfigureServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title view is found by id; mapBindings stores it at index 5 of the six-slot
        // array, after the root and the four views in slots 0 to 4.
        sViewsWithIds.put(R.id.top_titleview, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener data1Listener = new androidx.databinding.InverseBindingListener() {
        // Runs when ssidInput's text changes and copies that text into data1; it does nothing
        // while no model is set.
        @Override
        public void onChange() {
            // Inverse of CommonDataModel.data1
            String data1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ssidInput);
            // localize variables for thread safety
            CommonDataModel dataModel = mDataModel;
            boolean dataModelNotNull = (dataModel) != (null);
            if (dataModelNotNull) {
                dataModel.setData1(((String) (data1)));
            }
        }
    };
    /**
     * Same pattern, copying passwordInput's text into data2.
     */
    private androidx.databinding.InverseBindingListener data2Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CommonDataModel.data2
            String data2 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            CommonDataModel dataModel = mDataModel;
            boolean dataModelNotNull = (dataModel) != (null);
            if (dataModelNotNull) {
                dataModel.setData2(((String) (data2)));
            }
        }
    };
    /**
     * Same pattern, copying ipInput's text into data3.
     */
    private androidx.databinding.InverseBindingListener data3Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CommonDataModel.data3
            String data3 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ipInput);
            // localize variables for thread safety
            CommonDataModel dataModel = mDataModel;
            boolean dataModelNotNull = (dataModel) != (null);
            if (dataModelNotNull) {
                dataModel.setData3(((String) (data3)));
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a six-element array, with the root at index 0,
     * which the private constructor unpacks.
     */
    public ActivityConfigureServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityConfigureServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the single observable slot that setDataModel uses for
        // the model. The arguments must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[5]
            );
        // Clears the binding tags that mapBindings read from these views.
        this.saveButton.setTag(null);
        this.ssidInput.setTag(null);
        this.passwordInput.setTag(null);
        this.ipInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so that a later lookup on the same root finds it.
        setRootTag(root);
        // Schedules the first full bind, which sets the texts and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x10 alone matches every mask in
                // executeBindings, so it covers any narrower pending bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is pending, including the initial -1L set before
            // the constructor runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids so the caller can tell the layout has no such variable. A
        // value for id 54 that is not a CommonDataModel fails the cast.
        boolean variableSet = true;
        // 54: id of the dataModel variable
        if (54 == variableId) {
            setDataModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel DataModel) {
        // Moves the local field 0 listener to the new model, so later property changes on it reach
        // onFieldChange.
        updateRegistration(0, DataModel);
        this.mDataModel = DataModel;
        synchronized(this) {
            // Bit 0x1 makes executeBindings reread all three strings.
            mDirtyFlags |= 0x1L;
        }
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
    // Field ids: 0 = whole model, 45 = data1, 46 = data2, 47 = data3
    private boolean onChangeDataModel(CommonDataModel DataModel, int fieldId) {
        // Field id 0 means any property may have changed, so the broad 0x1 bit is used. A field id
        // outside the four handled here returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while bindings run
        // sets a fresh bit for the next pass. Bits: 0x1 model, 0x2 data3, 0x4 data1, 0x8 data2,
        // 0x10 full invalidation.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelData1 = null;
        java.lang.String dataModelData2 = null;
        java.lang.String dataModelData3 = null;
        boolean dataModelData1NotEmpty = false;
        boolean dataModelData1And2NotEmpty = false;
        boolean dataModelData3NotEmpty = false;
        com.dorredor.boosterus.bean.CommonDataModel dataModel = mDataModel;

        // 0x1f matches any of the five input bits. data1 is read whenever anything is dirty
        // because the save-button condition starts from it.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers the model, data2 or a full invalidation, which are the cases where
            // passwordInput needs new text.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (dataModel != null) {
                        // read dataModel.data2
                        dataModelData2 = dataModel.getData2();
                    }
            }
            // 0x13 covers the model, data3 or a full invalidation.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (dataModel != null) {
                        // read dataModel.data3
                        dataModelData3 = dataModel.getData3();
                    }
            }
            if (dataModel != null) {
                // read dataModel.data1
                dataModelData1 = dataModel.getData1();
            }
            // TextUtils.isEmpty treats null as empty, so with no model set every check is false
            // and the button ends up disabled.
            dataModelData1NotEmpty = !TextUtils.isEmpty(dataModelData1);
            // data2 is only checked when data1 is filled in
            if (dataModelData1NotEmpty) {
                // 0x20 to 0x100 exist only in the local copy. They choose the branches below and
                // never reach mDirtyFlags.
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // data2 is read here even when 0x19 was not set, because the button condition still
            // needs it.
            if (dataModel != null) {
                // read dataModel.data2
                dataModelData2 = dataModel.getData2();
            }
            dataModelData1And2NotEmpty = !TextUtils.isEmpty(dataModelData2);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // When data1 is empty the 0x40 block was skipped, so the combined flag is forced
            // false.
            if (!dataModelData1NotEmpty) {
                dataModelData1And2NotEmpty = false;
            }
            // data3 is only checked when data1 and data2 are filled in
            if (dataModelData1And2NotEmpty) {
                // 0x100 leads to reading data3; 0x80 leaves dataModelData3NotEmpty false.
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        else {
            dataModelData1And2NotEmpty = false;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (dataModel != null) {
                // read dataModel.data3
                dataModelData3 = dataModel.getData3();
            }
            dataModelData3NotEmpty = !TextUtils.isEmpty(dataModelData3);
        }
        // Example: data1 "home", data2 "pw" and data3 "" set 0x40, then 0x100, then
        // dataModelData3NotEmpty false, so the button is disabled.
        if ((dirtyFlags & 0x1fL) != 0) {
            // enabled only when data1, data2 and data3 are all filled in
            this.saveButton.setEnabled(dataModelData1And2NotEmpty ? dataModelData3NotEmpty : false);
        }
        // 0x15 covers the model, data1 or a full invalidation. If only data1 changed (0x4), this
        // is the only setText mask that matches, so the other two fields keep their text.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ssidInput, dataModelData1);
        }
        // Watchers are installed only on a full invalidation (0x10), so a model change does not
        // add them again.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ssidInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, data1Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, data2Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ipInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, data3Listener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, dataModelData2);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ipInput, dataModelData3);
        }
    }
}
