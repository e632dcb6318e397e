/*
 * Binds the second registration screen to a RegisterMobileStep2Activity and a CommonDataModel with
 * no type argument. Setters and model callbacks record dirty bits and request a rebind.
 * executeBindings then shows data1 and a "+data5 data2" line, mirrors flag1 into the checkbox, and
 * enables submit based on data1, data2 and flag1. The checkbox writes back to flag1, two text
 * views send clicks to the activity, and the submit button reaches onItemClick, which hands data1
 * and data2 to openStep3.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.listener.ItemClickListener;

/**
 * Dirty bits from the setters and onChangeModel: 0x1 model, 0x2 activity, 0x4 data1, 0x8 data5,
 * 0x10 data2, 0x20 flag1, 0x40 full invalidation. Bits 0x80 to 0x400 exist only inside one
 * executeBindings pass, to record branch results.
 */
public class ActivityRegisterStep2BindingImpl extends ActivityRegisterStep2Binding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 9 come from these ids and the rest from the layout, for 10 slots in all.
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
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    private PhoneClickListener mActivityPhoneAndroidViewViewOnClickListener;
    private NameClickListener mActivityNameAndroidViewViewOnClickListener;
    /**
     * Writes the checkbox state back to model.flag1, and drops it while no model is set. A flag1
     * notification then sets 0x20, which makes the next pass recompute whether submit is enabled.
     */
    private androidx.databinding.InverseBindingListener cbAgreeModelFlag1 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.flag1
            boolean modelFlag1 = cbAgree.isChecked();
            // model
            com.dorredor.boosterus.bean.CommonDataModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setFlag1((modelFlag1));
            }
        }
    };
    /**
     * Pending-change bits, guarded by synchronized(this); invalidateAll in the constructor
     * replaces this starting value with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegisterStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags left on these views once they have been located.
        this.btnSubmit.setTag(null);
        this.cbAgree.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so a full invalidation refreshes
                // all views.
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false; an object of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        // 174: activity
        if (174 == variableId) {
            setActivity((com.dorredor.boosterus.activity.user.RegisterMobileStep2Activity) variable);
        }
        // 54: model
        else if (54 == variableId) {
            setModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.dorredor.boosterus.activity.user.RegisterMobileStep2Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel Model) {
        // Moves observation at local id 0 to the new model, so its property changes reach
        // onFieldChange; null stops observation.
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
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to its dirty bit and returns true; any other property id returns
     * false and marks nothing.
     */
    private boolean onChangeModel(com.dorredor.boosterus.bean.CommonDataModel Model, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // model.data1
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // model.data5
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // model.data2
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // model.flag1
        else if (fieldId == 88) {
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
            dirtyFlags = mDirtyFlags;
            // Reads and clears the bits under one lock, so changes made during this pass set fresh
            // bits for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelData1 = null;
        java.lang.String modelDataData5 = null;
        boolean modelFlag1 = false;
        boolean androidTextTextUtilsIsEmptyModelData1 = false;
        boolean btnSubmitEnabled = false;
        boolean androidTextTextUtilsIsEmptyModelData2 = false;
        boolean androidTextTextUtilsIsEmptyModelData1ModelData2 = false;
        java.lang.String modelDataData2 = null;
        java.lang.String realStringModelDataData5ModelDataData2 = null;
        PhoneClickListener activityPhoneAndroidViewViewOnClickListener = null;
        NameClickListener activityNameAndroidViewViewOnClickListener = null;
        com.dorredor.boosterus.activity.user.RegisterMobileStep2Activity activity = mActivity;
        com.dorredor.boosterus.bean.CommonDataModel model = mModel;

        // Listener objects are cached and pointed at the current activity. A null activity leaves
        // both locals null, which removes the click listeners in the 0x42 block below.
        if ((dirtyFlags & 0x42L) != 0) {

            if ((activity) != null) {
                if (mActivityNameAndroidViewViewOnClickListener == null) {
                    mActivityNameAndroidViewViewOnClickListener = new NameClickListener();
                }
                activityNameAndroidViewViewOnClickListener = mActivityNameAndroidViewViewOnClickListener;
                activityNameAndroidViewViewOnClickListener = activityNameAndroidViewViewOnClickListener.setValue(activity);
            }
            if ((activity) != null) {
                if (mActivityPhoneAndroidViewViewOnClickListener == null) {
                    mActivityPhoneAndroidViewViewOnClickListener = new PhoneClickListener();
                }
                activityPhoneAndroidViewViewOnClickListener = mActivityPhoneAndroidViewViewOnClickListener;
                activityPhoneAndroidViewViewOnClickListener = activityPhoneAndroidViewViewOnClickListener.setValue(activity);
            }
        }
        // 0x7d is every persistent bit except 0x2, so a change to the activity alone reads nothing
        // from the model.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Builds the mboundView2 text from "+", data5, a space and data2; data5 "1" and data2
            // "5551234" give "+1 5551234".
            if ((dirtyFlags & 0x59L) != 0) {

                    if (model != null) {
                        // read model.data5
                        modelDataData5 = model.getData5();
                        // read model.data2
                        modelDataData2 = model.getData2();
                    }


                    // read ("+") + (model.data5)
                    java.lang.String stringValueOfModelDataData5 = ("+") + (modelDataData5);


                    // read (("+") + (model.data5)) + (" ")
                    java.lang.String stringValueOfModelDataData5Modeldata2 = (stringValueOfModelDataData5) + (" ");


                    // read ((("+") + (model.data5)) + (" ")) + (model.data2)
                    realStringModelDataData5ModelDataData2 = (stringValueOfModelDataData5Modeldata2) + (modelDataData2);
            }
            // 0x75 covers data1, data2, flag1, the whole model and full invalidation, which are
            // the inputs of the submit state; data5 is left out.
            if ((dirtyFlags & 0x75L) != 0) {

                    if (model != null) {
                        // read model.data1
                        modelData1 = model.getData1();
                    }


                    // read !android.text.TextUtils.isEmpty(model.data1)
                    androidTextTextUtilsIsEmptyModelData1 = !android.text.TextUtils.isEmpty(modelData1);
                // Records the data1 test as 0x100 (non-empty) or 0x80 (empty), so data2 is tested
                // below only when the result depends on it.
                if((dirtyFlags & 0x75L) != 0) {
                    if(androidTextTextUtilsIsEmptyModelData1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.flag1
                        modelFlag1 = model.isFlag1();
                    }
            }
        }
        // Runs only after a non-empty data1; data2 is read again here even if the 0x59 block
        // already read it.
        if ((dirtyFlags & 0x100L) != 0) {

                if (model != null) {
                    // read model.data2
                    modelDataData2 = model.getData2();
                }


                // read !android.text.TextUtils.isEmpty(model.data2)
                androidTextTextUtilsIsEmptyModelData2 = !android.text.TextUtils.isEmpty(modelDataData2);
        }
        // With an empty data1 the combined result is false without testing data2.
        if ((dirtyFlags & 0x75L) != 0) {

                // read !android.text.TextUtils.isEmpty(model.data1) ? !android.text.TextUtils.isEmpty(model.data2) : false
                androidTextTextUtilsIsEmptyModelData1ModelData2 = ((androidTextTextUtilsIsEmptyModelData1) ? (androidTextTextUtilsIsEmptyModelData2) : (false));
            // 0x400 marks both texts as non-empty and 0x200 marks the other case; only 0x400 leads
            // to reading flag1 below.
            if((dirtyFlags & 0x75L) != 0) {
                if(androidTextTextUtilsIsEmptyModelData1ModelData2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                if (model != null) {
                    // read model.flag1
                    modelFlag1 = model.isFlag1();
                }
        }
        // Example: data1 "Ann" and data2 "" give 0x100 and then 0x200, so submit stays disabled
        // whatever flag1 holds; with data2 "123" and flag1 true it is enabled.
        if ((dirtyFlags & 0x75L) != 0) {

                // submit is enabled only with data1, data2 and flag1 all set
                btnSubmitEnabled = ((androidTextTextUtilsIsEmptyModelData1ModelData2) ? (modelFlag1) : (false));
        }
        if ((dirtyFlags & 0x75L) != 0) {

            this.btnSubmit.setEnabled(btnSubmitEnabled);
        }
        // Set once per full invalidation: the submit callback and the checkbox listener that feeds
        // cbAgreeModelFlag1.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback6);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgree, null, cbAgreeModelFlag1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgree, modelFlag1);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView1.setOnClickListener(activityNameAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityPhoneAndroidViewViewOnClickListener);
        }
        // 0x45 lies inside 0x75, so whenever this block runs, the 0x75 block above has already
        // read data1.
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelData1);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, realStringModelDataData5ModelDataData2);
        }
    }
    /**
     * Handles the submit click; the id argument is not read. If the activity or the model is
     * missing the click does nothing; otherwise data1 and data2 go to openStep3.
     */
    @Override
    public final void onItemClick(int id, android.view.View callbackArg_0) {

        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.dorredor.boosterus.activity.user.RegisterMobileStep2Activity activity = mActivity;
        // model
        com.dorredor.boosterus.bean.CommonDataModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        modelJavaLangObjectNull = (model) != (null);
        if (activityJavaLangObjectNull) {

            if (modelJavaLangObjectNull) {

                activity.openStep3(model.getData1(), model.getData2());
            }
        }
    }
    /**
     * Forwards a click to onClickName on the stored activity; setValue returns null for a null
     * activity, so the caller sets no listener.
     */
    public static class NameClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.user.RegisterMobileStep2Activity value;
        public NameClickListener setValue(com.dorredor.boosterus.activity.user.RegisterMobileStep2Activity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickName(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onClickPhone.
     */
    public static class PhoneClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.user.RegisterMobileStep2Activity value;
        public PhoneClickListener setValue(com.dorredor.boosterus.activity.user.RegisterMobileStep2Activity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPhone(arg0);
        }
    }
}
