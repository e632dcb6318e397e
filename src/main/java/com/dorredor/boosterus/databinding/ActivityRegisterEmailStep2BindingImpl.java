/*
 * Keeps the step-2 email registration screen in step with an activity and a CommonDataModel.
 * Setters and model change callbacks set bits in mDirtyFlags and request a rebind, and
 * executeBindings later reads a snapshot of those bits to update only the affected views. Two text
 * views show data1 and data2, and the agree checkbox shows flag1 and writes user toggles back
 * through setFlag1. The next button is enabled only when both texts are non-empty and flag1 is
 * set, and its clicks reach the activity's onNextClick through a cached listener object.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;

public class ActivityRegisterEmailStep2BindingImpl extends ActivityRegisterEmailStep2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions fill slots 5 to 9 of the bindings array. Slots 0
        // to 4 hold the tagged views that the expressions touch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 5);
        sViewsWithIds.put(R.id.tv_step_hint, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.ll_register, 8);
        sViewsWithIds.put(R.id.tv_user_agreement, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mActivityOnNextClickAndroidViewViewOnClickListener;
    /**
     * Two-way path for the checkbox: on each check change it reads isChecked and passes the value
     * to model.setFlag1. With no model set, the toggle is dropped and nothing is written anywhere.
     */
    private androidx.databinding.InverseBindingListener agreeCheckBoxAndroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isFlag1()
            //         is model.setFlag1((boolean) callbackArg_0)
            boolean callbackArg_0 = agreeCheckBox.isChecked();
            // model
            com.dorredor.boosterus.bean.CommonDataModel model = ActivityRegisterEmailStep2BindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setFlag1(((boolean) callbackArg_0));
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityRegisterEmailStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 10 views, the tagged ones plus those listed in sViewsWithIds,
        // into an array indexed by slot before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterEmailStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the model is observed; setModel registers it as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Bound views carry layout tags only so that mapBindings can find them, so the tags are
        // cleared once the views are captured.
        this.nextButton.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the texts, the enabled state,
        // the click listener and the checkbox's inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone matches every mask tested in
                // executeBindings, so no other bits are needed for a full rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a partial change such as 0x8 for data2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 174: activity, 54: model
        if (174 == variableId) {
            setActivity((com.dorredor.boosterus.activity.user.RegisterEmailStep2Activity) variable);
        }
        else if (54 == variableId) {
            setModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so the caller knows this layout has no such
            // variable.
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.dorredor.boosterus.activity.user.RegisterEmailStep2Activity Activity) {
        // Only bit 0x2 is set, so a new activity rebinds the next button's click listener without
        // re-reading the model.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel Model) {
        // Registering before storing moves the change observer from the old model to the new one,
        // or removes it for null. Later property changes then arrive in onFieldChange with
        // localFieldId 0.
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
        // Only local field 0, the model, exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property notification into its dirty bit and returns true so that a rebind
     * follows. An unknown fieldId returns false and leaves the flags untouched.
     */
    private boolean onChangeModel(com.dorredor.boosterus.bean.CommonDataModel Model, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // data1
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // data2
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // flag1
        else if (fieldId == 88) {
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
        // Takes and clears the flags under the lock. Changes that arrive during this pass set
        // fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelData1 = null;
        android.view.View.OnClickListener activityOnNextClickAndroidViewViewOnClickListener = null;
        boolean isDataEnabled = false;
        com.dorredor.boosterus.activity.user.RegisterEmailStep2Activity activity = this.activity;
        com.dorredor.boosterus.bean.CommonDataModel model = this.model;
        java.lang.String modelData2 = null;
        boolean modelFlag1 = false;
        boolean modelData1NotEmpty = false;
        boolean modelData2NotEmpty = false;

        // Mask 0x22 means the activity changed or everything was invalidated.
        if ((dirtyFlags & 0x22L) != 0) {

                // The listener object is created once and reused, and setValue only swaps its
                // target activity. A null activity leaves the local listener null, which clears
                // the click listener below.
                if (activity != null) {
                    // read activity::onNextClick
                    activityOnNextClickAndroidViewViewOnClickListener = (((mActivityOnNextClickAndroidViewViewOnClickListener == null) ? (mActivityOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnNextClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Mask 0x3d covers model, data1, data2, flag1 and full invalidation, which are all the
        // inputs of the enabled state.
        if ((dirtyFlags & 0x3dL) != 0) {

                // data2 is read here only when its own text view needs it (mask 0x29); otherwise
                // it may still be read below for the enabled check.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (model != null) {
                        // read model.data2
                        modelData2 = model.getData2();
                    }
                }
                if (model != null) {
                    // read model.data1
                    modelData1 = model.getData1();
                }


                // read !TextUtils.isEmpty(model.data1)
                modelData1NotEmpty = !android.text.TextUtils.isEmpty(modelData1);
                // Bit 0x80 or 0x40 records whether data1 is non-empty, so that data2 and then
                // flag1 are read only when they can still change the result.
                if (modelData1NotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (model != null) {
                        // read model.isFlag1()
                        modelFlag1 = model.isFlag1();
                    }
                }
        }
        // Reached only when data1 is non-empty. For example, data1 "a" with data2 "" leaves
        // modelData2NotEmpty false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (model != null) {
                    // read model.data2
                    modelData2 = model.getData2();
                }
                // read !TextUtils.isEmpty(model.data2)
                modelData2NotEmpty = !android.text.TextUtils.isEmpty(modelData2);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

                // read (!TextUtils.isEmpty(model.data1)) ? (!TextUtils.isEmpty(model.data2)) : (false)
                modelData2NotEmpty = ((modelData1NotEmpty) ? (modelData2NotEmpty) : (false));
                if (modelData2NotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        // When both texts are filled, flag1 is fetched here even if only data1 or data2 changed,
        // because the 0x31 branch above would not have loaded it.
        if ((dirtyFlags & 0x200L) != 0) {

                if (model != null) {
                    // read model.isFlag1()
                    modelFlag1 = model.isFlag1();
                }
        }
        if ((dirtyFlags & 0x3dL) != 0) {

                // next is enabled only with both texts filled in and model.flag1 set
                isDataEnabled = ((modelData2NotEmpty) ? (modelFlag1) : (false));
        }

        if ((dirtyFlags & 0x3dL) != 0) {
            this.nextButton.setEnabled(isDataEnabled);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A null listener here removes any earlier click handler.
            this.nextButton.setOnClickListener(activityOnNextClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The adapter calls setChecked only when the state differs, so the inverse listener
            // does not echo the same value back into the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, modelFlag1);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on full invalidation; it stays in place across later partial rebinds.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreeCheckBoxAndroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelData1);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Mask 0x29 guarantees that modelData2 was loaded by the branch at the top of the 0x3d
            // block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelData2);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.user.RegisterEmailStep2Activity value;
        /**
         * Returns null for a null activity so the caller attaches no listener; otherwise it
         * returns itself for use in setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.dorredor.boosterus.activity.user.RegisterEmailStep2Activity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0); 
        }
    }
}
