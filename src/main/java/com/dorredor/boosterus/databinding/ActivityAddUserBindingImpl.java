/*
 * Binds the add-user screen's views to a CommonDataModel of string lists and to an
 * AddUserPresenter. Setters and model change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into the views. Edits flow back the other way: four InverseBindingListener watchers write view
 * text into the model. The submit button is enabled only when data1 through data5 are all
 * non-empty, worked out as a chain of temporary bits that reads each field only after the earlier
 * ones proved non-empty.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.AddUserPresenter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.PasswdInputView;
import com.dorredor.boosterus.widget.TopTitleView;

import java.util.List;

public class ActivityAddUserBindingImpl extends ActivityAddUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray idToIndexMap;
    /**
     * Each click listener is created on first use in executeBindings and then reused, so a new
     * handler only replaces the presenter it holds.
     */
    private FinishClickListener finishListener;
    private ConfirmClickListener confirmListener;
    private NavigateClickListener navigateListener;
    private AreaCodeClickListener areaCodeListener;
    static {
        includedLayouts = null;
        // Maps view ids to slots in the 14-entry bindings array. These three views are found by
        // id; the other slots are filled from the layout's own binding tags.
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(R.id.top_titleview, 11);
        idToIndexMap.put(R.id.tv_phone_hint, 12);
        idToIndexMap.put(R.id.tv_name, 13);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout firstLayout;
    @NonNull
    private final RelativeLayout secondLayout;
    // listeners
    private InverseBindingListener usernameWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of dataModel.data1
            String text = TextViewBindingAdapter.getTextString(usernameEdit);
            // The watcher reads the current field into a local once. A model that is swapped or
            // cleared mid-call then cannot turn into a null dereference; with no model the edit is
            // simply dropped.
            CommonDataModel<List<String>> dataModel = ActivityAddUserBindingImpl.this.dataModel;
            if (dataModel != null) {
                dataModel.setData1(text);
            }
        }
    };
    /**
     * The name is kept as it stands, but this watcher reads nameEdit and writes the text into
     * data2, matching the one-way binding of data2 into nameEdit.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of dataModel.data2
            String text = TextViewBindingAdapter.getTextString(nameEdit);
            CommonDataModel<List<String>> dataModel = ActivityAddUserBindingImpl.this.dataModel;
            if (dataModel != null) {
                dataModel.setData2(text);
            }
        }
    };
    /**
     * Passwords come from the custom PasswdInputView through its own static getter, not from
     * TextViewBindingAdapter, and are written into data3.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of dataModel.data3
            String text = PasswdInputView.getPasswd(passwordInput);
            CommonDataModel<List<String>> dataModel = ActivityAddUserBindingImpl.this.dataModel;
            if (dataModel != null) {
                dataModel.setData3(text);
            }
        }
    };
    private InverseBindingListener listItemWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of dataModel.object[1]
            String text = TextViewBindingAdapter.getTextString(confirmEdit);
            CommonDataModel<List<String>> dataModel = ActivityAddUserBindingImpl.this.dataModel;
            if (dataModel != null) {
                // Writes the edited text into index 1 of the model's list, the same slot
                // executeBindings shows in confirmEdit.
                setTo(dataModel.getObject(), 1, text);
            }
        }
    };

    public ActivityAddUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the size of the bindings array; it has to cover the highest slot used, 13,
        // which is a view mapped by id in idToIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, idToIndexMap));
    }
    private ActivityAddUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only slot 0 is ever registered, for the
        // data model in setDataModel. Each array index must match the view type cast here.
        super(bindingComponent, root, 1
            , (Button) bindings[10]
            , (EditText) bindings[1]
            , (EditText) bindings[4]
            , (PasswdInputView) bindings[5]
            , (EditText) bindings[3]
            , (TopTitleView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // linger on the views.
        this.submitButton.setTag(null);
        this.usernameEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLayout = (RelativeLayout) bindings[6];
        this.firstLayout.setTag(null);
        this.secondLayout = (RelativeLayout) bindings[8];
        this.secondLayout.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.fifthLabel.setTag(null);
        setRootTag(root);
        // Sets only the initial-binding bit, 0x100. Every mask tested in executeBindings includes
        // 0x100, so the first pass binds every view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared between the setter threads and the binding pass, so every read and
        // write of it holds this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial-binding bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (174 == variableId) {
                setHandler((AddUserPresenter) variable);
            }
            else if (54 == variableId) {
                setDataModel((CommonDataModel<List<String>>) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable AddUserPresenter Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x2 is covered only by the 0x102 masks, so a new handler rebinds the four click
            // listeners and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setDataModel(@Nullable CommonDataModel<List<String>> DataModel) {
        // Moves the slot-0 observation to the new model, or drops it when the model is null, so
        // change events from a replaced model no longer reach onFieldChange.
        updateRegistration(0, DataModel);
        this.dataModel = DataModel;
        synchronized(this) {
            // Bit 0x1 appears in every data mask, so a new model refreshes all the text views and
            // the submit button's enabled state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the data model, is observed. Any other slot is ignored and reports
        // false.
        switch (localFieldId) {
            case 0 :
                return onDataChanged((CommonDataModel<List<String>>) object, fieldId);
        }
        return false;
    }
    private boolean onDataChanged(CommonDataModel<List<String>> DataModel, int fieldId) {
        // Maps the model's property ids to single dirty bits. Per the flag table, 45 is data1, 162
        // is object, and 46 to 49 are data2 to data5. Id 0 marks the whole model as changed. An
        // unknown id returns false, so no rebind is scheduled.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 45: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 162: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 46: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 47: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 48: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 49: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock. Changes that arrive during this
        // pass then set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataModelData5 = null;
        View.OnClickListener handlerOnCancelClickAndroidViewViewOnClickListenerNavigateClickListener = null;
        View.OnClickListener handlerOnRegionClickAndroidViewViewOnClickListenerFinishClickListener = null;
        AddUserPresenter handler = this.handler;
        View.OnClickListener handlerOnConfirmClickAndroidViewViewOnClickListenerConfirmClickListener = null;
        String dataModelData2 = null;
        CommonDataModel<List<String>> dataModel = this.dataModel;
        String dataModelData1 = null;
        View.OnClickListener handlerOnClickAreaCodeAndroidViewViewOnClickListenerAreaCodeClickListener = null;
        String dataModelData3 = null;
        boolean dataModelData1NotEmpty = false;
        String dataModelData4 = null;
        List<String> dataModelData = null;
        String dataModelDataGet0 = null;
        String dataModelDataGet1 = null;
        boolean dataModelData2NotEmpty = false;
        boolean dataModelData1To2NotEmpty = false;
        boolean dataModelData3NotEmpty = false;
        boolean dataModelData1To3NotEmpty = false;
        boolean dataModelData4NotEmpty = false;
        boolean dataModelData1To4NotEmpty = false;
        boolean dataModelData5NotEmpty = false;
        boolean dataModelData1To5NotEmpty = false;

        // 0x102 means a handler change or the first pass. With a null handler all four listener
        // locals stay null, so the views below get their click listeners cleared.
        if ((dirtyFlags & 0x102L) != 0) {

                if (handler != null) {
                    // read handler::onCancelClick
                    handlerOnCancelClickAndroidViewViewOnClickListenerNavigateClickListener = (((navigateListener == null) ? (navigateListener = new NavigateClickListener()) : navigateListener).setValue(handler));
                    // read handler::onConfirmClick
                    handlerOnConfirmClickAndroidViewViewOnClickListenerConfirmClickListener = (((confirmListener == null) ? (confirmListener = new ConfirmClickListener()) : confirmListener).setValue(handler));
                    // read handler::onRegionClick
                    handlerOnRegionClickAndroidViewViewOnClickListenerFinishClickListener = (((finishListener == null) ? (finishListener = new FinishClickListener()) : finishListener).setValue(handler));
                    // read handler::onClickAreaCode
                    handlerOnClickAreaCodeAndroidViewViewOnClickListenerAreaCodeClickListener = (((areaCodeListener == null) ? (areaCodeListener = new AreaCodeClickListener()) : areaCodeListener).setValue(handler));
                }
        }
        // 0x1fd is every bit except the handler's, so this block runs for any model-side change.
        if ((dirtyFlags & 0x1fdL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                if (dataModel != null) {
                    // read dataModel.data5
                    dataModelData5 = dataModel.getData5();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (dataModel != null) {
                    // read dataModel.data3
                    dataModelData3 = dataModel.getData3();
                }
            }


            // data1 is read whenever any of data1 to data5 may have changed (mask 0x1f5). The
            // enabled check always starts from it, even when only, say, data4 changed.
            if ((dirtyFlags & 0x1f5L) != 0) {

                    if (dataModel != null) {
                        // read dataModel.data1
                        dataModelData1 = dataModel.getData1();
                    }

                    // read !dataModel.data1.empty()
                    dataModelData1NotEmpty = !TextUtils.isEmpty(dataModelData1);
                // Sets one of two local-only bits, 0x1000 or 0x800, that never reach mDirtyFlags.
                // Only 0x1000, "data1 filled", lets the next step read data2.
                if((dirtyFlags & 0x1f5L) != 0) {
                    if(dataModelData1NotEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (dataModel != null) {
                    // read dataModel.data4
                    dataModelData4 = dataModel.getData4();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (dataModel != null) {
                    // read dataModel.data2
                    dataModelData2 = dataModel.getData2();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    if (dataModel != null) {
                        // read dataModel.object
                        dataModelData = dataModel.getObject();
                    }

                    // The first two list entries feed two views: index 0 goes to firstLabel and
                    // index 1 to confirmEdit. Without a list both stay null.
                    if (dataModelData != null) {
                        // read dataModel.object[1] and dataModel.object[0]
                        dataModelDataGet1 = ViewDataBinding.getFromList(dataModelData, 1);
                        dataModelDataGet0 = ViewDataBinding.getFromList(dataModelData, 0);
                    }
            }
        }

        // data2 is read again only on the data1-filled branch, so an empty data1 short-circuits
        // the rest of the chain.
        if ((dirtyFlags & 0x1000L) != 0) {

                    if (dataModel != null) {
                        dataModelData2 = dataModel.getData2();
                    }
                    // read !dataModel.data2.empty()
                    dataModelData2NotEmpty = !TextUtils.isEmpty(dataModelData2);
        }
        // Combines the first two checks. For example, data1 "a" and data2 "" give false and set
        // 0x8000. Then 0x10000 is clear, data3NotEmpty stays false, and each later step fails in
        // turn.
        if((dirtyFlags & 0x1f5L) != 0) {
                            // data1 and data2 are filled
                            dataModelData1To2NotEmpty = dataModelData1NotEmpty && dataModelData2NotEmpty;
                                if(dataModelData1To2NotEmpty) {
                                        dirtyFlags |= 0x10000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000L;
                                }
        }


        // data3 is checked only when data1 and data2 are both filled; otherwise it keeps its
        // default of false.
        if ((dirtyFlags & 0x10000L) != 0) {

                    if (dataModel != null) {
                        dataModelData3 = dataModel.getData3();
                    }
                    // read !dataModel.data3.empty()
                    dataModelData3NotEmpty = !TextUtils.isEmpty(dataModelData3);
        }
        if((dirtyFlags & 0x1f5L) != 0) {
                    // data1 to data3 are filled
                    dataModelData1To3NotEmpty = dataModelData1To2NotEmpty && dataModelData3NotEmpty;
                                if(dataModelData1To3NotEmpty) {
                                        dirtyFlags |= 0x4000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000L;
                                }
        }
        // 0x4000 means data1 to data3 are filled; only then is data4 fetched and tested.
        if ((dirtyFlags & 0x4000L) != 0) {

                    if (dataModel != null) {
                        dataModelData4 = dataModel.getData4();
                    }
                    // read !dataModel.data4.empty()
                    dataModelData4NotEmpty = !TextUtils.isEmpty(dataModelData4);
        }
        if((dirtyFlags & 0x1f5L) != 0) {
                            // data1 to data4 are filled
                            dataModelData1To4NotEmpty = dataModelData1To3NotEmpty && dataModelData4NotEmpty;
                                if(dataModelData1To4NotEmpty) {
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x200L;
                                }
        }
        // 0x400 means data1 to data4 are filled, the last gate before data5 is tested.
        if ((dirtyFlags & 0x400L) != 0) {

                    if (dataModel != null) {
                        dataModelData5 = dataModel.getData5();
                    }
                    // read !dataModel.data5.empty()
                    dataModelData5NotEmpty = !TextUtils.isEmpty(dataModelData5);
        }
        // The final result is true only if all five strings are non-empty; any null or "" value
        // along the way leaves it false.
        if((dirtyFlags & 0x1f5L) != 0) {
            // data1 to data5 are filled
            dataModelData1To5NotEmpty = dataModelData1To4NotEmpty && dataModelData5NotEmpty;
        }

        // batch finished
        if ((dirtyFlags & 0x102L) != 0) {

            // The submit button calls onConfirmClick, firstLayout calls onRegionClick,
            // secondLayout calls onCancelClick and firstLabel calls onClickAreaCode.
            this.submitButton.setOnClickListener(handlerOnConfirmClickAndroidViewViewOnClickListenerConfirmClickListener);
            this.firstLayout.setOnClickListener(handlerOnRegionClickAndroidViewViewOnClickListenerFinishClickListener);
            this.secondLayout.setOnClickListener(handlerOnCancelClickAndroidViewViewOnClickListenerNavigateClickListener);
            this.firstLabel.setOnClickListener(handlerOnClickAreaCodeAndroidViewViewOnClickListenerAreaCodeClickListener);
        }
        if ((dirtyFlags & 0x1f5L) != 0) {
            // The object bit, 0x8, is left out of 0x1f5, so a change to the list alone never
            // touches the enabled state.
            this.submitButton.setEnabled(dataModelData1To5NotEmpty);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.usernameEdit, dataModelData1);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The watchers are attached only on the first pass (bit 0x100). Later passes skip
            // this, so each view keeps a single watcher set.
            TextViewBindingAdapter.setTextWatcher(this.usernameEdit, null, null, null, usernameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, phoneWatcher);
            PasswdInputView.bindTextWatchers(this.passwordInput, null, null, null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.confirmEdit, null, null, null, listItemWatcher);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, dataModelData2);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            PasswdInputView.setPasswd(this.passwordInput, dataModelData3);
        }
        // Both list-backed views update together, because a single object bit covers the whole
        // list.
        if ((dirtyFlags & 0x109L) != 0) {

            TextViewBindingAdapter.setText(this.confirmEdit, dataModelDataGet1);
            TextViewBindingAdapter.setText(this.firstLabel, dataModelDataGet0);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.secondLabel, dataModelData4);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.fifthLabel, dataModelData5);
        }
    }
    // Listener Stub Implementations
    public static class FinishClickListener implements View.OnClickListener{
        private AddUserPresenter value;
        /**
         * Stores the presenter and returns this listener. With a null presenter it returns null,
         * so the view gets no click listener rather than one that would fail on click.
         */
        public FinishClickListener setValue(AddUserPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Relies on setValue having been given a non-null presenter; only then does
            // executeBindings attach this listener to a view.
            this.value.onRegionClick(view); 
        }
    }
    public static class ConfirmClickListener implements View.OnClickListener{
        private AddUserPresenter value;
        public ConfirmClickListener setValue(AddUserPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onConfirmClick(view); 
        }
    }
    public static class NavigateClickListener implements View.OnClickListener{
        private AddUserPresenter value;
        public NavigateClickListener setValue(AddUserPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onCancelClick(view); 
        }
    }
    public static class AreaCodeClickListener implements View.OnClickListener{
        private AddUserPresenter value;
        public AreaCodeClickListener setValue(AddUserPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClickAreaCode(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): handler
        flag 2 (0x4L): dataModel.data1
        flag 3 (0x8L): dataModel.object
        flag 4 (0x10L): dataModel.data2
        flag 5 (0x20L): dataModel.data3
        flag 6 (0x40L): dataModel.data4
        flag 7 (0x80L): dataModel.data5
        flag 8 (0x100L): initial binding
        flag 9 (0x200L): data1 to data4 not all filled
        flag 10 (0x400L): data1 to data4 filled
        flag 11 (0x800L): data1 empty
        flag 12 (0x1000L): data1 filled
        flag 13 (0x2000L): data1 to data3 not all filled
        flag 14 (0x4000L): data1 to data3 filled
        flag 15 (0x8000L): data1 to data2 not all filled
        flag 16 (0x10000L): data1 to data2 filled
    flag mapping end*/
}
