/*
 * Binds a form whose layout depends on a CommonDataModel: the model decides which fields are
 * shown, the title, the field texts and whether submit is enabled, while a
 * BindPhoneOrMailPresenter receives the three button clicks. Setters and model change callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits,
 * then updates only the views whose bits are set. Four inverse watchers write edits from etData1,
 * etData2, passwdInput and etData4 back into data1 to data4. model.flag1 switches the form between
 * two modes, showing etData1 and tvHint1 in one and etData2, tvAction and tvHint2 in the other.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import com.dorredor.boosterus.activity.common.presenter.BindPhoneOrMailPresenter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.PasswdInputView;
import com.dorredor.boosterus.widget.TopTitleView;

public class ActivityBindMailBindingImpl extends ActivityBindMailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Views reached by resource id, filling binding slots 11 to 16, which the constructor passes
     * on as vBar1, tvPassword, vBar3, tvCode, vBar2 and tvCodeHint.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_acount, 11);
        sViewsWithIds.put(R.id.tv_password, 12);
        sViewsWithIds.put(R.id.v_passwd, 13);
        sViewsWithIds.put(R.id.tv_code, 14);
        sViewsWithIds.put(R.id.v_code, 15);
        sViewsWithIds.put(R.id.tv_code_hint, 16);
    }
    // variables
    private PrimaryClickListener primaryClickListener;
    /**
     * Like primaryClickListener, created on the first rebind with non-null callbacks and then
     * reused, with only the presenter replaced.
     */
    private SecondaryClickListener secondaryClickListener;
    private AreaCodeClickListener areaCodeClickListener;
    // listeners
    private InverseBindingListener field4Watcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes etData4 back into model.data4
            String modelData4 = TextViewBindingAdapter.getTextString(etData4);
            CommonDataModel modelValue = model;
            if (modelValue != null) {
                modelValue.setData4(modelData4);
            }
        }
    };
    private InverseBindingListener field1Watcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes etData1 back into model.data1
            String modelData1 = TextViewBindingAdapter.getTextString(etData1);
            CommonDataModel modelValue = model;
            if (modelValue != null) {
                modelValue.setData1(modelData1);
            }
        }
    };
    /**
     * Reads through PasswdInputView.getPasswd rather than a TextView's text, and is installed with
     * PasswdInputView.bindTextWatchers on the full refresh pass.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the password back into model.data3
            String passwordDataBinding = PasswdInputView.getPasswd(passwdInput);
            CommonDataModel modelValue = model;
            if (modelValue != null) {
                modelValue.setData3(passwordDataBinding);
            }
        }
    };
    /**
     * etData2 is held by this class, not the base, so the watcher reaches it through the private
     * field.
     */
    private InverseBindingListener field2Watcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes etData2 back into model.data2
            String modelData2 = TextViewBindingAdapter.getTextString(etData2);
            CommonDataModel modelValue = model;
            if (modelValue != null) {
                modelValue.setData2(modelData2);
            }
        }
    };

    /**
     * Bits: 0x1 model, 0x2 callbacks, 0x4 flag1, 0x8 data1, 0x10 data2, 0x20 data3, 0x40 data4,
     * 0x80 full refresh; executeBindings adds higher bits only to its local copy. The constructor
     * replaces the initial -1 with 0x80.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText etData2;

    public ActivityBindMailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, 0 to 16, where 16 is the highest index used by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludedLayouts, sViewsWithIds));
    }
    private ActivityBindMailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only model is observed, at registration slot 0, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (Button) bindings[10]
            , (EditText) bindings[8]
            , (EditText) bindings[6]
            , (PasswdInputView) bindings[7]
            , (TopTitleView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (View) bindings[11]
            , (View) bindings[15]
            , (View) bindings[13]
            );
        this.btnSubmit.setTag(null);
        this.etData4.setTag(null);
        this.etData1.setTag(null);
        this.passwdInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 4 is kept here because the base class has no field for this EditText.
        this.etData2 = (EditText) bindings[4];
        this.etData2.setTag(null);
        this.titleView.setTag(null);
        this.tvHint1.setTag(null);
        this.tvAction.setTag(null);
        this.tvBindAction.setTag(null);
        this.tvHint2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask that executeBindings tests (0x82, 0xfd, 0x85, 0x89,
                // 0x91, 0xa1, 0xc1), so this bit alone refreshes every view and installs the text
                // watchers.
                mDirtyFlags = 0x80L;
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
            if (174 == variableId) {
                setCallbacks((BindPhoneOrMailPresenter) variable);
            }
            else if (54 == variableId) {
                setModel((CommonDataModel) variable);
            }
            else {
                // Returns false for other ids so the caller knows this binding did not take the
                // variable.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCallbacks(@Nullable BindPhoneOrMailPresenter callbacks) {
        // Callbacks are not observed, so only a new setCallbacks call swaps the click listeners.
        this.callbacks = callbacks;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable CommonDataModel Model) {
        // Moves the observer from the old model to the new one before storing it.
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
                return onChangeModel((CommonDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CommonDataModel Model, int fieldId) {
        // Field id 0 counts as a whole-model change and sets the same bit as setModel; each named
        // field sets its own bit, and other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 88) {
            // flag1
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 45) {
            // data1
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 46) {
            // data2
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 47) {
            // data3
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 48) {
            // data4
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
        synchronized(this) {
            // Snapshot and clear under the lock, so anything that changes during this pass sets
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BindPhoneOrMailPresenter callbacks = this.callbacks;
        CommonDataModel model = this.model;
        // callbacks != null ? (callbacks::onSendCodeClick) : null
        PrimaryClickListener callbacksOnSendCodeClick = null;
        // callbacks != null ? (callbacks::onSubmitClick) : null
        SecondaryClickListener callbacksOnSubmitClick = null;
        // callbacks != null ? (callbacks::onClickAreaCode) : null
        AreaCodeClickListener callbacksOnClickAreaCode = null;

        // With null callbacks all three listeners stay null, so the buttons' click listeners are
        // cleared below.
        if ((dirtyFlags & 0x82L) != 0 && callbacks != null) {
            primaryClickListener = (primaryClickListener == null) ? (new PrimaryClickListener()) : primaryClickListener;
            callbacksOnSendCodeClick = primaryClickListener.setValue(callbacks);
            secondaryClickListener = (secondaryClickListener == null) ? (new SecondaryClickListener()) : secondaryClickListener;
            callbacksOnSubmitClick = secondaryClickListener.setValue(callbacks);
            areaCodeClickListener = (areaCodeClickListener == null) ? (new AreaCodeClickListener()) : areaCodeClickListener;
            callbacksOnClickAreaCode = areaCodeClickListener.setValue(callbacks);
        }

        // model.flag1
        boolean modelFlag1 = false;
        // model.data1
        String modelData1 = null;
        // model.data2
        String modelData2 = null;
        // model.data3
        String modelData3 = null;
        // model.data4
        String modelData4 = null;
        // model.flag1 ? 0 : 4
        int modelFlag1Int04 = 0;
        // model.flag1 ? 4 : 0
        int modelFlag1Int40 = 0;
        // model.flag1 ? resources.getString(R.string.bind_mail) : resources.getString(R.string.bind_phone)
        String modelFlag1ResourcesGetStringBind_mailResourcesGetStringBind_phone = null;

        // 0xfd is every bit except callbacks, so any model-related change enters this block and
        // recomputes the state that depends on flag1.
        if ((dirtyFlags & 0xfdL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0 && model != null) {
                modelData3 = model.getData3();
            }
            if ((dirtyFlags & 0x89L) != 0 && model != null) {
                modelData1 = model.getData1();
            }
            // flag1 is read on every model-related pass because the title, the visibility and the
            // submit chain all depend on it; a null model reads as false.
            if (model != null) {
                modelFlag1 = model.isFlag1();
            }
            if((dirtyFlags & 0x85L) != 0) {
                if(modelFlag1) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            // Exactly one of 0x20000 (flag1 true) or 0x10000 (flag1 false) is set here, so the
            // 0x30000 test below passes on each of these passes.
            if((dirtyFlags & 0xfdL) != 0) {
                if(modelFlag1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                modelFlag1Int04 = ((modelFlag1) ? (0) : (4));
                modelFlag1Int40 = ((modelFlag1) ? (4) : (0));
                modelFlag1ResourcesGetStringBind_mailResourcesGetStringBind_phone = ((modelFlag1) ? (titleView.getResources().getString(R.string.bind_mail)) : (titleView.getResources().getString(R.string.bind_phone)));
            }
            if ((dirtyFlags & 0xc1L) != 0 && model != null) {
                modelData4 = model.getData4();
            }
            if ((dirtyFlags & 0x91L) != 0 && model != null) {
                modelData2 = model.getData2();
            }
        }

        // !TextUtils.isEmpty(model.data1)
        boolean modelData1NotEmpty = false;
        // data1 is read again here so the empty check still works when 0x89 was not dirty and the
        // earlier read was skipped.
        if ((dirtyFlags & 0x30000L) != 0) {
            if (model != null) {
                modelData1 = model.getData1();
            }
            modelData1NotEmpty = !TextUtils.isEmpty(modelData1);
            if((dirtyFlags & 0x10000L) != 0) {
                if(modelData1NotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // !TextUtils.isEmpty(model.data2)
        boolean modelData2NotEmpty = false;
        // 0x800 is only set in flag1 false mode with a non-empty data1, so data2 is only checked
        // then; otherwise the next test forces its flag false.
        if ((dirtyFlags & 0x800L) != 0) {
            if (model != null) {
                modelData2 = model.getData2();
            }
            modelData2NotEmpty = !TextUtils.isEmpty(modelData2);
        }
        if ((dirtyFlags & 0x10000L) == 0 || !modelData1NotEmpty) {
            modelData2NotEmpty = false;
        }
        // mail mode needs data1, phone mode needs data1 and data2
        boolean accountFilled = false;
        if ((dirtyFlags & 0xfdL) != 0) {
            accountFilled = modelFlag1 ? modelData1NotEmpty : modelData2NotEmpty;
            if(accountFilled) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // !TextUtils.isEmpty(model.data3)
        boolean modelData3NotEmpty = false;
        if ((dirtyFlags & 0x200L) != 0) {
            if (model != null) {
                modelData3 = model.getData3();
            }
            modelData3NotEmpty = !TextUtils.isEmpty(modelData3);
        }
        // Example: flag1 false, data1 "a", data2 "", data3 "b", data4 "c": data1 is non-empty but
        // data2 is empty, so accountFilled is false, data3's flag is forced false and submit stays
        // disabled even though the later fields are filled.
        if ((dirtyFlags & 0xfdL) != 0) {
            if (!accountFilled) {
                modelData3NotEmpty = false;
            }
            if(modelData3NotEmpty) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        else {
            modelData3NotEmpty = false;
        }
        // !TextUtils.isEmpty(model.data4)
        boolean modelData4NotEmpty = false;
        // data4 is only checked when data3 passed (0x80000), so submit needs the account fields,
        // data3 and data4 all non-empty.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (model != null) {
                modelData4 = model.getData4();
            }
            modelData4NotEmpty = !TextUtils.isEmpty(modelData4);
        }
        // Example: flag1 true, data1 "a", data3 "b", data4 "c" makes accountFilled true and both
        // later checks true, so submit is enabled; clearing data4 disables it on the next pass.
        boolean submitEnabled = (dirtyFlags & 0xfdL) != 0 && modelData3NotEmpty && modelData4NotEmpty;

        if ((dirtyFlags & 0x82L) != 0) {
            this.btnSubmit.setOnClickListener(callbacksOnSubmitClick);
            this.tvAction.setOnClickListener(callbacksOnClickAreaCode);
            this.tvBindAction.setOnClickListener(callbacksOnSendCodeClick);
        }
        // Only written on model-related passes, so a change of callbacks alone keeps the current
        // enabled state.
        if ((dirtyFlags & 0xfdL) != 0) {
            this.btnSubmit.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.etData4, modelData4);
        }
        // Watchers are attached once, on the full refresh bit; later model swaps keep them, since
        // each reads the current model when it fires.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etData4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, field4Watcher);
            TextViewBindingAdapter.setTextWatcher(this.etData1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, field1Watcher);
            PasswdInputView.bindTextWatchers(this.passwdInput, null, null, null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etData2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, field2Watcher);
        }
        // Example: flag1 true shows etData1 and tvHint1 (0, VISIBLE), hides etData2, tvAction and
        // tvHint2 (4, INVISIBLE) and uses the bind_mail title; flag1 false reverses this and uses
        // bind_phone.
        if ((dirtyFlags & 0x85L) != 0) {
            this.etData1.setVisibility(modelFlag1Int04);
            this.etData2.setVisibility(modelFlag1Int40);
            this.titleView.setTopTitle(modelFlag1ResourcesGetStringBind_mailResourcesGetStringBind_phone);
            this.tvHint1.setVisibility(modelFlag1Int04);
            this.tvAction.setVisibility(modelFlag1Int40);
            this.tvHint2.setVisibility(modelFlag1Int40);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.etData1, modelData1);
            // tvAction shows the same data1 text as etData1, although it is only visible in flag1
            // false mode.
            TextViewBindingAdapter.setText(this.tvAction, modelData1);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            PasswdInputView.setPasswd(this.passwdInput, modelData3);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.etData2, modelData2);
        }
    }
    // Listener Stub Implementations
    public static class AreaCodeClickListener implements View.OnClickListener{
        private BindPhoneOrMailPresenter value;
        /**
         * Returns null for a null presenter so that no listener calling through null gets
         * attached; onClick relies on value being set.
         */
        public AreaCodeClickListener setValue(BindPhoneOrMailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickAreaCode(arg0); 
        }
    }
    /**
     * Attached to tvBindAction in executeBindings and forwards taps to onSendCodeClick.
     */
    public static class PrimaryClickListener implements View.OnClickListener{
        private BindPhoneOrMailPresenter value;
        public PrimaryClickListener setValue(BindPhoneOrMailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSendCodeClick(arg0); 
        }
    }
    /**
     * Attached to btnSubmit in executeBindings and forwards taps to onSubmitClick.
     */
    public static class SecondaryClickListener implements View.OnClickListener{
        private BindPhoneOrMailPresenter value;
        public SecondaryClickListener setValue(BindPhoneOrMailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSubmitClick(arg0); 
        }
    }
}
