/*
 * Binds the step-3 email registration screen to its activity and a CommonDataModel of
 * SelectServiceBean with the same dirty-bit scheme as step 2: setters and model callbacks set
 * bits, and executeBindings applies only what changed. The model's data2 fills a formatted hint,
 * and data3 is two-way bound to the code EditText and enables the next button when it is
 * non-empty. flag1 chooses which of two views is shown. Five cached listener objects forward
 * clicks on the next button and four other views to the activity's handler methods.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;

public class ActivityRegisterEmailStep3BindingImpl extends ActivityRegisterEmailStep3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions fill slots 9 to 16. Slots 0 to 8 are the root and
        // the tagged views used by bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 9);
        sViewsWithIds.put(R.id.layout_step_guide, 10);
        sViewsWithIds.put(R.id.step_1, 11);
        sViewsWithIds.put(R.id.step_2, 12);
        sViewsWithIds.put(R.id.step_3, 13);
        sViewsWithIds.put(R.id.tv_hint, 14);
        sViewsWithIds.put(R.id.ll_register, 15);
        sViewsWithIds.put(R.id.tv_tips, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private UpdateInfoClickListenerImpl mActivityOnClickUpdateInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl mActivityOnNextClickAndroidViewViewOnClickListener;
    private NoGetCodeClickListenerImpl mActivityOnClickNoGetCodeAndroidViewViewOnClickListener;
    private SwitchMobileClickListenerImpl mActivityOnClickSwitchMobileAndroidViewViewOnClickListener;
    private GetCodeAgainClickListenerImpl mActivityOnClickGetCodeAgainAndroidViewViewOnClickListener;
    /**
     * Reads the EditText text on every edit and stores it with model.setData3. With no model set,
     * the text stays only in the view.
     */
    private androidx.databinding.InverseBindingListener codeEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data3
            //         is model.setData3((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // model
            com.dorredor.boosterus.bean.CommonDataModel<com.dorredor.boosterus.bean.SelectServiceBean> model = ActivityRegisterEmailStep3BindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setData3(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityRegisterEmailStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root and eight tagged views, plus the eight id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterEmailStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor. rootLayout receives slot 10, the
        // view with id layout_step_guide, while the screen's root is mboundView0. sendCodeHintText
        // is the tagged view in slot 1.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            );
        this.nextButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.sendCodeHintText.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view and attach the EditText's text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is in every mask tested in executeBindings, so this one bit rebinds
                // all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left from setters or model callbacks means executeBindings has work to do.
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
            setActivity((com.dorredor.boosterus.activity.user.RegisterEmailStep3Activity) variable);
        }
        else if (54 == variableId) {
            setModel((com.dorredor.boosterus.bean.CommonDataModel<com.dorredor.boosterus.bean.SelectServiceBean>) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for an id this layout does not declare.
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.dorredor.boosterus.activity.user.RegisterEmailStep3Activity Activity) {
        // Sets only 0x2, which rebinds the five click listeners and nothing derived from the
        // model.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel<com.dorredor.boosterus.bean.SelectServiceBean> Model) {
        // Moves observation to the new model, so its notifications reach onFieldChange as local
        // field 0. Passing null just stops observing.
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
                return onChangeModel((com.dorredor.boosterus.bean.CommonDataModel<com.dorredor.boosterus.bean.SelectServiceBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-model change (0) and the ids 46, 47 and 88 set bits. Any other property returns
     * false and causes no rebind.
     */
    private boolean onChangeModel(com.dorredor.boosterus.bean.CommonDataModel<com.dorredor.boosterus.bean.SelectServiceBean> Model, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // data2
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // data3
        else if (fieldId == 47) {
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
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a change made during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sendEmailCodeHint = null;
        android.view.View.OnClickListener activityOnNextClickAndroidViewViewOnClickListener = null;
        java.lang.String modelData2 = null;
        android.view.View.OnClickListener activityOnClickNoGetCodeAndroidViewViewOnClickListener = null;
        int modelFlag1ScreenScreenGONEVISIBLE = 0;
        com.dorredor.boosterus.activity.user.RegisterEmailStep3Activity activity = this.activity;
        com.dorredor.boosterus.bean.CommonDataModel<com.dorredor.boosterus.bean.SelectServiceBean> model = this.model;
        android.view.View.OnClickListener activityOnClickUpdateInfoAndroidViewViewOnClickListener = null;
        boolean modelFlag1 = false;
        android.view.View.OnClickListener activityOnClickGetCodeAgainAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickSwitchMobileAndroidViewViewOnClickListener = null;
        java.lang.String modelData3 = null;
        boolean modelData3NotEmpty = false;
        int modelFlag1ScreenScreenVISIBLEGONE = 0;

        // 0x22 means the activity changed or everything was invalidated. A null activity leaves
        // all five listeners null, which clears them below.
        if ((dirtyFlags & 0x22L) != 0) {

                if (activity != null) {
                    // read activity::onClickUpdateInfo
                    activityOnClickUpdateInfoAndroidViewViewOnClickListener = (((mActivityOnClickUpdateInfoAndroidViewViewOnClickListener == null) ? (mActivityOnClickUpdateInfoAndroidViewViewOnClickListener = new UpdateInfoClickListenerImpl()) : mActivityOnClickUpdateInfoAndroidViewViewOnClickListener).setValue(activity));
                }
                if (activity != null) {
                    // read activity::onNextClick
                    activityOnNextClickAndroidViewViewOnClickListener = (((mActivityOnNextClickAndroidViewViewOnClickListener == null) ? (mActivityOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnNextClickAndroidViewViewOnClickListener).setValue(activity));
                }
                if (activity != null) {
                    // read activity::onClickNoGetCode
                    activityOnClickNoGetCodeAndroidViewViewOnClickListener = (((mActivityOnClickNoGetCodeAndroidViewViewOnClickListener == null) ? (mActivityOnClickNoGetCodeAndroidViewViewOnClickListener = new NoGetCodeClickListenerImpl()) : mActivityOnClickNoGetCodeAndroidViewViewOnClickListener).setValue(activity));
                }
                if (activity != null) {
                    // read activity::onClickSwitchMobile
                    activityOnClickSwitchMobileAndroidViewViewOnClickListener = (((mActivityOnClickSwitchMobileAndroidViewViewOnClickListener == null) ? (mActivityOnClickSwitchMobileAndroidViewViewOnClickListener = new SwitchMobileClickListenerImpl()) : mActivityOnClickSwitchMobileAndroidViewViewOnClickListener).setValue(activity));
                }
                if (activity != null) {
                    // read activity::onClickGetCodeAgain
                    activityOnClickGetCodeAgainAndroidViewViewOnClickListener = (((mActivityOnClickGetCodeAgainAndroidViewViewOnClickListener == null) ? (mActivityOnClickGetCodeAgainAndroidViewViewOnClickListener = new GetCodeAgainClickListenerImpl()) : mActivityOnClickGetCodeAgainAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3dL) != 0) {

                // 0x25 covers model, data2 or a full rebind, which are the only inputs of the hint
                // text.
                if ((dirtyFlags & 0x25L) != 0) {
                    if (model != null) {
                        // read model.data2
                        modelData2 = model.getData2();
                    }
                    // read String.format(@string/send_email_code_hint, model.data2)
                    sendEmailCodeHint = java.lang.String.format(sendCodeHintText.getResources().getString(R.string.send_email_code_hint), modelData2);
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (model != null) {
                        // read model.data3
                        modelData3 = model.getData3();
                    }
                    // read !TextUtils.isEmpty(model.data3)
                    modelData3NotEmpty = !android.text.TextUtils.isEmpty(modelData3);
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (model != null) {
                        // read model.isFlag1()
                        modelFlag1 = model.isFlag1();
                    }
                    if (modelFlag1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }


                    // read (model.flag1) ? (GONE) : (VISIBLE)
                    modelFlag1ScreenScreenGONEVISIBLE = ((modelFlag1) ? (8) : (0));
                    // read (!(model.flag1)) ? (GONE) : (VISIBLE)
                    modelFlag1ScreenScreenVISIBLEGONE = ((!modelFlag1) ? (8) : (0));
                }
        }

        if ((dirtyFlags & 0x29L) != 0) {
            this.nextButton.setEnabled(modelData3NotEmpty);
            // The text adapter skips text equal to what the EditText already shows. Writing data3
            // back from the inverse listener therefore does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelData3);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A null activity installs null for all five views, removing earlier handlers.
            this.nextButton.setOnClickListener(activityOnNextClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(activityOnClickGetCodeAgainAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(activityOnClickNoGetCodeAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(activityOnClickSwitchMobileAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(activityOnClickUpdateInfoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher carrying the inverse listener is set only on full invalidation and stays
            // in place for later partial passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // With flag1 true, mboundView4 is visible and mboundView5 is gone; with flag1 false it
            // is the opposite.
            this.mboundView4.setVisibility(modelFlag1ScreenScreenVISIBLEGONE);
            this.mboundView5.setVisibility(modelFlag1ScreenScreenGONEVISIBLE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeHintText, sendEmailCodeHint);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.user.RegisterEmailStep3Activity value;
        public OnClickListenerImpl setValue(com.dorredor.boosterus.activity.user.RegisterEmailStep3Activity value) {
            this.value = value;
            // Returns null for a null activity so no listener is attached; otherwise it returns
            // itself.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClickUpdateInfo; it is attached to
     * mboundView7.
     */
    public static class UpdateInfoClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.user.RegisterEmailStep3Activity value;
        public UpdateInfoClickListenerImpl setValue(com.dorredor.boosterus.activity.user.RegisterEmailStep3Activity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickUpdateInfo(arg0); 
        }
    }
    /**
     * Forwards to onClickNoGetCode. It is attached to mboundView4, which is visible only while
     * flag1 is set.
     */
    public static class NoGetCodeClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.user.RegisterEmailStep3Activity value;
        public NoGetCodeClickListenerImpl setValue(com.dorredor.boosterus.activity.user.RegisterEmailStep3Activity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNoGetCode(arg0); 
        }
    }
    /**
     * Forwards to onClickSwitchMobile and is attached to mboundView6, inside the layout that is
     * shown while flag1 is false.
     */
    public static class SwitchMobileClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.user.RegisterEmailStep3Activity value;
        public SwitchMobileClickListenerImpl setValue(com.dorredor.boosterus.activity.user.RegisterEmailStep3Activity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSwitchMobile(arg0); 
        }
    }
    /**
     * Forwards to onClickGetCodeAgain and is attached to mboundView3.
     */
    public static class GetCodeAgainClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.user.RegisterEmailStep3Activity value;
        public GetCodeAgainClickListenerImpl setValue(com.dorredor.boosterus.activity.user.RegisterEmailStep3Activity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickGetCodeAgain(arg0); 
        }
    }
}
