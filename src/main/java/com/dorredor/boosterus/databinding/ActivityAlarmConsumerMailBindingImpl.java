/*
 * Binds the alarm consumer mail screen's switch and text field both ways to a CommonDataModel.
 * Setting the model or a model property change marks a dirty bit and requests a rebind.
 * executeBindings then writes flag2 into the switch and data1 into the text field. Two
 * InverseBindingListener watchers send user changes back into the model. The watchers are attached
 * once, on the first binding pass.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

public class ActivityAlarmConsumerMailBindingImpl extends ActivityAlarmConsumerMailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray idToIndexMap;
    static {
        includedLayouts = null;
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(R.id.top_titleview, 3);
        idToIndexMap.put(R.id.rl_news_warn, 4);
        // These three views are found by id; the other three of the six slots come from the
        // layout's binding tags.
        idToIndexMap.put(R.id.btn_finish, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText newsEditText;
    // listeners
    private InverseBindingListener flagWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of model.flag2
            //         is model.setFlag2((boolean) checked)
            boolean checked = flagSwitch.isChecked();
            // localize variables for thread safety
            // model
            CommonDataModel model = ActivityAlarmConsumerMailBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setFlag2(((boolean) (checked)));
            }
        }
    };
    private InverseBindingListener newsWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of model.data1
            //         is model.setData1((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(newsEditText);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            CommonDataModel model = ActivityAlarmConsumerMailBindingImpl.this.model;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setData1(((java.lang.String) (text)));
            }
        }
    };

    public ActivityAlarmConsumerMailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5: the root, the switch, the text field, and the three views
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, idToIndexMap));
    }
    private ActivityAlarmConsumerMailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count; the model alone uses slot 0.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (Switch) bindings[1]
            , (RelativeLayout) bindings[4]
            , (TopTitleView) bindings[3]
            );
        // Clears the binding tags left on the views after mapBindings has located them.
        this.flagSwitch.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newsEditText = (EditText) bindings[2];
        this.newsEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-binding bit is set. Both masks in executeBindings, 0xb and 0xd,
                // include 0x8, so the first pass sets both views and attaches the watchers.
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
            // The id 54 is the one setModel reports; any other id returns false.
            if (54 == variableId) {
                setModel((CommonDataModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CommonDataModel Model) {
        // Re-points observation slot 0 at the new model, or stops observing when it is null.
        updateRegistration(0, Model);
        this.model = Model;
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
                return onDataChanged((CommonDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onDataChanged(CommonDataModel Model, int fieldId) {
        // Per the flag table, 89 is flag2 and 45 is data1; id 0 marks the whole model. Unknown ids
        // return false, so no rebind happens.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 89: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 45: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so changes made during the pass set new
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonDataModel model = this.model;
        boolean modelFlag2 = false;
        java.lang.String modelData1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is model, flag2 or first pass; a change to data1 alone leaves the switch
            // untouched. With a null model the switch is set to false.
            if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    // read model.flag2
                    modelFlag2 = model.isFlag2();
                }
            }
            // 0xd is model, data1 or first pass. With a null model the text field is given null.
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.data1
                    modelData1 = model.getData1();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.flagSwitch, modelFlag2);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the first pass, so repeated rebinds never stack extra listeners on
            // the switch or the field.
            CompoundButtonBindingAdapter.setListeners(this.flagSwitch, null, flagWatcher);
            TextViewBindingAdapter.setTextWatcher(this.newsEditText, null, null, null, newsWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.newsEditText, modelData1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.flag2
        flag 2 (0x4L): model.data1
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
