/*
 * Binds the password-change screen's three PasswdInputView inputs and its submit button to a
 * CommonDataModel, in both directions. Setters and observed model changes set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits. It pushes data2, data3
 * and data4 into the old, repeat and new inputs and data1 into tipView, and enables confirmButton
 * only when all four are non-empty. Three inverse listeners, attached on the first pass, copy each
 * input's text back into the model. A click on confirmButton reaches onItemClick, which hands the
 * model's three values to the activity.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.user.RevisePasswordActivity;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.listener.ItemClickListener;
import com.dorredor.boosterus.widget.PasswdInputView;

/**
 * Implements ItemClickHandler so that the click listener built in the constructor can call back
 * into onItemClick on this binding.
 */
public class ActivityRevisePasswordBindingImpl extends ActivityRevisePasswordBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Copies newPasswordInput's current text into model data4; while model is null the typed text
     * is not stored anywhere but the view.
     */
    private InverseBindingListener newPasswordListener =new InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of model.getData4()
            //         is model.setData4((java.lang.String) callbackArg_0)
            java.lang.String modelData4 = null;
            // model
            CommonDataModel model = ActivityRevisePasswordBindingImpl.this.model;
            // model.data4
            modelData4 = PasswdInputView.getPasswd(newPasswordInput);
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setData4(((java.lang.String) (modelData4)));
            }
        }
    };
    /**
     * Same pattern as newPasswordListener, reading repeatPasswordInput through the local alias
     * etConfirm and storing the text in data3.
     */
    private InverseBindingListener confirmPasswordListener =new InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of model.getData3()
            //         is model.setData3((java.lang.String) callbackArg_0)
            java.lang.String modelData3 = null;
            // etConfirm
            PasswdInputView etConfirm = repeatPasswordInput;
            // model
            CommonDataModel model = ActivityRevisePasswordBindingImpl.this.model;
            // model.data3
            modelData3 = PasswdInputView.getPasswd(etConfirm);
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setData3(((java.lang.String) (modelData3)));
            }
        }
    };
    /**
     * Same pattern again for oldPasswordInput, storing the text in data2.
     */
    private InverseBindingListener oldPasswordListener =new InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of model.getData2()
            //         is model.setData2((java.lang.String) callbackArg_0)
            java.lang.String modelData2 = null;
            // model
            CommonDataModel model = ActivityRevisePasswordBindingImpl.this.model;
            // model.data2
            modelData2 = PasswdInputView.getPasswd(oldPasswordInput);
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setData2(((java.lang.String) (modelData2)));
            }
        }
    };




    /**
     * Layout root taken from slot 0 of the bindings array; it is held only so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Built once in the constructor with this binding as handler, and attached to confirmButton
     * only in a pass where bit 0x40 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    /**
     * Submit button handler. Argument order follows the inputs: data2 from oldPasswordInput, data3
     * from repeatPasswordInput, data4 from newPasswordInput. The click is dropped if activity or
     * model is null. position is ignored.
     */
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // activity
        RevisePasswordActivity activity = this.activity;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        CommonDataModel model = this.model;
        // activity.submitNewPassword(model.getData2(), model.getData3(), model.getData4())
        java.lang.String modelData2Model = null;
        java.lang.String modelData3Model = null;
        java.lang.String modelData4Model = null;


        // One boolean serves both checks: first activity != null, then model != null; a false at
        // either step drops the click without calling the activity.
        modelJavaLangObjectNull = (activity) != (null);
        if (modelJavaLangObjectNull) {




            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // Values are read at click time, not from the last binding pass, so they include
                // every write the inverse listeners made since then.
                modelData2Model = model.getData2();
                modelData3Model = model.getData3();
                modelData4Model = model.getData4();

                activity.submitNewPassword(modelData2Model, modelData3Model, modelData4Model);
            }
        }
    }

    static {
        sIncludes = null;
        // Only the title view is located by id, in slot 6. Slots 0 to 5 are found through the
        // layout's binding tags, so mapBindings is asked for 7 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 6);
    }

    public ActivityRevisePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates all seven views in a single pass and hands the resulting array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRevisePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observation slot, used by setModel. The casts pick
        // slots 5 button, 4 new, 3 repeat, 2 old, 6 title and 1 tip, in the order the base
        // constructor expects.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.dorredor.boosterus.widget.PasswdInputView) bindings[4]
            , (com.dorredor.boosterus.widget.PasswdInputView) bindings[3]
            , (com.dorredor.boosterus.widget.PasswdInputView) bindings[2]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is reset to null after lookup, because the views are now held
        // directly in fields.
        this.confirmButton.setTag(null);
        this.newPasswordInput.setTag(null);
        this.repeatPasswordInput.setTag(null);
        this.oldPasswordInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new ItemClickListener(this, 1);
        // Schedules the first pass with only bit 0x40 set. Every value mask in executeBindings
        // contains 0x40, so that pass fills all views and also wires the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x40 alone already selects every refresh, so
                // any earlier bits are superseded.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the activity bit that selects no view
            // update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 174 selects the activity and 54 the model. Any other id returns false and changes
        // nothing. A value of the wrong type fails the cast with ClassCastException.
        if (174 == variableId) {
            setActivity((RevisePasswordActivity) variable);
        }
        else if (54 == variableId) {
            setModel((CommonDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable RevisePasswordActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // The activity is used only inside onItemClick, where it is read at click time. Its
            // bit 0x2 is therefore outside every mask in executeBindings and triggers no view
            // update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable CommonDataModel Model) {
        // Registers the new model in observation slot 0, so later property changes on it arrive in
        // onFieldChange with localFieldId 0.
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
        // Only slot 0 is registered, so any other localFieldId returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CommonDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CommonDataModel Model, int fieldId) {
        // fieldId 0 sets the same bit as setModel, so every model-driven view is refreshed. Ids 45
        // to 48 set 0x4, 0x8, 0x10 and 0x20. The masks below route these to tipView,
        // oldPasswordInput, repeatPasswordInput and newPasswordInput respectively. Unlisted ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component.data2
        java.lang.String componentData2 = null;
        // field component.data4
        java.lang.String componentData4 = null;
        // field component.data3
        java.lang.String componentData3 = null;
        // field !android.text.TextUtils.isEmpty(component.data1)
        boolean androidTextTextUtilsIsEmptyComponentData1 = false;
        // field component
        CommonDataModel component = model;
        // field component.data1
        java.lang.String componentData1 = null;
        // field !android.text.TextUtils.isEmpty(component.data2)
        boolean androidTextTextUtilsIsEmptyComponentData2 = false;
        // field !android.text.TextUtils.isEmpty(component.data1) && !android.text.TextUtils.isEmpty(component.data2)
        boolean androidTextTextUtilsIsEmptyComponentData1JavaLangObjectAndroidTextTextUtilsIsEmptyComponentData2 = false;
        // field !android.text.TextUtils.isEmpty(component.data3)
        boolean androidTextTextUtilsIsEmptyComponentData3 = false;
        // field (!android.text.TextUtils.isEmpty(component.data1)) && (!android.text.TextUtils.isEmpty(component.data2)) && (!android.text.TextUtils.isEmpty(component.data3))
        boolean androidTextTextUtilsIsEmptyComponentData1JavaLangObjectBooleanandroidTextTextUtilsIsEmptyComponentData2BooleanandroidTextTextUtilsIsEmptyComponentData3 = false;
        // field !android.text.TextUtils.isEmpty(component.data4)
        boolean androidTextTextUtilsIsEmptyComponentData4 = false;
        // field data1 to data4 all non-empty
        boolean allComponentDataNotEmpty = false;

        // 0x7d is every input bit except the activity's 0x2. Each of data2, data3 and data4 is
        // read here only when its own bit, the model bit or 0x40 is set. data1 is read on any of
        // them, because the enable rule starts with it.
        if ((dirtyFlags & 0x7dL) != 0) {



                if (((dirtyFlags & 0x61L) != 0)) {
                        if (component != null) {
                            // read component.data4
                            componentData4 = component.getData4();
                        }
                }
                if (((dirtyFlags & 0x49L) != 0)) {
                        if (component != null) {
                            // read component.data2
                            componentData2 = component.getData2();
                        }
                }
                if (((dirtyFlags & 0x51L) != 0)) {
                        if (component != null) {
                            // read component.data3
                            componentData3 = component.getData3();
                        }
                }
                if (component != null) {
                    // read component.data1
                    componentData1 = component.getData1();
                }
                // read !android.text.TextUtils.isEmpty(component.data1)
                androidTextTextUtilsIsEmptyComponentData1 = !android.text.TextUtils.isEmpty(componentData1);
            // Bits 0x200 to 0x1000 live only in the local copy and record intermediate results of
            // the enable rule; they never reach mDirtyFlags.
            if (androidTextTextUtilsIsEmptyComponentData1) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }

        // data2 is tested only when data1 is non-empty, so the enable rule short-circuits. data2
        // may be read a second time here even if it was read above.
        if ((dirtyFlags & 0x400L) != 0) {

                if (component != null) {
                    // read component.data2
                    componentData2 = component.getData2();
                }
                // read !android.text.TextUtils.isEmpty(component.data2)
                androidTextTextUtilsIsEmptyComponentData2 = !android.text.TextUtils.isEmpty(componentData2);
        }

        if ((dirtyFlags & 0x7dL) != 0) {

                // read !android.text.TextUtils.isEmpty(component.data1) && !android.text.TextUtils.isEmpty(component.data2)
                androidTextTextUtilsIsEmptyComponentData1JavaLangObjectAndroidTextTextUtilsIsEmptyComponentData2 = androidTextTextUtilsIsEmptyComponentData1 && androidTextTextUtilsIsEmptyComponentData2;
            // Second stage: 0x1000 means data1 and data2 are both filled, and 0x800 means at least
            // one is empty.
            if (androidTextTextUtilsIsEmptyComponentData1JavaLangObjectAndroidTextTextUtilsIsEmptyComponentData2) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }

        // data3 is read and tested only when the first two stages passed.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (component != null) {
                    // read component.data3
                    componentData3 = component.getData3();
                }
                // read !android.text.TextUtils.isEmpty(component.data3)
                androidTextTextUtilsIsEmptyComponentData3 = !android.text.TextUtils.isEmpty(componentData3);
        }

        if ((dirtyFlags & 0x7dL) != 0) {

                // read (!android.text.TextUtils.isEmpty(component.data1)) && (!android.text.TextUtils.isEmpty(component.data2)) && (!android.text.TextUtils.isEmpty(component.data3))
                androidTextTextUtilsIsEmptyComponentData1JavaLangObjectBooleanandroidTextTextUtilsIsEmptyComponentData2BooleanandroidTextTextUtilsIsEmptyComponentData3 = (androidTextTextUtilsIsEmptyComponentData1JavaLangObjectAndroidTextTextUtilsIsEmptyComponentData2) ? (androidTextTextUtilsIsEmptyComponentData3) : false;
            // Third stage: 0x100 means the first three are filled. Example: data1 "a", data2 "b"
            // and data3 "" set 0x400 and 0x1000, then false here, so 0x80 is set. data4 is never
            // tested and the button ends up disabled.
            if (androidTextTextUtilsIsEmptyComponentData1JavaLangObjectBooleanandroidTextTextUtilsIsEmptyComponentData2BooleanandroidTextTextUtilsIsEmptyComponentData3) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {

                if (component != null) {
                    // read component.data4
                    componentData4 = component.getData4();
                }
                // read !android.text.TextUtils.isEmpty(component.data4)
                androidTextTextUtilsIsEmptyComponentData4 = !android.text.TextUtils.isEmpty(componentData4);
        }

        if ((dirtyFlags & 0x7dL) != 0) {

                // the submit button is enabled only when data1 to data4 are all filled in
                allComponentDataNotEmpty = (androidTextTextUtilsIsEmptyComponentData1JavaLangObjectBooleanandroidTextTextUtilsIsEmptyComponentData2BooleanandroidTextTextUtilsIsEmptyComponentData3) ? (androidTextTextUtilsIsEmptyComponentData4) : false;
        }

        // Only invalidateAll sets 0x40, so the click listener and the three text watchers are
        // attached on full invalidation, not on each model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.confirmButton.setOnClickListener(mCallback25);
            com.dorredor.boosterus.widget.PasswdInputView.bindTextWatchers(this.newPasswordInput, null, null, null, newPasswordListener);
            com.dorredor.boosterus.widget.PasswdInputView.bindTextWatchers(this.repeatPasswordInput, null, null, null, confirmPasswordListener);
            com.dorredor.boosterus.widget.PasswdInputView.bindTextWatchers(this.oldPasswordInput, null, null, null, oldPasswordListener);
        }
        if ((dirtyFlags & 0x7dL) != 0) {

                // Re-evaluated on any model-related bit. With a null model all four strings stay
                // null, TextUtils.isEmpty is true for each, and the button is disabled.
                this.confirmButton.setEnabled(allComponentDataNotEmpty);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // Each input is refreshed only when its own field bit, the model bit or 0x40 is
                // set. A null model passes null strings into all three.
                com.dorredor.boosterus.widget.PasswdInputView.setPasswd(this.newPasswordInput, componentData4);
        }
        if ((dirtyFlags & 0x51L) != 0) {

                com.dorredor.boosterus.widget.PasswdInputView.setPasswd(this.repeatPasswordInput, componentData3);
        }
        if ((dirtyFlags & 0x49L) != 0) {

                com.dorredor.boosterus.widget.PasswdInputView.setPasswd(this.oldPasswordInput, componentData2);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // tipView only displays data1; no inverse listener writes it back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipView, componentData1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
