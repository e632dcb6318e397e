/*
 * Binds five EditText inputs two ways to the data1 to data5 properties of a CommonDataModel, and
 * gives each input a label made of a string resource plus its digit. When the user edits an input,
 * its InverseBindingListener pushes the text into the matching model setter. Model change notices
 * arrive in onFieldChange, which turns each field id into one bit of mDirtyFlags. executeBindings
 * takes and clears those bits under the lock, then re-reads only the properties whose masks match
 * and writes them into the inputs. The constructor has to end with invalidateAll so that the first
 * pass sets the labels and attaches the text watchers.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;

/**
 * mModel is read throughout but not declared here, so it comes from the parent, as do the Button
 * and TopTitleView passed up in the constructor.
 */
public class ActivityAlarmMailBindingImpl extends ActivityAlarmMailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both ids map to slots 12 and 13 of the bindings array. These two views carry no
        // expressions and are only handed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 12);
        sViewsWithIds.put(R.id.btn_finish, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerTop;
    @NonNull
    private final android.widget.LinearLayout containerBottom;
    @NonNull
    private final android.widget.TextView label5;
    @NonNull
    private final android.widget.EditText input5;
    @NonNull
    private final android.widget.TextView label1;
    @NonNull
    private final android.widget.EditText input1;
    @NonNull
    private final android.widget.TextView label2;
    @NonNull
    private final android.widget.EditText input2;
    @NonNull
    private final android.widget.TextView label3;
    @NonNull
    private final android.widget.EditText input3;
    @NonNull
    private final android.widget.TextView label4;
    @NonNull
    private final android.widget.EditText input4;
    // listeners
    private InverseBindingListener data5InverseListener = new InverseBindingListener() {
        // Runs on each text change in input5 once executeBindings has attached the watcher, and
        // copies the current text into the model through setData5. With no model set, the edit
        // stays only in the EditText.
        @Override
        public void onChange() {
            // Inverse of model.data5
            //         is model.setData5((java.lang.String) textString)
            String textString = TextViewBindingAdapter.getTextString(input5);
            // localize variables for thread safety
            // model
            CommonDataModel model = mModel;
            // model != null
            boolean modelNotNull = model != null;



            if (modelNotNull) {
                // model.setData5(textString)
                model.setData5(textString);
            }
        }
    };
    /**
     * Same pattern as the data5 listener, pairing input1 with setData1; the next three listeners
     * pair input2, input3 and input4 with setData2, setData3 and setData4.
     */
    private InverseBindingListener data1InverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data1
            //         is model.setData1((java.lang.String) textString)
            String textString = TextViewBindingAdapter.getTextString(input1);
            // localize variables for thread safety
            // model
            CommonDataModel model = mModel;
            // model != null
            boolean modelNotNull = model != null;



            if (modelNotNull) {
                // model.setData1(textString)
                model.setData1(textString);
            }
        }
    };
    private InverseBindingListener data2InverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data2
            //         is model.setData2((java.lang.String) textString)
            String textString = TextViewBindingAdapter.getTextString(input2);
            // localize variables for thread safety
            // model
            CommonDataModel model = mModel;
            // model != null
            boolean modelNotNull = model != null;



            if (modelNotNull) {
                // model.setData2(textString)
                model.setData2(textString);
            }
        }
    };
    private InverseBindingListener data3InverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data3
            //         is model.setData3((java.lang.String) textString)
            String textString = TextViewBindingAdapter.getTextString(input3);
            // localize variables for thread safety
            // model
            CommonDataModel model = mModel;
            // model != null
            boolean modelNotNull = model != null;



            if (modelNotNull) {
                // model.setData3(textString)
                model.setData3(textString);
            }
        }
    };
    private InverseBindingListener data4InverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.data4
            //         is model.setData4((java.lang.String) textString)
            String textString = TextViewBindingAdapter.getTextString(input4);
            // localize variables for thread safety
            // model
            CommonDataModel model = mModel;
            // model != null
            boolean modelNotNull = model != null;



            if (modelNotNull) {
                // model.setData4(textString)
                model.setData4(textString);
            }
        }
    };
    /**
     * Bit 0x1 means the model was replaced or signalled field id 0. Bits 0x2, 0x4, 0x8, 0x10 and
     * 0x20 mean data1 to data5 changed, and 0x40 means a full rebind. The initial -1 is
     * overwritten with 0x40 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityAlarmMailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 to 11 hold the containers, labels and inputs cast below, and 12 and 13 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAlarmMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the model is observed, under local id 0, which
        // matches updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[12]
            );
        // The slots are not in label order: label1 and input1 are at 2 and 3, and label5 and
        // input5 at 10 and 11.
        this.containerTop = (android.widget.LinearLayout) bindings[0];
        this.containerTop.setTag(null);
        this.containerBottom = (android.widget.LinearLayout) bindings[1];
        this.containerBottom.setTag(null);
        this.label5 = (android.widget.TextView) bindings[10];
        this.label5.setTag(null);
        this.input5 = (android.widget.EditText) bindings[11];
        this.input5.setTag(null);
        this.label1 = (android.widget.TextView) bindings[2];
        this.label1.setTag(null);
        this.input1 = (android.widget.EditText) bindings[3];
        this.input1.setTag(null);
        this.label2 = (android.widget.TextView) bindings[4];
        this.label2.setTag(null);
        this.input2 = (android.widget.EditText) bindings[5];
        this.input2.setTag(null);
        this.label3 = (android.widget.TextView) bindings[6];
        this.label3.setTag(null);
        this.input3 = (android.widget.EditText) bindings[7];
        this.input3.setTag(null);
        this.label4 = (android.widget.TextView) bindings[8];
        this.label4.setTag(null);
        this.input4 = (android.widget.EditText) bindings[9];
        this.input4.setTag(null);
        // Attaches this binding to the root view so that DataBindingUtil.getBinding can later find
        // it from the root.
        setRootTag(root);
        // Must come after every field is assigned, because the scheduled pass reads all the views
        // and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x40 is part of every mask in executeBindings,
                // this alone refreshes all inputs, labels and watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the only variable id accepted here. Any other id leaves the binding unchanged and
        // returns false.
        if (54 == variableId) {
            setModel((CommonDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CommonDataModel Model) {
        // Moves change listening from the old model to the new one before it is stored, so later
        // notices from the new model reach onFieldChange with localFieldId 0. A null model simply
        // ends the listening.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every input's mask but not the label block, so a new or null
            // model refreshes all five inputs without re-reading the resources.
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
    /**
     * Returns true only for field ids 0 and 45 to 49, each of which sets one dirty bit; any other
     * id returns false and marks nothing. Mapping by mask: 45 is data1 (0x2), 46 data2, 47 data3,
     * 48 data4 and 49 data5 (0x20).
     */
    private boolean onChangeModel(CommonDataModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 46) {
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
        else if (fieldId == 49) {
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
            // The copy and the reset happen under one lock, so a change arriving while the pass
            // runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelData5 = null;
        java.lang.String modelData4 = null;
        java.lang.String modelData2 = null;
        java.lang.String modelData3 = null;
        java.lang.String modelData1 = null;
        com.dorredor.boosterus.bean.CommonDataModel model = mModel;
        android.content.res.Resources label5Resources = null;
        java.lang.String label5ResourcesGetStringLabel51 = null;
        android.content.res.Resources label1Resources = null;
        java.lang.String label1ResourcesGetStringLabel11 = null;
        android.content.res.Resources label2Resources = null;
        java.lang.String label2ResourcesGetStringLabel21 = null;
        android.content.res.Resources label3Resources = null;
        java.lang.String label3ResourcesGetStringLabel31 = null;
        android.content.res.Resources label4Resources = null;
        java.lang.String label4ResourcesGetStringLabel41 = null;

        // 0x7f covers all seven bits. Each inner mask is 0x40 plus 0x1 plus that property's own
        // bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: setData5 notifying field 49 sets 0x20. 0x20 & 0x61 is nonzero but is zero
            // against the other four masks, so only data5 is read and only input5 is rewritten. If
            // the model is null the value stays null and the input is cleared.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (model != null) {
                        // read model.data5
                        modelData5 = model.getData5();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (model != null) {
                        // read model.data4
                        modelData4 = model.getData4();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (model != null) {
                        // read model.data2
                        modelData2 = model.getData2();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (model != null) {
                        // read model.data3
                        modelData3 = model.getData3();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                    if (model != null) {
                        // read model.data1
                        modelData1 = model.getData1();
                    }
            }
        }
        // Runs only after invalidateAll. Each label gets the email_box string followed by its
        // digit, so label3 shows that text plus "3". Each input gets one watcher whose only
        // callback is its inverse listener.
        if ((dirtyFlags & 0x40L) != 0) {

            // read label5.getResources()
            label5Resources = label5.getResources();
            // read @string/email_box + "5"
            label5ResourcesGetStringLabel51 = label5Resources.getString(R.string.email_box) + "5";

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label5, label5ResourcesGetStringLabel51);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, data5InverseListener);
            // read label1.getResources()
            label1Resources = label1.getResources();
            // read @string/email_box + "1"
            label1ResourcesGetStringLabel11 = label1Resources.getString(R.string.email_box) + "1";

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label1, label1ResourcesGetStringLabel11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, data1InverseListener);
            // read label2.getResources()
            label2Resources = label2.getResources();
            // read @string/email_box + "2"
            label2ResourcesGetStringLabel21 = label2Resources.getString(R.string.email_box) + "2";

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label2, label2ResourcesGetStringLabel21);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, data2InverseListener);
            // read label3.getResources()
            label3Resources = label3.getResources();
            // read @string/email_box + "3"
            label3ResourcesGetStringLabel31 = label3Resources.getString(R.string.email_box) + "3";

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label3, label3ResourcesGetStringLabel31);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, data3InverseListener);
            // read label4.getResources()
            label4Resources = label4.getResources();
            // read @string/email_box + "4"
            label4ResourcesGetStringLabel41 = label4Resources.getString(R.string.email_box) + "4";

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label4, label4ResourcesGetStringLabel41);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, data4InverseListener);
        }
        // Each input is written only when its own bit, 0x1 or 0x40 is set.
        // TextViewBindingAdapter.setText returns early when the text is unchanged, so a user's
        // edit coming back from the setter does not rewrite the EditText under the cursor.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input5, modelData5);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input1, modelData1);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input2, modelData2);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input3, modelData3);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input4, modelData4);
        }
    }
}
