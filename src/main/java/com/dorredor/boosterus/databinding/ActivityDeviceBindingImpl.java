/*
 * Binds the activity_device layout to a CommonDataModel: data1 flows both ways with the input
 * EditText and controls one image's visibility, while data2 picks the top title from string
 * resources. Changes arrive through setDataModel or, once the model is registered as local field
 * 0, through onFieldChange; each sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits under lock and updates only the views whose bits are set. Clicks
 * on three views go through ItemClickListener objects into onItemClick, which acts on the EditText
 * or the refresh list.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.listener.ItemClickListener;

/**
 * Implements ItemClickHandler so the three click listeners funnel into
 * onItemClick, keyed by the ids 1 to 3 given in the constructor.
 */
public class ActivityDeviceBindingImpl extends ActivityDeviceBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 are filled by mapBindings without this table; these two entries complete
        // the array of 8 used in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.pulltorefresh_recyclerview, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dorredor.boosterus.widget.TopTitleView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into dataModel.data1
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            CommonDataModel dataModel = mDataModel;
            boolean dataModelJavaLangObjectNull = false;

            // With no model set, the typed text stays only in the view and is not stored anywhere.
            dataModelJavaLangObjectNull = (dataModel) != (null);
            if (dataModelJavaLangObjectNull) {
                dataModel.setData1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 5 the bound views, 6 and 7 the two views from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the one observable slot that setDataModel registers through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.chad.library.PullToRefreshRecyclerView) bindings[7]
            );
        this.inputEdit.setTag(null);
        this.rlContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorredor.boosterus.widget.TopTitleView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ItemClickListener(this, 3);
        mCallback2 = new ItemClickListener(this, 2);
        mCallback1 = new ItemClickListener(this, 1);
        // Sets 0x8 so the first executeBindings installs the listeners and evaluates every
        // expression, since the masks 0xb, 0xd and 0xf all include 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing pending bits with 0x8 alone is enough, because every expression test
                // in executeBindings includes that bit.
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
        // 54 is the binding id of the dataModel variable
        if (54 == variableId) {
            setDataModel((CommonDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable CommonDataModel DataModel) {
        // Moves observation from the previous model to this one, so later property notifications
        // from the new model reach onFieldChange as local field 0.
        updateRegistration(0, DataModel);
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches, so observers of this binding learn that
        // dataModel changed.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataModel((CommonDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataModel(CommonDataModel DataModel, int fieldId) {
        // 0 is the data binding id for all properties, so it marks the same bit as replacing the
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // data2 changed
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // data1 changed
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other model properties do not affect this layout, so returning false avoids a needless
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock lets changes arriving during this pass set
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelData2 = null;
        boolean dataModelData2Empty = false;
        java.lang.String dataModelData1 = null;
        int dataModelData1Visibility = 0;
        boolean dataModelData2Alert = false;
        boolean dataModelData2Normal = false;
        java.lang.String titleNotNormal = null;
        java.lang.String titleNotAlert = null;
        java.lang.String titleNotEmpty = null;
        java.lang.String topTitle = null;
        com.dorredor.boosterus.bean.CommonDataModel dataModel = mDataModel;

        // 0xf covers every input bit; 0xb is model, data2 or full invalidation, and 0xd is model,
        // data1 or full invalidation, so a data1-only change (0x4) skips all title work.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                if (dataModel != null) {
                    // read dataModel.data2
                    dataModelData2 = dataModel.getData2();
                }
                // A null data2, including the case of no model at all, counts as empty and leads
                // to the device_list title.
                dataModelData2Empty = android.text.TextUtils.isEmpty(dataModelData2);
                if (dataModelData2Empty) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (dataModel != null) {
                    // read dataModel.data1
                    dataModelData1 = dataModel.getData1();
                }
                boolean dataModelData1Empty = android.text.TextUtils.isEmpty(dataModelData1);
                if (dataModelData1Empty) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
                // mboundView5 is hidden while data1 is empty
                dataModelData1Visibility = dataModelData1Empty ? View.INVISIBLE : View.VISIBLE;
            }
        }
        // the title is resolved step by step: empty, "ALERT", "NORMAL", "OFFLINE", anything else
        if ((dirtyFlags & 0x1000L) != 0) {
            if (dataModel != null) {
                dataModelData2 = dataModel.getData2();
            }
            // Each comparison runs only when the earlier one failed: 0x1000 means not empty, 0x40
            // not ALERT, 0x100 not NORMAL.
            dataModelData2Alert = android.text.TextUtils.equals(dataModelData2, "ALERT");
            if (dataModelData2Alert) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (dataModel != null) {
                dataModelData2 = dataModel.getData2();
            }
            dataModelData2Normal = android.text.TextUtils.equals(dataModelData2, "NORMAL");
            if (dataModelData2Normal) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // TextUtils.equals is case-sensitive and accepts null, so a value such as "offline"
            // falls through to the home_share string.
            boolean dataModelData2Offline = android.text.TextUtils.equals(dataModelData2, "OFFLINE");
            if (dataModelData2Offline) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            // For data2 "OFFLINE" the path is not empty, not ALERT, not NORMAL, so this picks
            // device_off_line, which then passes unchanged through titleNotAlert and titleNotEmpty
            // into topTitle.
            titleNotNormal = dataModelData2Offline ? mboundView1.getResources().getString(R.string.device_off_line) : mboundView1.getResources().getString(R.string.home_share);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            titleNotAlert = dataModelData2Normal ? mboundView1.getResources().getString(R.string.device_on_line) : titleNotNormal;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            titleNotEmpty = dataModelData2Alert ? mboundView1.getResources().getString(R.string.device_give_alarm) : titleNotAlert;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The choices unwind in reverse order of the tests, each falling back to the previous
            // result; for data2 "NORMAL" topTitle becomes device_on_line and titleNotNormal is
            // never computed.
            topTitle = dataModelData2Empty ? mboundView1.getResources().getString(R.string.device_list) : titleNotEmpty;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the contents already
            // match, so text written back by the inverse listener does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, dataModelData1);
            this.mboundView5.setVisibility(dataModelData1Visibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on full invalidation; the watcher and click listeners stay on the
            // views between passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditandroidTextAttrChanged);
            this.rlContainer.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Set whenever the model or data2 changed, even if the resolved string is unchanged.
            this.mboundView1.setTopTitle(topTitle);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the ItemClickListener built in the constructor; the clicked view
        // argument is not used.
        switch(sourceId) {
            case 1: {
                com.dorredor.boosterus.util.AppUtils.focusAndShowKeyboard(inputEdit);
                break;
            }
            case 2: {
                com.chad.library.PullToRefreshRecyclerView recyclerView = pullRefreshRecycler;
                // pullRefreshRecycler is the final field filled from slot 7 in the base
                // constructor; the null check means a click without that view does nothing.
                if (recyclerView != null) {
                    recyclerView.autoRefresh();
                }
                break;
            }
            case 3: {
                // Reached only from mboundView5, which is visible only while data1 is non-empty.
                com.dorredor.boosterus.util.AppUtils.clearTextAndRefresh(inputEdit, pullRefreshRecycler);
                break;
            }
        }
    }
}
