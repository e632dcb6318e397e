/*
 * Implements ActivityAddDeviceBySNStepBinding as a two-way link between snEditText and the model's
 * data1. Model changes write the text and enable submitButton only when data1 is non-empty, and
 * typing writes the text back through an inverse listener. Setters and model callbacks set bits in
 * mDirtyFlags, and executeBindings clears them under the lock before updating the views. The text
 * watcher is installed only on a full rebind.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

public class ActivityAddDeviceBySNStepBindingImpl extends ActivityAddDeviceBySNStepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids fill slots 3 to 6 of the 7-slot bindings array. Slots 0 to 2 (root, edit
        // text, button) come from layout tags, which are cleared in the constructor.
        sViewsWithIds.put(R.id.top_titleview, 3);
        sViewsWithIds.put(R.id.tv_sn, 4);
        sViewsWithIds.put(R.id.tv_warn, 5);
        sViewsWithIds.put(R.id.tv_noti_msg, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // writes the edited serial number back into model.data1
    private InverseBindingListener snEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each text change and makes the current text the new data1; with no model
            // the edit stays only in the view.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(snEditText);
            CommonDataModel model = mModel;
            boolean modelNotNull = (model) != (null);
            if (modelNotNull) {
                model.setData1(callbackArg_0);
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll. The bits are 0x1 model, 0x2 model
     * field 45 and 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;
    public ActivityAddDeviceBySNStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddDeviceBySNStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, is used by setModel's updateRegistration.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (EditText) bindings[1]
            , (TopTitleView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.submitButton.setTag(null);
        this.snEditText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks in executeBindings, so it alone triggers the text,
                // button and watcher updates.
                mDirtyFlags = 0x4L;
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
        // Only id 152 is accepted; any other id returns false.
        if (152 == variableId) {
            setModel((CommonDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CommonDataModel Model) {
        // Registering the model lets its property notifications reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CommonDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CommonDataModel Model, int fieldId) {
        // Field id 0 and field 45 both fall under mask 0x7, so either one rereads data1 and
        // refreshes the button and the text.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonDataModel Model = mModel;
        boolean modelData1BooleanFalse = false;
        String modelData1 = null;

        // Example: data1 "ABC" gives isEmpty false, so the button is enabled. An empty data1, a
        // null data1 or a null model leaves it disabled.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Model != null) {
                    // read model.data1
                    modelData1 = Model.getData1();
                }


                // read !(TextUtils.isEmpty(model.data1))
                modelData1BooleanFalse = !(TextUtils.isEmpty(modelData1));
            if((dirtyFlags & 0x7L) != 0) {
                if(modelData1BooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.submitButton.setEnabled(modelData1BooleanFalse);
            // If setData1 triggers a change notification, this setText receives the text just
            // typed. The adapter skips text equal to what the view already holds.
            TextViewBindingAdapter.setText(this.snEditText, modelData1);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only on a full rebind. Only the inverse listener is
            // supplied; the three per-event callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.snEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, snEditandroidTextAttrChanged);
        }
    }
}
