/*
 * Binds the first registration screen's views to a RegisterMobileStep1Activity and a
 * CommonDataModel of SelectServiceBean, in both directions. Setters and model property callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits and updates only the views whose inputs changed. The checkbox and two edit texts push
 * user edits back into the model through InverseBindingListeners, which can fire the model's
 * change callbacks and queue another pass. Three text views send clicks to the activity through
 * cached listener objects, and the submit button reaches onItemClick, which passes the model's
 * data1 and data2 to validateAndCheckMobile.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.listener.ItemClickListener;

/**
 * Meaning of the bits in mDirtyFlags, as set by the setters and onChangeModel: 0x1 whole model,
 * 0x2 activity, 0x4 model.object, 0x8 data1, 0x10 data5, 0x20 data2, 0x40 flag1, 0x80 full
 * invalidation.
 */
public class ActivityRegisterStep1BindingImpl extends ActivityRegisterStep1Binding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id, and each id maps to its slot in the bindings
        // array, here slots 9 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 9);
        sViewsWithIds.put(R.id.layout_step_guide, 10);
        sViewsWithIds.put(R.id.step_1, 11);
        sViewsWithIds.put(R.id.step_2, 12);
        sViewsWithIds.put(R.id.step_3, 13);
        sViewsWithIds.put(R.id.tv_hint, 14);
        sViewsWithIds.put(R.id.layout_center, 15);
        sViewsWithIds.put(R.id.tv_user_agreement, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Cached listener instances are created on first use in executeBindings and pointed again at
     * the current activity on each activity change, so the views keep receiving the same objects.
     */
    private SwitchEmailClickListener mActivitySwitchEmailAndroidViewViewOnClickListener;
    private AreaCodeClickListener mActivityAreaCodeAndroidViewViewOnClickListener;
    private ServiceClickListener mActivityServiceAndroidViewViewOnClickListener;
    /**
     * Two-way path for the checkbox: when its checked state changes, the new value is written to
     * model.flag1, and with no model set the change is dropped. Writing flag1 may fire the model's
     * flag1 callback (field 88), which sets bit 0x40 and applies the state again in the next pass.
     */
    private androidx.databinding.InverseBindingListener cbAgreeModelFlag1 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.flag1
            boolean modelFlag1 = agreeCheckBox.isChecked();
            // model
            com.dorredor.boosterus.bean.CommonDataModel<com.dorredor.boosterus.bean.SelectServiceBean> model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setFlag1((modelFlag1));
            }
        }
    };
    /**
     * Copies the text of codeEdit into model.data2 whenever the watcher installed in
     * executeBindings reports an edit; nothing happens while no model is set.
     */
    private androidx.databinding.InverseBindingListener etPhoneModelData2 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data2
            java.lang.String modelData2 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // model
            com.dorredor.boosterus.bean.CommonDataModel<com.dorredor.boosterus.bean.SelectServiceBean> model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setData2(((java.lang.String) (modelData2)));
            }
        }
    };
    /**
     * Copies the text of phoneEdit into model.data1 on each edit, again only when a model is set.
     */
    private androidx.databinding.InverseBindingListener etNameModelData1 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data1
            java.lang.String modelData1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // model
            com.dorredor.boosterus.bean.CommonDataModel<com.dorredor.boosterus.bean.SelectServiceBean> model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setData1(((java.lang.String) (modelData1)));
            }
        }
    };
    /**
     * Pending-change bits, guarded by synchronized(this); the constructor's call to invalidateAll
     * replaces this starting value with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegisterStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of binding slots, indices 0 to 16; slots 9 to 16 come from
        // sViewsWithIds and the rest from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only the model is watched, at local id 0.
        // Views go to the base class by slot index, in the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tags left on these views once they have been located, leaving their
        // tags free for other use.
        this.phoneEdit.setTag(null);
        this.submitButton.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.codeEdit.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[2];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[4];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[6];
        this.mboundView8.setTag(null);
        this.hintTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass attaches listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x80 alone makes every mask in executeBindings
                // match, because each one includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than activity and model, so callers can tell the variable
        // does not belong to this layout. An object of the wrong type for a known id fails at the
        // cast.
        boolean variableSet = true;
        // 174: activity
        if (174 == variableId) {
            setActivity((com.dorredor.boosterus.activity.user.RegisterMobileStep1Activity) variable);
        }
        // 54: model
        else if (54 == variableId) {
            setDataModel((com.dorredor.boosterus.bean.CommonDataModel<com.dorredor.boosterus.bean.SelectServiceBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.dorredor.boosterus.activity.user.RegisterMobileStep1Activity Activity) {
        // The activity itself is not observed, so only bit 0x2 is set; that bit reaches only the
        // click-listener blocks (mask 0x82).
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setDataModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel<com.dorredor.boosterus.bean.SelectServiceBean> Model) {
        // Moves observation at local id 0 from the old model to the new one, so later property
        // changes of the new model arrive in onFieldChange; passing null stops observation.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every model-derived mask, so a new model refreshes the checkbox,
            // both edit texts, the data5 text and the server name.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the model, is registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.dorredor.boosterus.bean.CommonDataModel<com.dorredor.boosterus.bean.SelectServiceBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to its dirty bit and returns true. Unknown property ids return
     * false and mark nothing.
     */
    private boolean onChangeModel(com.dorredor.boosterus.bean.CommonDataModel<com.dorredor.boosterus.bean.SelectServiceBean> Model, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // model.object
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // model.data1
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // model.data5
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // model.data2
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // model.flag1
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under one lock, so changes that arrive while views are
        // updating set fresh bits and get another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelObjectServerName = null;
        boolean modelFlag1 = false;
        boolean androidCBuildDebug = false;
        int androidViewViewVISIBLEAndroidViewViewGONE = 0;
        java.lang.String modelDataData2 = null;
        java.lang.String modelDataData1 = null;
        SwitchEmailClickListener activityAndroidViewViewOnClickListener = null;
        com.dorredor.boosterus.activity.user.RegisterMobileStep1Activity activity = mActivity;
        AreaCodeClickListener activityAreaCodeAndroidViewViewOnClickListener = null;
        com.dorredor.boosterus.bean.SelectServiceBean modelObject = null;
        ServiceClickListener activityServiceAndroidViewViewOnClickListener = null;
        java.lang.String modelDataData5 = null;
        com.dorredor.boosterus.bean.CommonDataModel<com.dorredor.boosterus.bean.SelectServiceBean> model = mModel;

        // 0xfd covers every bit except 0x2, so a change to the activity alone skips all model
        // reads. Example: editing data2 alone leaves dirtyFlags at 0x20; of the model masks only
        // 0xa1 matches, so only data2 is read and only the codeEdit text is set.
        if ((dirtyFlags & 0xfdL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // With no model, the defaults above stay in place: false for flag1 and null
                    // for the texts.
                    if (model != null) {
                        // read model.flag1
                        modelFlag1 = model.isFlag1();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read model.data2
                        modelDataData2 = model.getData2();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (model != null) {
                        // read model.data5
                        modelDataData5 = model.getData5();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (model != null) {
                        // read model.data1
                        modelDataData1 = model.getData1();
                    }
            }
            // A null model or a null object leaves the server name null.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (model != null) {
                        // read model.object
                        modelObject = model.getObject();
                    }


                    if (modelObject != null) {
                        // read model.object.serverName
                        modelObjectServerName = modelObject.getServerName();
                    }
            }
        }
        // Constants.DEBUG_MODE is read only on full invalidation, so a later change to it has no
        // effect until invalidateAll runs again.
        if ((dirtyFlags & 0x80L) != 0) {
            // read Constants.DEBUG_MODE
            androidCBuildDebug = com.dorredor.boosterus.Constants.DEBUG_MODE;

                if (androidCBuildDebug) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }


            // read Constants.DEBUG_MODE ? View.VISIBLE : View.GONE
            androidViewViewVISIBLEAndroidViewViewGONE = ((androidCBuildDebug) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are rebuilt whenever the activity changes. With a null activity the locals
        // stay null, and the three views lose their click listeners in the 0x82 block below.
        if ((dirtyFlags & 0x82L) != 0) {

            if ((activity) != null) {
                if (mActivitySwitchEmailAndroidViewViewOnClickListener == null) {
                    mActivitySwitchEmailAndroidViewViewOnClickListener = new SwitchEmailClickListener();
                }
                activityAndroidViewViewOnClickListener = mActivitySwitchEmailAndroidViewViewOnClickListener;
                activityAndroidViewViewOnClickListener = activityAndroidViewViewOnClickListener.setValue(activity);
            }
            if ((activity) != null) {
                if (mActivityAreaCodeAndroidViewViewOnClickListener == null) {
                    mActivityAreaCodeAndroidViewViewOnClickListener = new AreaCodeClickListener();
                }
                activityAreaCodeAndroidViewViewOnClickListener = mActivityAreaCodeAndroidViewViewOnClickListener;
                activityAreaCodeAndroidViewViewOnClickListener = activityAreaCodeAndroidViewViewOnClickListener.setValue(activity);
            }
            if ((activity) != null) {
                if (mActivityServiceAndroidViewViewOnClickListener == null) {
                    mActivityServiceAndroidViewViewOnClickListener = new ServiceClickListener();
                }
                activityServiceAndroidViewViewOnClickListener = mActivityServiceAndroidViewViewOnClickListener;
                activityServiceAndroidViewViewOnClickListener = activityServiceAndroidViewViewOnClickListener.setValue(activity);
            }
        }
        // Attached once per full invalidation: the submit callback, the checkbox and text watchers
        // that feed the inverse listeners, and the debug-only visibility of mboundView6 and
        // hintTwo.
        if ((dirtyFlags & 0x80L) != 0) {

            this.submitButton.setOnClickListener(mCallback2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, cbAgreeModelFlag1);
            // codeEdit feeds data2 and phoneEdit feeds data1. Both edit texts are also written
            // from the model below, so user input and model changes meet in the same fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, etPhoneModelData2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, etNameModelData1);
            this.mboundView6.setVisibility(androidViewViewVISIBLEAndroidViewViewGONE);
            this.hintTwo.setVisibility(androidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, modelFlag1);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, modelDataData2);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, modelDataData1);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // mboundView7 triggers the area code handler and shows data5, mboundView8 triggers the
            // email switch, and hintTwo triggers the service handler and shows the selected
            // server's name.
            this.mboundView7.setOnClickListener(activityAreaCodeAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(activityAndroidViewViewOnClickListener);
            this.hintTwo.setOnClickListener(activityServiceAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelDataData5);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintTwo, modelObjectServerName);
        }
    }
    @Override
    public final void onItemClick(int id, android.view.View callbackArg_0) {

        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.dorredor.boosterus.activity.user.RegisterMobileStep1Activity activity = mActivity;
        // model
        com.dorredor.boosterus.bean.CommonDataModel<com.dorredor.boosterus.bean.SelectServiceBean> model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        modelJavaLangObjectNull = (model) != (null);
        if (activityJavaLangObjectNull) {

            if (modelJavaLangObjectNull) {

                activity.validateAndCheckMobile(model.getData1(), model.getData2());
            }
        }
    }
    /**
     * Forwards a view click to onClickSwitchEmail on the stored activity. setValue returns null
     * for a null activity, so a caller that assigns its result sets no listener.
     */
    public static class SwitchEmailClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.user.RegisterMobileStep1Activity value;
        public SwitchEmailClickListener setValue(com.dorredor.boosterus.activity.user.RegisterMobileStep1Activity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSwitchEmail(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onClickAreaCode.
     */
    public static class AreaCodeClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.user.RegisterMobileStep1Activity value;
        public AreaCodeClickListener setValue(com.dorredor.boosterus.activity.user.RegisterMobileStep1Activity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAreaCode(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onServiceClick.
     */
    public static class ServiceClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.user.RegisterMobileStep1Activity value;
        public ServiceClickListener setValue(com.dorredor.boosterus.activity.user.RegisterMobileStep1Activity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onServiceClick(arg0);
        }
    }
}
