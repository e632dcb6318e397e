/*
 * Binds a CommonDataModel of Integer to an end-case form with a text field, a radio group of three
 * buttons carrying EndCaseType values, and a confirm button. setCommonDataModel and the model's
 * property callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of the bits, clears them, and pushes only the affected values into the views. User
 * edits flow back through two inverse listeners: one writes the checked radio value into object,
 * the other writes the text into data1. The confirm button is enabled only when data1 is non-empty
 * and object is non-null, while flag1 and flag2 show or hide two of the radio buttons.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.Ticket.EndCaseType;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.DataBindingRadioGroup;

public class ActivityTicketEndcaseBindingImpl extends ActivityTicketEndcaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to their slots in the bindings
        // array: 7, 8 and 9 out of 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 7);
        sViewsWithIds.put(R.id.tv_end_case_hint, 8);
        sViewsWithIds.put(R.id.tv_hint2, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dorredor.boosterus.widget.DataBindingRadioButton mboundView3;
    @NonNull
    private final com.dorredor.boosterus.widget.DataBindingRadioButton mboundView4;
    @NonNull
    private final com.dorredor.boosterus.widget.DataBindingRadioButton mboundView5;
    // listeners
    private androidx.databinding.InverseBindingListener radioGroupcheckedValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user changes the checked radio button and copies the group's checked value
        // into commonDataModel.object.
        @Override
        public void onChange() {
            // Inverse of commonDataModel.object
            //         is commonDataModel.setObject((java.lang.Integer) callbackArg_0)
            java.lang.Integer callbackArg_0 = radioGroup.getCheckedValue();
            // localize variables for thread safety
            // commonDataModel != null
            boolean commonDataModelJavaLangObjectNull = false;
            // commonDataModel
            com.dorredor.boosterus.bean.CommonDataModel<java.lang.Integer> commonDataModel = mCommonDataModel;

            commonDataModelJavaLangObjectNull = (commonDataModel) != (null);
            // With no model set, the user's choice is dropped and not stored anywhere.
            if (commonDataModelJavaLangObjectNull) {

                commonDataModel.setObject(((java.lang.Integer) callbackArg_0));
            }
        }
    };
    /**
     * Runs on each text change in inputEditText and copies the text into commonDataModel.data1,
     * which in turn marks bit 0x2 and rebinds the enabled state.
     */
    private androidx.databinding.InverseBindingListener inputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of commonDataModel.data1
            //         is commonDataModel.setData1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText);
            // localize variables for thread safety
            // commonDataModel
            com.dorredor.boosterus.bean.CommonDataModel<java.lang.Integer> commonDataModel = mCommonDataModel;
            // commonDataModel != null
            boolean commonDataModelJavaLangObjectNull = false;

            commonDataModelJavaLangObjectNull = (commonDataModel) != (null);
            if (commonDataModelJavaLangObjectNull) {

                commonDataModel.setData1((callbackArg_0));
            }
        }
    };

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with the full-rebind
     * bit 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the layout and fills an array of 10 views, indexed 0 to 9, which the
     * private constructor unpacks.
     */
    public ActivityTicketEndcaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTicketEndcaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observation slot, which is used for the model at
        // index 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (com.dorredor.boosterus.widget.DataBindingRadioGroup) bindings[2]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[1]
            );
        // Clearing the tags that were used to find the views leaves them free for app use.
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.dorredor.boosterus.widget.DataBindingRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorredor.boosterus.widget.DataBindingRadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorredor.boosterus.widget.DataBindingRadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.radioGroup.setTag(null);
        this.inputEditText.setTag(null);
        setRootTag(root);
        // Schedules the first full binding, so the radio values and listeners are attached before
        // the user can interact.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every mask tested in executeBindings includes
                // it.
                mDirtyFlags = 0x20L;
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
        // commonDataModel
        if (54 == variableId) {
            setCommonDataModel((com.dorredor.boosterus.bean.CommonDataModel<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonDataModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel<java.lang.Integer> CommonDataModel) {
        // Moves observation slot 0 to the new model, so its property changes arrive in
        // onFieldChange with localFieldId 0, and the old model is no longer observed.
        updateRegistration(0, CommonDataModel);
        this.mCommonDataModel = CommonDataModel;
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
                return onChangeCommonDataModel((com.dorredor.boosterus.bean.CommonDataModel<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Maps model property ids to dirty bits: 0 (whole model) to 0x1, 45 (data1) to 0x2, 162
     * (object) to 0x4, 88 (flag1) to 0x8 and 89 (flag2) to 0x10, and returning true makes the base
     * schedule a rebind.
     */
    private boolean onChangeCommonDataModel(com.dorredor.boosterus.bean.CommonDataModel<java.lang.Integer> CommonDataModel, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // data1
        else if (fieldId == 45) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // object
        else if (fieldId == 162) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // flag1
        else if (fieldId == 88) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // flag2
        else if (fieldId == 89) {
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
        // The bits are copied and cleared under the lock, so a change made while bindings run sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // commonDataModel
        CommonDataModel<Integer> commonDataModel = mCommonDataModel;
        // EndCaseType values bound to the radio buttons
        int emailValue = 0;
        int smsValue = 0;
        int chatValue = 0;
        // commonDataModel.getData1()
        String data1 = null;
        // !TextUtils.isEmpty(commonDataModel.getData1())
        boolean hasData1 = false;
        // commonDataModel.getObject()
        Integer object = null;
        // commonDataModel.getObject() != null, only looked at when data1 is not empty
        boolean hasObject = true;
        int flag1Visibility = View.VISIBLE;
        int flag2Visibility = View.VISIBLE;

        // The EndCaseType values are read only on a full rebind, which is also the only time they
        // are bound to the buttons.
        if ((dirtyFlags & 0x20L) != 0) {
            emailValue = EndCaseType.TYPE_EMAIL.getValue();
            smsValue = EndCaseType.TYPE_SMS.getValue();
            chatValue = EndCaseType.TYPE_CHAT.getValue();
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x27 covers the full rebind, the whole model, data1 and object, which are all the
            // inputs of the text and enabled state.
            if ((dirtyFlags & 0x27L) != 0) {
                if (commonDataModel != null) {
                    data1 = commonDataModel.getData1();
                }
                hasData1 = !TextUtils.isEmpty(data1);
                // The local bit 0x200 marks non-empty data1, and the later block uses it to decide
                // whether object must be checked.
                if (hasData1) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // 0x31 covers full rebind, whole model and flag2.
            if ((dirtyFlags & 0x31L) != 0) {
                boolean flag2 = false;
                if (commonDataModel != null) {
                    flag2 = commonDataModel.isFlag2();
                }
                if (flag2) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
                // For example, flag2 false gives GONE, which hides the sms button.
                flag2Visibility = flag2 ? View.VISIBLE : View.GONE;
            }
            // 0x29 covers full rebind, whole model and flag1.
            if ((dirtyFlags & 0x29L) != 0) {
                boolean flag1 = false;
                if (commonDataModel != null) {
                    flag1 = commonDataModel.isFlag1();
                }
                if (flag1) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
                flag1Visibility = flag1 ? View.VISIBLE : View.GONE;
            }
            // 0x25 covers full rebind, whole model and object, the inputs of the checked radio
            // value.
            if ((dirtyFlags & 0x25L) != 0 && commonDataModel != null) {
                object = commonDataModel.getObject();
            }
        }
        // the confirm button needs a text and a selected type
        if ((dirtyFlags & 0x200L) != 0) {
            if (commonDataModel != null) {
                object = commonDataModel.getObject();
            }
            if (object == null) {
                hasObject = false;
            }
        } else {
            hasObject = false;
        }
        // The 0x27 check keeps enabled false on passes where only a flag changed, but on those
        // passes the button is not touched anyway.
        boolean enabled = (dirtyFlags & 0x27L) != 0 && hasData1 && hasObject;

        // The button is updated only when text, selection or the model changed, so its enabled
        // state is recomputed from both values together.
        if ((dirtyFlags & 0x27L) != 0) {
            this.confirmButton.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // mboundView3, mboundView4 and mboundView5 receive the chat, email and sms values, and
            // getCheckedValue later reports these values back.
            com.dorredor.boosterus.widget.DataBindingRadioButton.bindValue(this.mboundView3, chatValue);
            com.dorredor.boosterus.widget.DataBindingRadioButton.bindValue(this.mboundView4, emailValue);
            com.dorredor.boosterus.widget.DataBindingRadioButton.bindValue(this.mboundView5, smsValue);
            DataBindingRadioGroup.setCheckedValueListener(this.radioGroup, radioGroupcheckedValueAttrChanged);
            // The inverse listener is installed as the after-change callback, so each edit is
            // written back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // flag1 controls the email button and flag2 the sms button, while the chat button is
            // always visible.
            this.mboundView4.setVisibility(flag1Visibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView5.setVisibility(flag2Visibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.radioGroup.setCheckedValue(object);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what is already shown, so writing
            // data1 back after an edit does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, data1);
        }
    }
}
