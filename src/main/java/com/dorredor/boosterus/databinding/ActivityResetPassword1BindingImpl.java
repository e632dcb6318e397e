/*
 * Binds the reset-password form to a model and a presenter, with edits flowing both ways. The
 * constructor collects nine views into an array through mapBindings and hands them to the base
 * constructor. setModel, setPresenter and the model's field callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits and touches only the
 * views they cover: the three inputs show data4, data1 and data3, and the two text views get click
 * listeners from the presenter. backText is enabled only when the model's object is set and data1,
 * data4 and data3 are all non-empty. Three InverseBindingListeners copy user edits back into the
 * model through setData4, setData1 and setData3.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.FindPasswordPresenter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.widget.PasswdInputView;
import com.dorredor.boosterus.widget.TopTitleView;

public class ActivityResetPassword1BindingImpl extends ActivityResetPassword1Binding  {

    /**
     * There are no included layouts, so this is always null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to array slots 6 to 8. mapBindings fills
     * slots 0 to 5 from the bound views themselves.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 6);
        sViewsWithIds.put(R.id.ll_rest_password, 7);
        sViewsWithIds.put(R.id.tv_code_hint, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private ActivityResetPassword1BindingImpl.PrimaryClickListener mPresenterOnNextClickAndroidViewViewOnClickListener;
    /**
     * Both listener wrappers are created once and reused on later rebinds. Each rebind only swaps
     * in the current presenter through setValue.
     */
    private ActivityResetPassword1BindingImpl.SecondaryClickListener mPresenterOnVerifyClickAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data4
            //         is model.setData4((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            // model
            CommonDataModel<SelectServiceBean> model = ActivityResetPassword1BindingImpl.this.model;
            // Edits made while no model is set are dropped, not stored anywhere.
            if (model != null) {
                model.setData4(callbackArg_0);
            }
        }
    };
    /**
     * Reads passwordInput's text and writes it into model data1.
     */
    private InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data1
            //         is model.setData1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // model
            CommonDataModel<SelectServiceBean> model = ActivityResetPassword1BindingImpl.this.model;
            if (model != null) {
                model.setData1(callbackArg_0);
            }
        }
    };
    /**
     * Reads the view through the static PasswdInputView.getPasswd adapter, not through TextView
     * text, and writes the result into model data3.
     */
    private InverseBindingListener passwdInputTwoWayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data3
            //         is model.setData3((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = PasswdInputView.getPasswd(passwdInput);
            // model
            CommonDataModel<SelectServiceBean> model = ActivityResetPassword1BindingImpl.this.model;
            if (model != null) {
                model.setData3(callbackArg_0);
            }
        }
    };
    // fields
    // dirty flags: 0x1 model, 0x2 presenter, 0x4 model.data1, 0x8 model.data3,
    // 0x10 model.data4, 0x20 model.object, 0x40 all bindings
    private long mDirtyFlags = -1L;
    // methods
    public ActivityResetPassword1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold indices 0 to 8, which covers every bindings[...] index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityResetPassword1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable slot, 0, that setModel registers.
        // Example of the mapping: slot 5 becomes backText, 3 phoneInput, 1 passwordInput, 2
        // passwdInput and 4 nextText.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (PasswdInputView) bindings[2]
            , (LinearLayout) bindings[7]
            , (TopTitleView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find these views, now that the references are held
        // in fields.
        this.backText.setTag(null);
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        this.passwdInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first full bind, so the text watchers get attached and every view gets its
        // initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask that executeBindings
                // tests includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now, so several changes collapse into
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means work is waiting. This layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // presenter
        if (174 == variableId) {
            setPresenter((FindPasswordPresenter) variable);
        }
        // model
        else if (54 == variableId) {
            setModel((CommonDataModel<SelectServiceBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable FindPasswordPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding learn that its presenter changed.
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable CommonDataModel<SelectServiceBean> Model) {
        // Moves the change listener on slot 0 from the old model to the new one, so field changes
        // on the new model arrive through onFieldChange. A null model just drops the old
        // registration.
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
                return onChangeModel((CommonDataModel<SelectServiceBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CommonDataModel<SelectServiceBean> Model, int fieldId) {
        // Field id 0 means the whole model changed, so it is treated like a new model (0x1). Ids
        // 45, 47, 48 and 162 map to data1, data3, data4 and object, as the flag list shows.
        // Returning true makes the base class request a rebind, while an unlisted id causes no
        // rebind.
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
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // presenter
        FindPasswordPresenter presenter = this.presenter;
        // model
        CommonDataModel<SelectServiceBean> model = this.model;
        // These defaults are what the views receive when the model or presenter is null: null
        // text, no click listeners and backText disabled.
        View.OnClickListener presenterOnNextClickAndroidViewViewOnClickListener = null;
        View.OnClickListener presenterOnVerifyClickAndroidViewViewOnClickListener = null;
        java.lang.String modelData4 = null;
        java.lang.String modelData3 = null;
        java.lang.String modelData1 = null;
        // model.object != null
        boolean modelObjectJavaLangObjectNull = false;
        boolean modelData1NotEmpty = false;
        boolean modelData4NotEmpty = false;
        boolean modelData3NotEmpty = false;
        boolean backTextEnabled = false;

        // 0x42 means the presenter changed or this is a full bind. With a null presenter both
        // listeners stay null, and later setOnClickListener(null) removes any earlier handler.
        if ((dirtyFlags & 0x42L) != 0 && presenter != null) {
            // read presenter::onNextClick
            presenterOnNextClickAndroidViewViewOnClickListener = (((mPresenterOnNextClickAndroidViewViewOnClickListener == null) ? (mPresenterOnNextClickAndroidViewViewOnClickListener = new PrimaryClickListener()) : mPresenterOnNextClickAndroidViewViewOnClickListener).setValue(presenter));
            // read presenter::onVerifyClick
            presenterOnVerifyClickAndroidViewViewOnClickListener = (((mPresenterOnVerifyClickAndroidViewViewOnClickListener == null) ? (mPresenterOnVerifyClickAndroidViewViewOnClickListener = new SecondaryClickListener()) : mPresenterOnVerifyClickAndroidViewViewOnClickListener).setValue(presenter));
        }

        // 0x7d is every model-related bit (0x1, 0x4, 0x8, 0x10, 0x20 and 0x40). Any of them makes
        // the enable chain for backText be recomputed.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x51L) != 0 && model != null) {
                // read model.data4
                modelData4 = model.getData4();
            }
            if ((dirtyFlags & 0x49L) != 0 && model != null) {
                // read model.data3
                modelData3 = model.getData3();
            }
            if ((dirtyFlags & 0x45L) != 0 && model != null) {
                // read model.data1
                modelData1 = model.getData1();
            }
            // read model.object != null
            modelObjectJavaLangObjectNull = ((model != null) ? (model.getObject()) : (null)) != null;
            if (modelObjectJavaLangObjectNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // model.data1 is only checked while model.object is set
        if ((dirtyFlags & 0x1000L) != 0) {
            if (model != null) {
                // data1 is read again here because the earlier read may have been skipped. For
                // example, if only the object changed (0x21), mask 0x45 fails and modelData1 would
                // still be null.
                modelData1 = model.getData1();
            }
            modelData1NotEmpty = !TextUtils.isEmpty(modelData1);
        }
        if ((dirtyFlags & 0x7dL) != 0) {
            // A null object ends the chain, so data1 counts as empty whatever it holds.
            if (!modelObjectJavaLangObjectNull) {
                modelData1NotEmpty = false;
            }
            if (modelData1NotEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // model.data4 is only checked while model.data1 is filled in
        if ((dirtyFlags & 0x400L) != 0) {
            if (model != null) {
                // Same re-read for data4. If only data1 changed (0x4), mask 0x51 fails, so
                // modelData4 has not been loaded yet.
                modelData4 = model.getData4();
            }
            modelData4NotEmpty = !TextUtils.isEmpty(modelData4);
        }
        if ((dirtyFlags & 0x7dL) != 0) {
            if (!modelData1NotEmpty) {
                modelData4NotEmpty = false;
            }
            if (modelData4NotEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // model.data3 is only checked while model.data4 is filled in
        if ((dirtyFlags & 0x100L) != 0) {
            // Same re-read for data3, which is needed whenever an earlier link changed but data3
            // itself did not.
            if (model != null) {
                modelData3 = model.getData3();
            }
            modelData3NotEmpty = !TextUtils.isEmpty(modelData3);
        }
        if ((dirtyFlags & 0x7dL) != 0) {
            // Worked example: object set, data1 "a", data4 "b" and data3 "" give bits 0x1000,
            // 0x400 and 0x100, but modelData3NotEmpty is false, so backText is disabled. Filling
            // data3 enables it.
            backTextEnabled = modelData4NotEmpty ? modelData3NotEmpty : false;
        }

        if ((dirtyFlags & 0x7dL) != 0) {
            this.backText.setEnabled(backTextEnabled);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // backText triggers the presenter's onVerifyClick, while nextText triggers
            // onNextClick.
            this.backText.setOnClickListener(presenterOnVerifyClickAndroidViewViewOnClickListener);
            this.nextText.setOnClickListener(presenterOnNextClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Runs when the model, data4 or a full bind is flagged. Text echoed back from the
            // model after an edit is already in the field, and TextViewBindingAdapter.setText
            // leaves matching text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, modelData4);
        }
        // The watchers are attached only on a full bind, so they are added once per construction
        // or invalidateAll, not on every change.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
            com.dorredor.boosterus.widget.PasswdInputView.bindTextWatchers(this.passwdInput, null, null, null, passwdInputTwoWayListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, modelData1);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Pushes data3 into the custom view through its own static adapter, which pairs with
            // getPasswd in the inverse listener.
            com.dorredor.boosterus.widget.PasswdInputView.setPasswd(this.passwdInput, modelData3);
        }
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter that the click is forwarded to.
         */
        private com.dorredor.boosterus.activity.common.presenter.FindPasswordPresenter value;
        public PrimaryClickListener setValue(com.dorredor.boosterus.activity.common.presenter.FindPasswordPresenter value) {
            this.value = value;
            // Returns null for a null presenter, so the caller assigns no listener instead of one
            // that would forward to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the presenter's onNextClick.
            this.value.onNextClick(arg0);
        }
    }
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter that the click is forwarded to.
         */
        private com.dorredor.boosterus.activity.common.presenter.FindPasswordPresenter value;
        public SecondaryClickListener setValue(com.dorredor.boosterus.activity.common.presenter.FindPasswordPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the presenter's onVerifyClick.
            this.value.onVerifyClick(arg0);
        }
    }
}
