/*
 * Binds the device list layout in both directions. The model's data1 text drives the search field
 * and the visibility of a clear icon, flag1 drives a radio button's checked state, and edits in
 * both views are written back to the model. Setters and model change events OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, and touches only the views whose masks match. Three fixed clicks are routed by
 * ItemClickListener source id into onItemClick, while presenter clicks go through reusable handler
 * classes that forward to the current DeviceListPresenter2.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chad.library.PullToRefreshRecyclerView;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.listener.ItemClickListener;
import com.dorredor.boosterus.util.AppUtils;

public class FragmentDeviceBindingImpl extends FragmentDeviceBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 8 to 11, and tagged views fill slots 0 to 7, which gives
        // the 12 slots requested in the constructor.
        sViewsWithIds.put(R.id.top_bar, 8);
        sViewsWithIds.put(R.id.tv_red_point, 9);
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.rv_device, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioGroup mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Cached adapters that are reused across passes; each pass only swaps the presenter they
     * forward to.
     */
    private ClickHandler mPresenterOpenDeviceEventsAndroidViewViewOnClickListener;
    private RadioCheckedHandler mPresenterOnRadioChangedAndroidWidgetRadioGroupRadioGroupIntMPresenterOptionalObject;
    // Inverse Binding Event Handlers
    private InverseBindingListener dataEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to dataModel.data1
            String text = TextViewBindingAdapter.getTextString(dataEditText);
            CommonDataModel dataModel = mDataModel;
            if (dataModel != null) {
                dataModel.setData1(text);
            }
        }
    };
    /**
     * Registered on the radio button in the first pass; like the text listener, it does nothing
     * while no model is set.
     */
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state back to dataModel.flag1
            boolean checked = mboundView2.isChecked();
            CommonDataModel dataModel = mDataModel;
            if (dataModel != null) {
                dataModel.setFlag1(checked);
            }
        }
    };

    public FragmentDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array that the private constructor then
        // casts, with slot 0 holding the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setDataModel uses through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.chad.library.PullToRefreshRecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing each tag removes the marker that was used to locate the view during mapping.
        this.dataEditText.setTag(null);
        this.actionImage.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioGroup) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 3);
        mCallback3 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        // Runs last so that the first pass sees every view and callback already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full pass because every mask tested in executeBindings
                // (0x1d, 0x19, 0x15, 0x12, 0x10) contains it. It also replaces the all-ones
                // starting value.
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
        boolean variableSet = true;
        // Ids 174 and 54 match the ids that each setter passes to notifyPropertyChanged; any other
        // id returns false, telling the caller the variable was not taken.
        if (174 == variableId) {
            setListener((com.dorredor.boosterus.activity.common.presenter.DeviceListPresenter2) variable);
        }
        else if (54 == variableId) {
            setDataModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel DataModel) {
        // Moves the slot 0 observer to the new model and drops the old one, so change events reach
        // onFieldChange with localFieldId 0; a null model just unregisters.
        updateRegistration(0, DataModel);
        this.mDataModel = DataModel;
        synchronized(this) {
            // Bit 0x1 is in both masks 0x19 and 0x15, so a new model refreshes both the text and
            // the checked state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.dorredor.boosterus.activity.common.presenter.DeviceListPresenter2 Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x12 among the value masks, so a new presenter rewires the
            // action image and the radio group without touching the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed, so any other slot reports no change.
                return onDataModelChange((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onDataModelChange(com.dorredor.boosterus.bean.CommonDataModel DataModel, int fieldId) {
        // Field id 0 is treated like replacing the model and sets 0x1, so both model-derived views
        // refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // flag1 changed
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // data1 changed
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other field id returns false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelData1 = null;
        boolean dataModelFlag1 = false;
        com.dorredor.boosterus.activity.common.presenter.DeviceListPresenter2 presenter = mListener;
        com.dorredor.boosterus.bean.CommonDataModel dataModel = mDataModel;
        int dataModelData1TextViewEmpty4VISIBLEDataModelData1TextViewEmpty4INVISIBLE = 0;
        android.view.View.OnClickListener presenterOpenDeviceEventsAndroidViewViewOnClickListener = null;
        RadioCheckedHandler presenterOnRadioChangedAndroidWidgetRadioGroupRadioGroupIntMPresenterOptionalObject = null;

        // 0x1d is the union of 0x19 and 0x15, so the model is read only when the text or the
        // checked state must be refreshed.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Example: a data1 change event leaves dirtyFlags at 0x8. Since 0x8 & 0x19 is nonzero,
            // data1 is reread, and since 0x8 & 0x15 is zero, flag1 is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read dataModel.data1
                    dataModelData1 = (dataModel != null) ? dataModel.getData1() : null;


                    // read TextUtils.isEmpty(dataModel.data1)
                    boolean dataModelData1TextViewEmpty4 = android.text.TextUtils.isEmpty(dataModelData1);
                if((dirtyFlags & 0x19L) != 0) {
                    if(dataModelData1TextViewEmpty4) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // the clear button is hidden while the text is empty
                    dataModelData1TextViewEmpty4VISIBLEDataModelData1TextViewEmpty4INVISIBLE = ((dataModelData1TextViewEmpty4) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // A null model yields false, which unchecks the radio button.
            if ((dirtyFlags & 0x15L) != 0) {

                    // read dataModel.flag1
                    dataModelFlag1 = (dataModel != null) ? dataModel.isFlag1() : false;
            }
        }
        // With a null presenter both locals stay null, which clears the listeners below rather
        // than keeping the old ones.
        if ((dirtyFlags & 0x12L) != 0) {

                if (presenter != null) {
                    // read (presenter::openDeviceEvents)
                    presenterOpenDeviceEventsAndroidViewViewOnClickListener = (((mPresenterOpenDeviceEventsAndroidViewViewOnClickListener == null) ? (mPresenterOpenDeviceEventsAndroidViewViewOnClickListener = new ClickHandler()) : mPresenterOpenDeviceEventsAndroidViewViewOnClickListener).setValue(presenter));
                    // read (presenter::onRadioChanged)
                    presenterOnRadioChangedAndroidWidgetRadioGroupRadioGroupIntMPresenterOptionalObject = (((mPresenterOnRadioChangedAndroidWidgetRadioGroupRadioGroupIntMPresenterOptionalObject == null) ? (mPresenterOnRadioChangedAndroidWidgetRadioGroupRadioGroupIntMPresenterOptionalObject = new RadioCheckedHandler()) : mPresenterOnRadioChangedAndroidWidgetRadioGroupRadioGroupIntMPresenterOptionalObject).setValue(presenter));
                }
        }
        // A null model gives null text, which blanks the field and hides the clear icon, because
        // TextUtils.isEmpty treats null as empty.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataEditText, dataModelData1);
            this.mboundView7.setVisibility(dataModelData1TextViewEmpty4VISIBLEDataModelData1TextViewEmpty4INVISIBLE);
        }
        // Only the first pass or invalidateAll carries 0x10, so the text watcher, the checked
        // listener and the three item clicks are installed once per invalidation rather than on
        // every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dataEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dataEditTextandroidTextAttrChanged);
            this.contentLayout.setOnClickListener(mCallback3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback1);
        }
        // Example: setListener alone leaves 0x2; 0x2 & 0x12 is nonzero, so only this block and the
        // handler lookup above run.
        if ((dirtyFlags & 0x12L) != 0) {

            this.actionImage.setOnClickListener(presenterOpenDeviceEventsAndroidViewViewOnClickListener);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView1, (android.widget.RadioGroup.OnCheckedChangeListener) presenterOnRadioChangedAndroidWidgetRadioGroupRadioGroupIntMPresenterOptionalObject, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, dataModelFlag1);
        }
    }
    /**
     * Adapts the presenter's onRadioChanged to the radio group callback; setValue returns null for
     * a null presenter, so no listener gets installed.
     */
    public static class RadioCheckedHandler implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.dorredor.boosterus.activity.common.presenter.DeviceListPresenter2 value;
        public RadioCheckedHandler setValue(com.dorredor.boosterus.activity.common.presenter.DeviceListPresenter2 value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onCheckedChanged(android.widget.RadioGroup group,int checkedId) { 
            // executeBindings installs this handler only after a non-null setValue, so value is
            // set before any change arrives.
            this.value.onRadioChanged(group, checkedId); 
        }
    }
    /**
     * Same pattern for clicks on actionImage, forwarding them to openDeviceEvents.
     */
    public static class ClickHandler implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.DeviceListPresenter2 value;
        public ClickHandler setValue(com.dorredor.boosterus.activity.common.presenter.DeviceListPresenter2 value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View view) { 
            this.value.openDeviceEvents(view); 
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // Source 1 comes from a click on contentLayout.
                AppUtils.focusAndShowKeyboard(this.dataEditText);
                break;
            }
            case 2: {
                // Source 2 comes from mboundView5 and starts a list refresh.
                PullToRefreshRecyclerView deviceList = this.deviceList;
                if (deviceList != null) {
                    deviceList.autoRefresh();
                }
                break;
            }
            case 3: {
                // Source 3 comes from the clear icon mboundView7, which is visible only while
                // data1 is non-empty.
                AppUtils.clearTextAndRefresh(this.dataEditText, this.deviceList);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): listener
        flag 2 (0x4L): dataModel.flag1
        flag 3 (0x8L): dataModel.data1
        flag 4 (0x10L): null
        flag 5 (0x20L): dataModel.data1 not empty
        flag 6 (0x40L): dataModel.data1 empty
    flag mapping end*/
}
