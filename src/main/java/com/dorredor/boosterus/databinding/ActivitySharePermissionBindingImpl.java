/*
 * Binds the share-permission screen to a CommonDataModel: data1 fills firstText, data2 fills
 * codeInput in both directions, confirmButton is enabled only when both strings are non-empty, and
 * tapping iconImage sets data2 to an empty string. setModel and the model's property callbacks set
 * bits in mDirtyFlags under a lock, and requestRebind leads to executeBindings, which takes and
 * clears those bits and updates only the views whose inputs changed. Text typed into codeInput
 * flows back to the model through codeInputandroidTextAttrChanged, which is attached only on
 * passes that follow invalidateAll.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;

public class ActivitySharePermissionBindingImpl extends ActivitySharePermissionBinding implements com.dorredor.boosterus.listener.ItemClickListener.ItemClickHandler {

    /**
     * Stays null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 10 of the 11-slot bindings array hold views that have an id but no binding
        // expression; slots 0 to 4 hold the root and the four views this class updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.tv_hint1, 7);
        sViewsWithIds.put(R.id.tv_hint2, 8);
        sViewsWithIds.put(R.id.rl_account, 9);
        sViewsWithIds.put(R.id.tv_hint3, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout6;
    /**
     * Click listener for iconImage, created in the constructor and attached in executeBindings
     * during the setup pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data2
            //         is model.setData2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            // model
            com.dorredor.boosterus.bean.CommonDataModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.setData2(callbackArg_0)


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setData2(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an 11-slot array, using sViewsWithIds to place the
     * id-only views.
     */
    public ActivitySharePermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySharePermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the model, registered in
        // setModel. Each slot index cast here must agree with sViewsWithIds and the layout, or the
        // casts fail.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[9]
                , (com.dorredor.boosterus.widget.TopTitleView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                );
        // Clears the tags on the bound views and the root once the bindings array has been
        // resolved.
        this.confirmButton.setTag(null);
        this.codeInput.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.firstText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.dorredor.boosterus.listener.ItemClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the setup bit. Every mask that guards a view update in executeBindings
                // (0xf, 0xd, 0xb, 0x8) contains it, so the next pass rewrites every view and
                // attaches the watcher and the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the model's variable id, the same one passed to notifyPropertyChanged. Any other
        // id is ignored and reported as not set.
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
        // Registers the model as local field 0, which is the id that onFieldChange switches on.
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
        // Only local field 0 (the model) is observed, so any other id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.dorredor.boosterus.bean.CommonDataModel Model, int fieldId) {
        // Field id 0 means the whole object changed, so the model bit forces every model-dependent
        // view to refresh. Ids 45 and 46 mark only data1 or data2. Any other id returns false and
        // sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            // model.data1
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 46) {
            // model.data2
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.dorredor.boosterus.bean.CommonDataModel model = mModel;
        // model.data2
        java.lang.String modelData2 = null;
        // model.data1
        java.lang.String modelData1 = null;
        // !TextUtils.isEmpty(model.data1)
        boolean modelData1NotEmpty = false;
        // !TextUtils.isEmpty(model.data2)
        boolean modelData2NotEmpty = false;
        // !TextUtils.isEmpty(model.data1) ? !TextUtils.isEmpty(model.data2) : false
        boolean confirmEnabled = false;

        // 0xf matches the model, data1, data2 or setup bit, so any input change recomputes the
        // enabled state.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd leaves out the data1 bit, so a change to data1 alone skips this read; data2
                // may still be read in the 0x20 block below.
                if ((dirtyFlags & 0xdL) != 0) {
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
            // Sets one derived bit on the local copy only: 0x20 when data1 has text, 0x10 when it
            // does not. Only the 0x20 branch goes on to test data2.
            if((dirtyFlags & 0xfL) != 0) {
                if(modelData1NotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: with data1 "abc" and data2 "", 0x20 is set, data2 is read, modelData2NotEmpty
        // is false and the button stays disabled. With data1 null, 0x10 is set, this block is
        // skipped, and data2 is never tested.
        if ((dirtyFlags & 0x20L) != 0) {
                if (model != null) {
                    // read model.data2
                    modelData2 = model.getData2();
                }

                // read !TextUtils.isEmpty(model.data2)
                modelData2NotEmpty = !android.text.TextUtils.isEmpty(modelData2);
        }
        // Short-circuit AND of the two emptiness checks; with no model, both strings stay null and
        // the result is false.
        if ((dirtyFlags & 0xfL) != 0) {
                // read !TextUtils.isEmpty(model.data1) ? !TextUtils.isEmpty(model.data2) : false
                confirmEnabled = ((modelData1NotEmpty) ? (modelData2NotEmpty) : (false));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.confirmButton.setEnabled(confirmEnabled);
        }
        // codeInput is rewritten on a model, data2 or setup change but not on a data1-only change.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, modelData2);
        }
        // The text watcher and the click listener are attached only on setup passes.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
            this.iconImage.setOnClickListener(mCallback7);
        }
        // 0xb matches the model, data1 or setup bit, so a data2-only change leaves firstText
        // alone.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, modelData1);
        }
    }
    // callback impl
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View view) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.dorredor.boosterus.bean.CommonDataModel model = mModel;


        // Ignores both arguments. With a model present it sets data2 to an empty string; if the
        // model reports that change under field id 46, the next pass empties codeInput and
        // disables confirmButton.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.setData2("");
        }
    }
    // dirty flag

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.data1
        flag 2 (0x4L): model.data2
        flag 3 (0x8L): null
        flag 4 (0x10L): !TextUtils.isEmpty(model.data1) is false
        flag 5 (0x20L): !TextUtils.isEmpty(model.data1) is true
    flag mapping end*/
}
