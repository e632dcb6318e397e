/*
 * Binds the password-reset layout to a FindPasswordPresenter and to a CommonDataModel that holds a
 * SelectServiceBean. It copies model text into three inputs and a code widget, and its inverse
 * listeners write user edits back into the model. Setters and model-change callbacks OR bits into
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes and clears
 * those bits and updates only the views tied to them. The submit button is enabled only when the
 * bean is present and data1, data4 and data3 are all non-empty.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.Constants;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.SelectServiceBean;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding  {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are mapped to slots 8 to 11 of the bindings array,
        // which is where the private constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 8);
        sViewsWithIds.put(R.id.rl_logo, 9);
        sViewsWithIds.put(R.id.ll_rest_password, 10);
        sViewsWithIds.put(R.id.tv_code_hint, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Plain view whose visibility follows Constants.DEBUG_MODE, together with codeInput.
     */
    @NonNull
    private final android.view.View mboundView2;
    // variables
    private ActivityResetPasswordBindingImpl.SubmitClickListener mPresenterOnVerifyClickAndroidViewViewOnClickListener;
    /**
     * Click-listener holders are created lazily in executeBindings and then reused, so a presenter
     * change only re-points them.
     */
    private ActivityResetPasswordBindingImpl.CodeClickListener mPresenterOnNextClickAndroidViewViewOnClickListener;
    private ActivityResetPasswordBindingImpl.ServerClickListener mPresenterOnSelectServiceClickAndroidViewViewOnClickListener;
    // OnChangeListener
    private InverseBindingListener newPasswordInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs through the text watcher installed in executeBindings each time newPasswordInput
        // changes, and copies the text into data4. The edit is dropped if no model is set.
        @Override
        public void onChange() {
            // Inverse of model.data4
            //         is model.setData4((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordInput);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.dorredor.boosterus.bean.CommonDataModel<SelectServiceBean> model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // If the model reports this change, onChangeModel sets bit 0x20 and the next
                // rebind writes the same text back into newPasswordInput.
                model.setData4(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener confirmPasswordInputandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow for confirmPasswordInput, which feeds data1.
        @Override
        public void onChange() {
            // Inverse of model.data1
            //         is model.setData1((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordInput);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.dorredor.boosterus.bean.CommonDataModel<SelectServiceBean> model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setData1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener passwdInputcodeAttrChanged = new InverseBindingListener() {
        // Same flow for passwdInput, read through PasswdInputView.getPasswd, which feeds data3.
        @Override
        public void onChange() {
            // Inverse of model.data3
            //         is model.setData3((java.lang.String) callbackArg_0)
            String callbackArg_0 = com.dorredor.boosterus.widget.PasswdInputView.getPasswd(passwdInput);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.dorredor.boosterus.bean.CommonDataModel<SelectServiceBean> model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setData3(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        // Writes codeInput text into the bean's serverName. It needs both the model and its object
        // to be non-null; otherwise the edit is lost.
        @Override
        public void onChange() {
            // Inverse of object.serverName
            //         is object.setServerName((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            // object != null
            boolean objectJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // object
            SelectServiceBean object = null;
            // model
            com.dorredor.boosterus.bean.CommonDataModel<SelectServiceBean> model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // The object is read fresh at edit time, so a bean replaced after the last rebind
                // still gets the edit.
                object = model.getObject();

                objectJavaLangObjectNull = (object) != (null);
                if (objectJavaLangObjectNull) {




                    object.setServerName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // long
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root and collects 12 views into an array. Tagged views fill slots 0 to
     * 7 and sViewsWithIds fills slots 8 to 11.
     */
    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which setModel registers the
        // model in.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.dorredor.boosterus.widget.PasswdInputView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find each view.
        this.submitButton.setTag(null);
        this.newPasswordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.passwdInput.setTag(null);
        this.codeInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.hintText.setTag(null);
        // Links this binding to the root view so the binding can be looked up from the view later.
        setRootTag(root);
        // Sets the all-bit, so the first executeBindings fills every view and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the all-bit, and every mask tested in executeBindings includes it.
                // Assigning it, instead of ORing it in, is enough because it already covers any
                // pending bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because setters and model callbacks may OR bits in from other
            // threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 174: presenter
        if (174 == variableId) {
            setPresenter((com.dorredor.boosterus.activity.common.presenter.FindPasswordPresenter) variable);
        }
        // 54: model
        else if (54 == variableId) {
            setModel((com.dorredor.boosterus.bean.CommonDataModel<com.dorredor.boosterus.bean.SelectServiceBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.dorredor.boosterus.activity.common.presenter.FindPasswordPresenter Presenter) {
        // The presenter is not observed; it only marks bit 0x2, which rebuilds the click
        // listeners.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel<com.dorredor.boosterus.bean.SelectServiceBean> Model) {
        // Moves observation slot 0 to the new model, so its property changes reach onFieldChange
        // with localFieldId 0. The old model is no longer tracked.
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
                return onChangeModel((com.dorredor.boosterus.bean.CommonDataModel<SelectServiceBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Maps model field ids to dirty bits: whole model 0x1, object 0x4, data1 0x8, data3 0x10,
     * data4 0x20. Returning true asks for a rebind, and unknown ids are ignored.
     */
    private boolean onChangeModel(com.dorredor.boosterus.bean.CommonDataModel<SelectServiceBean> Model, int fieldId) {
        // 0: whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 162: object
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 45: data1
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 47: data3
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 48: data4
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
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views update sets new bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorredor.boosterus.activity.common.presenter.FindPasswordPresenter Presenter = mPresenter;
        com.dorredor.boosterus.bean.CommonDataModel<SelectServiceBean> model = mModel;
        android.view.View.OnClickListener presenterOnSelectServiceClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnNextClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnVerifyClickAndroidViewViewOnClickListener = null;
        int isDebugViewVISIBLEViewGONE = 0;
        java.lang.String modelData3 = null;
        java.lang.String modelData1 = null;
        java.lang.String modelData4 = null;
        com.dorredor.boosterus.bean.SelectServiceBean object = null;
        boolean objectJavaLangObjectNull = false;
        java.lang.String objectServerName = null;
        boolean data1Ready = false;
        boolean data4Ready = false;
        boolean data3Ready = false;
        boolean btnEnabled = false;

        // 0x42 means the presenter changed or a full rebind is pending. With a null presenter the
        // locals stay null, and the later setOnClickListener calls remove the handlers.
        if ((dirtyFlags & 0x42L) != 0 && Presenter != null) {
            if (mPresenterOnSelectServiceClickAndroidViewViewOnClickListener == null) {
                mPresenterOnSelectServiceClickAndroidViewViewOnClickListener = new ServerClickListener();
            }
            presenterOnSelectServiceClickAndroidViewViewOnClickListener = mPresenterOnSelectServiceClickAndroidViewViewOnClickListener.setValue(Presenter);
            if (mPresenterOnNextClickAndroidViewViewOnClickListener == null) {
                mPresenterOnNextClickAndroidViewViewOnClickListener = new CodeClickListener();
            }
            presenterOnNextClickAndroidViewViewOnClickListener = mPresenterOnNextClickAndroidViewViewOnClickListener.setValue(Presenter);
            if (mPresenterOnVerifyClickAndroidViewViewOnClickListener == null) {
                mPresenterOnVerifyClickAndroidViewViewOnClickListener = new SubmitClickListener();
            }
            presenterOnVerifyClickAndroidViewViewOnClickListener = mPresenterOnVerifyClickAndroidViewViewOnClickListener.setValue(Presenter);
        }
        // DEBUG_MODE is read only on a full rebind. Bits 0x1000 and 0x800 just record which branch
        // was taken.
        if ((dirtyFlags & 0x40L) != 0) {
            boolean debugMode = Constants.DEBUG_MODE;
            if (debugMode) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            // read Constants.DEBUG_MODE ? View.VISIBLE : View.GONE
            isDebugViewVISIBLEViewGONE = ((debugMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x7d covers the model, object, data1, data3, data4 and all bits, that is, every case
        // except a presenter-only change.
        if ((dirtyFlags & 0x7dL) != 0) {
            // 0x51 = model, data3 or all; 0x49 and 0x61 below do the same for data1 and data4.
            if ((dirtyFlags & 0x51L) != 0) {
                if (model != null) {
                    // read model.data3
                    modelData3 = model.getData3();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (model != null) {
                    // read model.data1
                    modelData1 = model.getData1();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (model != null) {
                    // read model.data4
                    modelData4 = model.getData4();
                }
            }
            // The object is read for any model-related change because the button state depends on
            // it.
            if (model != null) {
                // read model.object
                object = model.getObject();
            }
            // Bit 0x4000 marks the object as present and 0x2000 as missing. The chain below checks
            // the next value only after the previous one passed.
            objectJavaLangObjectNull = (object) != (null);
            if (objectJavaLangObjectNull) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            // 0x45 = model, object or all; the server name is null when the object is missing.
            if ((dirtyFlags & 0x45L) != 0) {
                if (object != null) {
                    // read object.serverName
                    objectServerName = object.getServerName();
                }
            }
        }
        // the button needs object, data1, data4 and data3; each is only checked when the ones before it are set
        if ((dirtyFlags & 0x4000L) != 0) {
            // Reached only when the object is present. data1 is read again here because the
            // earlier read ran only for bits in 0x49.
            if (model != null) {
                modelData1 = model.getData1();
            }
            data1Ready = !TextUtils.isEmpty(modelData1);
        }
        if ((dirtyFlags & 0x7dL) != 0) {
            // A missing object forces data1Ready to false. Bit 0x400 then marks data1 as ready and
            // 0x200 as not ready.
            if (!objectJavaLangObjectNull) {
                data1Ready = false;
            }
            if (data1Ready) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // data4 is checked only if data1 passed, through bit 0x400.
        if ((dirtyFlags & 0x400L) != 0) {
            if (model != null) {
                modelData4 = model.getData4();
            }
            data4Ready = !TextUtils.isEmpty(modelData4);
        }
        if ((dirtyFlags & 0x7dL) != 0) {
            // Bit 0x100 marks data4 as ready and 0x80 as not ready.
            if (!data1Ready) {
                data4Ready = false;
            }
            if (data4Ready) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // data3 is checked only after the object, data1 and data4 have all passed.
        if ((dirtyFlags & 0x100L) != 0) {
            if (model != null) {
                modelData3 = model.getData3();
            }
            data3Ready = !TextUtils.isEmpty(modelData3);
        }
        if ((dirtyFlags & 0x7dL) != 0) {
            // Example: object present, data1 "a", data4 "b", data3 "" gives bits 0x4000, 0x400 and
            // 0x100, but data3Ready is false, so the button is disabled. With data3 "1234" it is
            // enabled.
            btnEnabled = (data4Ready) ? (data3Ready) : (false);
        }

        if ((dirtyFlags & 0x7dL) != 0) {
            this.submitButton.setEnabled(btnEnabled);
        }
        // submitButton calls onVerifyClick, codeInput calls onSelectServiceClick and hintText
        // calls onNextClick. A null presenter clears all three.
        if ((dirtyFlags & 0x42L) != 0) {
            this.submitButton.setOnClickListener(presenterOnVerifyClickAndroidViewViewOnClickListener);
            this.codeInput.setOnClickListener(presenterOnSelectServiceClickAndroidViewViewOnClickListener);
            this.hintText.setOnClickListener(presenterOnNextClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordInput, modelData4);
        }
        // The watchers are installed only on full rebinds. The inverse listeners passed here are
        // the only path by which edits reach the model.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordInputandroidTextAttrChanged);
            com.dorredor.boosterus.widget.PasswdInputView.bindTextWatchers(this.passwdInput, null, null, null, passwdInputcodeAttrChanged);
            // codeInput and mboundView2 are shown only in debug mode and are otherwise GONE.
            this.codeInput.setVisibility(isDebugViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
            this.mboundView2.setVisibility(isDebugViewVISIBLEViewGONE);
        }
        // Each setText runs only when its own field, the model or the all-bit changed, so
        // unrelated edits do not reset cursor state in other inputs.
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordInput, modelData1);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            com.dorredor.boosterus.widget.PasswdInputView.setPasswd(this.passwdInput, modelData3);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, objectServerName);
        }
    }
    // Listener Stub Implementations
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter this listener forwards to; the holder itself is reused.
         */
        private com.dorredor.boosterus.activity.common.presenter.FindPasswordPresenter value;
        /**
         * Returns null for a null presenter, so no listener is attached and onClick never runs
         * with a null value.
         */
        public SubmitClickListener setValue(com.dorredor.boosterus.activity.common.presenter.FindPasswordPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to submitButton.
            this.value.onVerifyClick(arg0); 
        }
    }
    public static class CodeClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern, forwarding to onNextClick. It is attached to hintText.
         */
        private com.dorredor.boosterus.activity.common.presenter.FindPasswordPresenter value;
        public CodeClickListener setValue(com.dorredor.boosterus.activity.common.presenter.FindPasswordPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0); 
        }
    }
    public static class ServerClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.FindPasswordPresenter value;
        /**
         * Same pattern as above; attached to codeInput.
         */
        public ServerClickListener setValue(com.dorredor.boosterus.activity.common.presenter.FindPasswordPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onSelectServiceClick.
            this.value.onSelectServiceClick(arg0); 
        }
    }

}
