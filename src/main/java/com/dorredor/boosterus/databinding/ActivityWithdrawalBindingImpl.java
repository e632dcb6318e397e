/*
 * Keeps the activity_withdrawal form in step with a CommonDataModel and an amount. The setters and
 * the model's data1 and data2 change notices raise low bits in mDirtyFlags; executeBindings takes
 * and clears them, then derives whether submitButton is enabled, the text of both inputs and
 * whether tvWarning shows. Edits in nameInput and accountInput flow back into model.data1 and
 * model.data2 through two inverse listeners installed on the first pass. Higher bits, 0x20 to
 * 0x1000, exist only in the local copy and record which branch each derived value took within a
 * pass.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;

public class ActivityWithdrawalBindingImpl extends ActivityWithdrawalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views go to slots 5 to 12; slots 0 to 4 hold the views that carry binding
        // expressions.
        sViewsWithIds.put(R.id.top_titleview, 5);
        sViewsWithIds.put(R.id.tv_withdrawal_itle, 6);
        sViewsWithIds.put(R.id.con_paypal, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.tv_amount, 9);
        sViewsWithIds.put(R.id.tv_dollar, 10);
        sViewsWithIds.put(R.id.tv_all, 11);
        sViewsWithIds.put(R.id.view_line1, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // writes the edited text back into model.data2
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies accountInput's text into model.data2 on each change; with no model the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of model.data2
            java.lang.String data2 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountInput);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.dorredor.boosterus.bean.CommonDataModel model = ActivityWithdrawalBindingImpl.this.model;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setData2(((java.lang.String) (data2)));
            }
        }
    };
    // writes the edited text back into model.data1
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies nameInput's text into model.data1; the data1 notice that follows reruns the
        // submit-button check.
        @Override
        public void onChange() {
            // Inverse of model.data1
            java.lang.String data1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.dorredor.boosterus.bean.CommonDataModel model = ActivityWithdrawalBindingImpl.this.model;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setData1(((java.lang.String) (data1)));
            }
        }
    };

    public ActivityWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indexes 0 to 12, matching the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only model is observed, so the observed-field count is 1; amount is a plain value.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            );
        // Clears the binding tags used during mapping; the root is linked to this binding through
        // setRootTag.
        this.submitButton.setTag(null);
        this.accountInput.setTag(null);
        this.nameInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWarning.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies inside each of the masks 0x1b, 0x1d, 0x19 and 0x15, so this one bit makes
            // the next pass recompute every output and attach the text watchers.
            mDirtyFlags = 0x10L;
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
        // Each id goes to its typed setter; a value of another type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 146: amount, 54: model
        if (146 == variableId) {
            setAmount((java.lang.Double) variable);
        }
        else if (54 == variableId) {
            setModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel Model) {
        // Subscribes to the new model's change notices as local field 0 and drops the old
        // subscription; setAmount has no such step, since a Double cannot notify.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable java.lang.Double Amount) {
        this.amount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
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
    private boolean onChangeModel(com.dorredor.boosterus.bean.CommonDataModel Model, int fieldId) {
        // Field id 0 means any property may have changed, so it is treated as a model swap, flag
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 45: model.data1
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 46: model.data2
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        java.lang.Double amount = this.amount;
        com.dorredor.boosterus.bean.CommonDataModel model = this.model;
        boolean showWarning = true;
        java.lang.String modelData2 = null;
        boolean modelData2Empty = false;
        boolean modelData2NotEmpty = false;
        boolean modelData1NotEmpty = false;
        java.lang.String modelData1 = null;

        // Masks: 0x1b (model, amount, data2, first pass) drives data2 and the warning, 0x1d
        // (model, data1, data2, first pass) drives data1 and the submit state, so a change to
        // amount alone leaves the submit state alone.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1bL) != 0) {
                if (model != null) {
                    // read model.data2
                    modelData2 = model.getData2();
                }
                // read TextUtils.isEmpty(model.data2)
                modelData2Empty = android.text.TextUtils.isEmpty(modelData2);
                if ((dirtyFlags & 0x400L) != 0) {
                    if (modelData2Empty) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // 0x400 records that data2 has text; it later gates reading amount and the warning
                // test.
                modelData2NotEmpty = !modelData2Empty;
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (modelData2NotEmpty) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                if (model != null) {
                    // read model.data1
                    modelData1 = model.getData1();
                }
                // read !TextUtils.isEmpty(model.data1)
                modelData1NotEmpty = !android.text.TextUtils.isEmpty(modelData1);
                if ((dirtyFlags & 0x1dL) != 0) {
                    if (modelData1NotEmpty) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // When data1 has text (0x100) data2 is read here as well, so after a change to data1
        // alone, which skips the 0x1b block, the submit check still has a data2 value.
        if ((dirtyFlags & 0x100L) != 0) {
            if (model != null) {
                modelData2 = model.getData2();
            }
            modelData2Empty = android.text.TextUtils.isEmpty(modelData2);
            if ((dirtyFlags & 0x400L) != 0) {
                if (modelData2Empty) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            modelData2NotEmpty = !modelData2Empty;
            if ((dirtyFlags & 0x1bL) != 0) {
                if (modelData2NotEmpty) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // the submit button needs both fields filled in
        boolean submitEnabled = ((dirtyFlags & 0x1dL) != 0) && modelData1NotEmpty ? modelData2NotEmpty : false;
        // A null amount unboxes to 0.0; when data2 is empty the amount is not read and stays 0.0.
        double amountUnboxed = ((dirtyFlags & 0x400L) != 0) ? safeUnbox(amount) : 0.0d;
        if ((dirtyFlags & 0x20L) != 0 && model != null) {
            modelData2 = model.getData2();
        }
        // the warning shows when the entered value exceeds amount
        if ((dirtyFlags & 0x400L) == 0 || !(safeUnbox(parseDoubleOrZero(modelData2Empty ? "0" : modelData2)) > amountUnboxed)) {
            showWarning = false;
        }
        int tvWarningVisible = 0;
        if ((dirtyFlags & 0x1bL) != 0) {
            // An empty data2 hides the warning whatever the amount is.
            if (!modelData2NotEmpty) {
                showWarning = false;
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                if (showWarning) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            // GONE rather than INVISIBLE, so the hidden warning takes no space in the layout.
            tvWarningVisible = showWarning ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            this.submitButton.setEnabled(submitEnabled);
        }
        // 0x19 covers model, data2 and the first pass, so a change to amount or data1 does not
        // rewrite accountInput.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInput, modelData2);
        }
        // Watchers are attached only on a pass carrying 0x10, which invalidateAll sets.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, modelData1);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            com.dravira.im.ViewBindingAdapters.setVisibility(this.tvWarning, tvWarningVisible);
        }
    }
    // dirty flags: 0x1 model, 0x2 amount, 0x4 model.data1, 0x8 model.data2,
    // 0x10 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // text that is not yet a complete number counts as 0
    private static java.lang.Double parseDoubleOrZero(java.lang.String text) {
        // Double.valueOf trims surrounding whitespace and accepts forms such as "1e3" (1000.0) or
        // "7."; text such as "." or "12a" throws NumberFormatException and becomes 0.0. Null never
        // reaches here, because empty or null text is replaced by "0" first.
        try {
            return java.lang.Double.valueOf(text);
        } catch (java.lang.NumberFormatException e) {
            return 0.0d;
        }
    }
}
