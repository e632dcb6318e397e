/*
 * Binds the views of a screen with an email field, a code field, a third text field and a submit
 * button to a CommonDataModel and a RevisePhoneOrMailPresenter. Setters and model property changes
 * OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock and pushes only the affected values into the views. Three inverse listeners copy
 * what the user types in emailInput, codeInput and mboundView4 back into data3, data1 and data2.
 * The model's flag1 picks which widgets show, which title is used and which fields must be filled
 * before btnSubmit is enabled, while flag2 picks between the revise and bind wording of the title.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.RevisePhoneOrMailPresenter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

public class ActivityReviseMailBindingImpl extends ActivityReviseMailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 10 to 14 of the bindings array are looked up by view id through this table;
        // mapBindings fills the remaining indexes 0 to 9 from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.v_acount, 11);
        sViewsWithIds.put(R.id.tv_code, 12);
        sViewsWithIds.put(R.id.v_code, 13);
        sViewsWithIds.put(R.id.tv_code_hint, 14);
    }
    /**
     * The EditText at index 4 has no public field in the base class; its text is two-way bound to
     * data2.
     */
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each click adapter is created on first use and then kept, so later rebinds only re-point it
     * at the current presenter through setValue instead of allocating a new one.
     */
    private NextClickListener mModelOnNextClickAndroidViewViewOnClickListener;
    private SendCodeClickListener mModelOnSendCodeClickAndroidViewViewOnClickListener;
    private AreaCodeClickListener mModelOnClickAreaCodeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener data3AndroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in emailInput once executeBindings has attached it on the
        // full-invalidate pass.
        @Override
        public void onChange() {
            // Inverse of model.data3
            String modelData3 = TextViewBindingAdapter.getTextString(emailInput);
            // model is not null?
            boolean modelJavaLangObjectNull = false;
            // model
            CommonDataModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            // With no model set, the typed text stays in the view and is written nowhere.
            if (modelJavaLangObjectNull) {




                model.setData3(((String) (modelData3)));
            }
        }
    };
    /**
     * Copies codeInput's text into data1; if the model then reports a data1 change, the next
     * executeBindings also writes this text into codeText.
     */
    private InverseBindingListener data1AndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data1
            String modelData1 = TextViewBindingAdapter.getTextString(codeInput);
            // model is not null?
            boolean modelJavaLangObjectNull = false;
            // model
            CommonDataModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setData1(((String) (modelData1)));
            }
        }
    };
    /**
     * Copies the text of mboundView4 into data2, which counts toward enabling btnSubmit only when
     * flag1 is false.
     */
    private InverseBindingListener data2AndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data2
            String modelData2 = TextViewBindingAdapter.getTextString(mboundView4);
            // model is not null?
            boolean modelJavaLangObjectNull = false;
            // model
            CommonDataModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setData2(((String) (modelData2)));
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass. From
     * outside, 0x1 is set for the model, 0x2 for the presenter, 0x4 to 0x40 for single model
     * properties and 0x80 for a full invalidate. Higher bits are only set on the local copy inside
     * executeBindings to pick branches.
     */
    private long mDirtyFlags = -1L;

    public ActivityReviseMailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of bound views, indexes 0 to 14 of the array handed to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityReviseMailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the model is registered, in slot 0, by
        // setModel.
        super(bindingComponent, root, 1
            , (Barrier) bindings[10]
            , (Button) bindings[9]
            , (EditText) bindings[7]
            , (EditText) bindings[6]
            , (TopTitleView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (View) bindings[11]
            , (View) bindings[13]
            );
        this.btnSubmit.setTag(null);
        this.emailInput.setTag(null);
        this.codeInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.titleView.setTag(null);
        this.emailText.setTag(null);
        this.codeText.setTag(null);
        this.footerText.setTag(null);
        this.tvNewEmailHint.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll queues the first full
        // binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is part of every mask tested in executeBindings,
                // so this bit alone refreshes every view. It is also the only bit that attaches
                // the text watchers.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 174: presenter variable, 54: model variable
        if (174 == variableId) {
            setPresenter((RevisePhoneOrMailPresenter) variable);
        }
        else if (54 == variableId) {
            setModel((CommonDataModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout does not use the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable RevisePhoneOrMailPresenter Presenter) {
        // The presenter is not registered for observation; only replacing it sets bit 0x2, which
        // rebuilds the three click listeners.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable CommonDataModel Model) {
        // Registering slot 0 stops listening to the previous model and makes property changes of
        // the new one arrive in onFieldChange with localFieldId 0.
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
        // Only slot 0 is ever registered, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CommonDataModel) object, fieldId);
        }
        return false;
    }
    // maps a changed property id of the model to its dirty flag
    private boolean onChangeModel(CommonDataModel Model, int fieldId) {
        // Field id 0 means all properties changed; bit 0x1 is part of every model-dependent mask,
        // so the whole model is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other property id leaves mDirtyFlags unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means changes that arrive while the views
        // are being updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsFlag1 = false;
        String modelData3 = null;
        int modelIsFlag1ViewGoneViewVISIBLE = 0;
        RevisePhoneOrMailPresenter presenter = mPresenter;
        View.OnClickListener modelOnNextClickAndroidViewViewOnClickListener = null;
        String modelData2 = null;
        String modelData1 = null;
        int modelIsFlag1ViewVISIBLEViewGONE = 0;
        View.OnClickListener modelOnSendCodeClickAndroidViewViewOnClickListener = null;
        View.OnClickListener modelOnClickAreaCodeAndroidViewViewOnClickListener = null;
        boolean modelIsFlag2 = false;
        String topTitle = null;
        String phoneTitle = null;
        String mailTitle = null;
        boolean modelData1IsNotEmpty = false;
        boolean modelData2IsNotEmpty = false;
        boolean modelData3IsNotEmpty = false;
        boolean modelData1AndData3IsNotEmpty = false;
        boolean btnSubmitSetEnabledFlag1 = false;
        CommonDataModel model = mModel;

        // 0xfd covers every externally set bit except the presenter bit 0x2, so a presenter-only
        // change skips all model reads.
        if ((dirtyFlags & 0xfdL) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {

                    if (model != null) {
                        // read model.data1
                        modelData1 = model.getData1();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.data3
                        modelData3 = model.getData3();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read model.data2
                        modelData2 = model.getData2();
                    }
            }
            // flag1 is read whenever any model bit is set because the branch bits below depend on
            // it.
            if (model != null) {
                // read model.isFlag1()
                modelIsFlag1 = model.isFlag1();
            }
            // Bit 0x400 (flag1 false) or 0x800 (flag1 true) chooses which fields are checked for
            // enabling btnSubmit; 0xf5 is every bit that can affect that rule.
            if ((dirtyFlags & 0xf5L) != 0) {
                if (modelIsFlag1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Bit 0x4000 (flag1 false) or 0x8000 (flag1 true) marks whether the phone title or the
            // mail title is needed; 0x8d holds the model, flag1, flag2 and full-invalidate bits.
            if ((dirtyFlags & 0x8dL) != 0) {
                if (modelIsFlag1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (modelIsFlag1) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                }
            }


            if ((dirtyFlags & 0x85L) != 0) {
                // read model.isFlag1() ? View.GONE : View.VISIBLE
                modelIsFlag1ViewGoneViewVISIBLE = ((modelIsFlag1) ? (View.GONE) : (View.VISIBLE));
                // read model.isFlag1() ? View.VISIBLE : View.GONE
                modelIsFlag1ViewVISIBLEViewGONE = ((modelIsFlag1) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x89L) != 0) {
                if (model != null) {
                    // read model.isFlag2()
                    modelIsFlag2 = model.isFlag2();
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    if (modelIsFlag2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    if (modelIsFlag2) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
        }
        // 0xcc00 gathers the branch bits chosen above: 0xc00 for the enable rule and 0xc000 for
        // the title.
        if ((dirtyFlags & 0xcc00L) != 0) {

            if ((dirtyFlags & 0xc00L) != 0) {

                    if (model != null) {
                        // read model.data1
                        modelData1 = model.getData1();
                    }
                    // read !TextUtils.isEmpty(model.data1)
                    modelData1IsNotEmpty = !TextUtils.isEmpty(modelData1);
                    // With flag1 false, data2 is read (0x200) only once data1 is non-empty; an
                    // empty data1 already fails the rule.
                    if ((dirtyFlags & 0x400L) != 0) {
                        if (modelData1IsNotEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // With flag1 true, data3 is read (0x200000) only once data1 is non-empty.
                    if ((dirtyFlags & 0x800L) != 0) {
                        if (modelData1IsNotEmpty) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
            }
            // flag2 is read again here because the title bits can be set by a flag1 or data change
            // without the 0x89 block having read it.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (model != null) {
                        // read model.isFlag2()
                        modelIsFlag2 = model.isFlag2();
                    }
                    if ((dirtyFlags & 0x4000L) != 0) {
                        if (modelIsFlag2) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if ((dirtyFlags & 0x8000L) != 0) {
                        if (modelIsFlag2) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if ((dirtyFlags & 0x4000L) != 0) {
                        // read model.isFlag2() ? @string/revise_phone : @string/bind_phone
                        phoneTitle = ((modelIsFlag2) ? (this.titleView.getResources().getString(R.string.revise_phone)) : (this.titleView.getResources().getString(R.string.bind_phone)));
                    }
                    if ((dirtyFlags & 0x8000L) != 0) {
                        // read model.isFlag2() ? @string/revise_mail : @string/bind_mail
                        mailTitle = this.titleView.getResources().getString((modelIsFlag2) ? (R.string.revise_mail) : (R.string.bind_mail));
                    }
            }
        }
        // Example: flag1 true and flag2 false set 0x8000 and then 0x40000, so mailTitle holds the
        // bind_mail string and becomes topTitle.
        if ((dirtyFlags & 0x8dL) != 0) {

                // read model.isFlag1() ? mail title : phone title
                topTitle = ((modelIsFlag1) ? (mailTitle) : (phoneTitle));
        }
        if ((dirtyFlags & 0x200000L) != 0) {

                if (model != null) {
                    // read model.data3
                    modelData3 = model.getData3();
                }
                // read !TextUtils.isEmpty(model.data3)
                modelData3IsNotEmpty = !TextUtils.isEmpty(modelData3);
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (model != null) {
                    // read model.data2
                    modelData2 = model.getData2();
                }
                // read !TextUtils.isEmpty(model.data2)
                modelData2IsNotEmpty = !TextUtils.isEmpty(modelData2);
        }
        if ((dirtyFlags & 0x400L) != 0) {

                // from here on: data1 and data2 are both not empty
                if (!modelData1IsNotEmpty) {
                    modelData2IsNotEmpty = false;
                }
                // 0x800000 then causes data3 to be read, so with flag1 false data3 is read only
                // when data1 and data2 are both filled.
                if (modelData2IsNotEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
        }
        else {
            // With flag1 true, data2 plays no part in the enable rule.
            modelData2IsNotEmpty = false;
        }
        // read !TextUtils.isEmpty(model.data1) ? !TextUtils.isEmpty(model.data3) : false
        modelData1AndData3IsNotEmpty = (dirtyFlags & 0x800L) != 0 && modelData1IsNotEmpty ? modelData3IsNotEmpty : false;
        if ((dirtyFlags & 0x800000L) != 0) {

                if (model != null) {
                    // read model.data3
                    modelData3 = model.getData3();
                }
                // read !TextUtils.isEmpty(model.data3)
                modelData3IsNotEmpty = !TextUtils.isEmpty(modelData3);
        }
        if ((dirtyFlags & 0xf5L) != 0) {

                // flag1 needs data1 and data3, otherwise data1, data2 and data3 are needed
                btnSubmitSetEnabledFlag1 = ((modelIsFlag1) ? (modelData1AndData3IsNotEmpty) : ((dirtyFlags & 0x400L) != 0 && modelData2IsNotEmpty && modelData3IsNotEmpty));
        }
        // With no presenter the three listeners stay null, and the next block installs null,
        // removing any earlier listeners.
        if ((dirtyFlags & 0x82L) != 0 && presenter != null) {

                // read presenter::onNextClick
                modelOnNextClickAndroidViewViewOnClickListener = (((mModelOnNextClickAndroidViewViewOnClickListener == null) ? (mModelOnNextClickAndroidViewViewOnClickListener = new NextClickListener()) : mModelOnNextClickAndroidViewViewOnClickListener).setValue(presenter));
                // read presenter::onSendCodeClick
                modelOnSendCodeClickAndroidViewViewOnClickListener = (((mModelOnSendCodeClickAndroidViewViewOnClickListener == null) ? (mModelOnSendCodeClickAndroidViewViewOnClickListener = new SendCodeClickListener()) : mModelOnSendCodeClickAndroidViewViewOnClickListener).setValue(presenter));
                // read presenter::onClickAreaCode
                modelOnClickAreaCodeAndroidViewViewOnClickListener = (((mModelOnClickAreaCodeAndroidViewViewOnClickListener == null) ? (mModelOnClickAreaCodeAndroidViewViewOnClickListener = new AreaCodeClickListener()) : mModelOnClickAreaCodeAndroidViewViewOnClickListener).setValue(presenter));
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.btnSubmit.setOnClickListener(modelOnNextClickAndroidViewViewOnClickListener);
            this.codeText.setOnClickListener(modelOnClickAreaCodeAndroidViewViewOnClickListener);
            this.footerText.setOnClickListener(modelOnSendCodeClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xf5L) != 0) {

            // Example: flag1 false, data1 "a", data2 empty and data3 "b" set 0x400 and 0x200, and
            // the empty data2 sets 0x400000. data3 is therefore never read, and btnSubmit is
            // disabled.
            this.btnSubmit.setEnabled(btnSubmitSetEnabledFlag1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text already matches, so text
            // written back by an inverse listener does not reset the field.
            TextViewBindingAdapter.setText(this.emailInput, modelData3);
        }
        // Watchers are attached only on the full-invalidate pass and remain on the views for later
        // passes.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, data3AndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, data1AndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, data2AndroidTextAttrChanged);
        }
        // flag1 true shows codeInput and emailText and hides mboundView4, codeText and tvNewEmailHint. flag1
        // false does the reverse.
        if ((dirtyFlags & 0x85L) != 0) {

            this.codeInput.setVisibility(modelIsFlag1ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(modelIsFlag1ViewGoneViewVISIBLE);
            this.emailText.setVisibility(modelIsFlag1ViewVISIBLEViewGONE);
            this.codeText.setVisibility(modelIsFlag1ViewGoneViewVISIBLE);
            this.tvNewEmailHint.setVisibility(modelIsFlag1ViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.codeInput, modelData1);
            // codeText shows the same data1 text as codeInput.
            TextViewBindingAdapter.setText(this.codeText, modelData1);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, modelData2);
        }
        if ((dirtyFlags & 0x8dL) != 0) {

            this.titleView.setTopTitle(topTitle);
        }
    }
    // Listener Stub Implementations
    public static class NextClickListener implements View.OnClickListener{
        private RevisePhoneOrMailPresenter value;
        /**
         * Returns null for a null presenter so the caller installs no listener at all.
         */
        public NextClickListener setValue(RevisePhoneOrMailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is installed, because executeBindings calls
            // setValue only with a non-null presenter.
            this.value.onNextClick(arg0); 
        }
    }
    /**
     * Same pattern as NextClickListener, forwarding clicks on footerText to onSendCodeClick.
     */
    public static class SendCodeClickListener implements View.OnClickListener{
        private RevisePhoneOrMailPresenter value;
        public SendCodeClickListener setValue(RevisePhoneOrMailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSendCodeClick(arg0); 
        }
    }
    /**
     * Same pattern as NextClickListener, forwarding clicks on codeText to onClickAreaCode.
     */
    public static class AreaCodeClickListener implements View.OnClickListener{
        private RevisePhoneOrMailPresenter value;
        public AreaCodeClickListener setValue(RevisePhoneOrMailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickAreaCode(arg0); 
        }
    }
}
