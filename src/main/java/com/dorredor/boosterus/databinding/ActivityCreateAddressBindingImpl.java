/*
 * Binds the create-address screen: an edit text shows dataModel's data1 and writes edits back into
 * it. A button, enabled only when that text has non-space content, asks the presenter to search
 * addresses for it. dataModel is observed at local field 0, so both replacing it and its property
 * changes set dirty bits, while the presenter is only stored and read at click time.
 * executeBindings redraws the text and button state when the model or its data1 changes or on a
 * full rebind, and attaches the text watcher and click listener only on a full rebind.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.CreateAddressPresenter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.listener.ItemClickListener;
import com.dorredor.boosterus.widget.TopTitleView;

public class ActivityCreateAddressBindingImpl extends ActivityCreateAddressBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the title view needs an id lookup; slot 0 is the root and slots 1 and 2, the edit
        // text and button, are found by their binding tags.
        sViewsWithIds.put(R.id.top_titleview, 3);
    }
    // Writes the edited text back into dataModel.data1
    private InverseBindingListener dataModelData1 = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityCreateAddressBindingImpl.this.mboundView1);
            CommonDataModel dataModel = ActivityCreateAddressBindingImpl.this.dataModel;
            boolean dataModelJavaLangObjectNull = false;

            // When no model is set, the typed text is discarded.
            dataModelJavaLangObjectNull = (dataModel) != (null);
            if (dataModelJavaLangObjectNull) {
                dataModel.setData1(callbackArg_0);
            }
        }
    };
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final Button mboundView2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public ActivityCreateAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the edit text, the button and the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: dataModel at local field 0.
        super(bindingComponent, root, 1
            , (TopTitleView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one used, so onItemClick does not check mSourceId.
        mCallback3 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is part of mask 0xd, so a full rebind draws the
                // text and button state as well as attaching the watcher and listener.
                mDirtyFlags = 0x8L;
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
            setAddressEditor((CreateAddressPresenter) variable);
        }
        else if (54 == variableId) {
            setDataModel((CommonDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable CommonDataModel dataModel) {
        // Subscribes to the new model and drops the old subscription, so the model's property
        // changes arrive in onChangeDataModel.
        updateRegistration(0, dataModel);
        this.dataModel = dataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setAddressEditor(@Nullable CreateAddressPresenter addressEditor) {
        // The presenter is not observed. Its bit 0x2 lies outside every mask executeBindings
        // tests, since the click handler reads the field itself.
        this.addressEditor = addressEditor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataModel((CommonDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataModel(CommonDataModel dataModel, int fieldId) {
        // Field id 0 means the whole model changed and sets 0x1; id 45 sets 0x4. Any other
        // property id is ignored and returns false.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonDataModel dataModel = this.dataModel;
        String data1 = null;
        boolean hasText = false;

        // 0xd covers bits 0x1, 0x4 and 0x8 but not 0x2, so replacing only the presenter leaves the
        // views untouched.
        if ((dirtyFlags & 0xdL) != 0) {
                if (dataModel != null) {
                    data1 = dataModel.getData1();
                }

                // the button is enabled only for non-blank text
                hasText = !TextUtils.isEmpty(data1 != null ? data1.trim() : null);
        }
        // Example: data1 "  " trims to "", so hasText is false and the button is disabled; " Main
        // St " gives true; with no model, data1 stays null and hasText is false.
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is already equal,
            // so text that came from the user's typing through dataModelData1 is not reset and the
            // cursor stays put.
            TextViewBindingAdapter.setText(this.mboundView1, data1);
            this.mboundView2.setEnabled(hasText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the after-change slot is used, through the inverse listener, so each edit
            // copies the text into the model.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, dataModelData1);
            this.mboundView2.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int mSourceId , View callbackArg_0) {
        CreateAddressPresenter addressEditor = this.addressEditor;
        CommonDataModel dataModel = this.dataModel;

        // Both must be set. The query is whatever getData1 returns at click time, without the trim
        // used for the button state.
        if (addressEditor != null && dataModel != null) {
            addressEditor.searchAddresses(dataModel.getData1());
        }
    }
}
