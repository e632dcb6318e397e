/*
 * Implements the email step 4 binding. It finds the layout's views, keeps the password input and
 * the dataModel's data4 in sync in both directions, and wires the next button to the activity's
 * onNextClick. Setters and change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and reapplies only the
 * views whose inputs changed. Typed passwords flow back through
 * passwordInputandroidTextAttrChanged into setData4, and data4 changes on the model flow forward
 * through onChangeDataModel.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.user.RegisterEmailStep4Activity;

public class ActivityRegisterEmailStep4BindingImpl extends ActivityRegisterEmailStep4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 (root, password input, next
        // button) are not listed here and are reached through their layout tags, which is why the
        // constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 3);
        sViewsWithIds.put(R.id.layout_step_guide, 4);
        sViewsWithIds.put(R.id.step_1, 5);
        sViewsWithIds.put(R.id.step_2, 6);
        sViewsWithIds.put(R.id.step_3, 7);
        sViewsWithIds.put(R.id.tv_hint, 8);
        sViewsWithIds.put(R.id.ll_register, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnNextClickListenerImpl mActivityOnNextClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the password view's text changes: it reads the current password with
        // PasswdInputView.getPasswd and writes it into data4. If no dataModel is set yet, the
        // value is dropped.
        @Override
        public void onChange() {
            // Inverse of dataModel.data4
            //         is dataModel.setData4((java.lang.String) callbackArg_0)
            java.lang.String dataModelData4 = null;
            // localize variables for thread safety
            // dataModel.data4
            dataModelData4 = com.dorredor.boosterus.widget.PasswdInputView.getPasswd(passwordInput);
            // dataModel != null
            boolean dataModelJavaLangObjectNull = false;
            // dataModel
            com.dorredor.boosterus.bean.CommonDataModel dataModel = ActivityRegisterEmailStep4BindingImpl.this.dataModel;

            dataModelJavaLangObjectNull = (dataModel) != (null);
            if (dataModelJavaLangObjectNull) {


                dataModel.setData4(((java.lang.String) (dataModelData4)));
            }
        }
    };

    public ActivityRegisterEmailStep4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index from 0 to 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterEmailStep4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: only dataModel, registered as local field 0,
        // sends change callbacks.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.dorredor.boosterus.widget.PasswdInputView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags that mapBindings used to locate these views, then tagging the root
        // with this binding, marks the hierarchy as bound.
        this.nextButton.setTag(null);
        this.passwordInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, but both masks in executeBindings include 0x8 (0x8 & 0xd =
                // 0x8, 0x8 & 0xa = 0x8), so a full invalidation reruns every branch.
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
        if (54 == variableId) {
            setDataModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
        }
        else if (174 == variableId) {
            setActivity((com.dorredor.boosterus.activity.user.RegisterEmailStep4Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel DataModel) {
        // Registers the model as local field 0 before storing it, so its later property changes
        // reach onFieldChange.
        updateRegistration(0, DataModel);
        this.dataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.dorredor.boosterus.activity.user.RegisterEmailStep4Activity Activity) {
        // The activity is not observed, so only flag 1 is set; executeBindings then rebuilds or
        // clears the click listener.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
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
    /**
     * Returning true tells ViewDataBinding that the change affects this binding and a rebind
     * should be scheduled; any other field id is ignored.
     */
    private boolean onChangeDataModel(com.dorredor.boosterus.bean.CommonDataModel DataModel, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 48: data4 changed
        else if (fieldId == 48) {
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
            // Copying and resetting the flags under the lock means changes that arrive during this
            // pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelData4 = null;
        com.dorredor.boosterus.bean.CommonDataModel dataModel = this.dataModel;
        OnNextClickListenerImpl activityOnNextClickListener = null;
        com.dorredor.boosterus.activity.user.RegisterEmailStep4Activity activity = this.activity;
        boolean dataModelData4IsEmpty = false;

        // 0xd combines dataModel (0x1), data4 (0x4) and full invalidation (0x8); any of them means
        // the password text and button state must be recomputed.
        if ((dirtyFlags & 0xdL) != 0) {


                if (dataModel != null) {
                    // read dataModel.data4
                    dataModelData4 = dataModel.getData4();
                }


                // read !TextUtils.isEmpty(dataModel.data4)
                dataModelData4IsEmpty = !android.text.TextUtils.isEmpty(dataModelData4);
        }
        // 0xa combines activity (0x2) and full invalidation (0x8). One listener object is created
        // and then reused, and setValue returns null for a null activity, so the button's listener
        // is cleared.
        if ((dirtyFlags & 0xaL) != 0) {

                if (activity != null) {
                    // read activity::onNextClick
                    activityOnNextClickListener = (((mActivityOnNextClickAndroidViewViewOnClickListener == null) ? (mActivityOnNextClickAndroidViewViewOnClickListener = new OnNextClickListenerImpl()) : mActivityOnNextClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // With a null dataModel, data4 stays null, so the button is disabled and setPasswd
        // receives null; an empty data4 also disables the button, and any non-empty value enables
        // it.
        if ((dirtyFlags & 0xdL) != 0) {

            this.nextButton.setEnabled(dataModelData4IsEmpty);
            com.dorredor.boosterus.widget.PasswdInputView.setPasswd(this.passwordInput, dataModelData4);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.nextButton.setOnClickListener(activityOnNextClickListener);
        }
        // The text watchers are attached only on a full invalidation, not on each data change, so
        // they are not added again on every rebind.
        if ((dirtyFlags & 0x8L) != 0) {

                com.dorredor.boosterus.widget.PasswdInputView.bindTextWatchers(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
        }
    }

    // forwards clicks to the activity's onNextClick
    public static class OnNextClickListenerImpl implements View.OnClickListener {
        private RegisterEmailStep4Activity value;

        public OnNextClickListenerImpl setValue(RegisterEmailStep4Activity value) {
            this.value = value;
            // Returning null when the activity is null lets executeBindings pass null to
            // setOnClickListener instead of a listener with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onNextClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): activity
        flag 2 (0x4L): dataModel.data4
        flag 3 (0x8L): null
    flag mapping end*/
}
