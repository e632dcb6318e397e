/*
 * Implements the activity_select_service binding. It keeps the search EditText in two-way sync
 * with data.data1, makes mboundView4 invisible while that text is empty, and routes three clicks.
 * setData and the model's change notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags and writes only the views those bits cover.
 * Edits typed into the EditText flow back through inverseInvalidateData into data.setData1. Taps
 * on rlService, mboundView2 and mboundView4 reach onItemClick with source ids 1, 2 and 3.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chad.library.PullToRefreshRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.listener.ItemClickListener;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.widget.SideBar;
import com.dorredor.boosterus.widget.TopTitleView;

/**
 * Acts as the handler for three ItemClickListener instances. Each listener reports its source id,
 * 1 to 3, to onItemClick.
 */
public class ActivitySelectServiceBindingImpl extends ActivitySelectServiceBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    // runtime dirty flags
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.rl_service, 7);
        sViewsWithIds.put(R.id.sidebar, 8);
    }
    
    public ActivitySelectServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 4 are the views that carry binding expressions and are
        // found by their tags, and 5 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));

    }
    private ActivitySelectServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object: data is registered as local field 0 in setData.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[6]
            , (EditText) bindings[3]
            , (RelativeLayout) bindings[1]
            , (PullToRefreshRecyclerView) bindings[7]
            , (SideBar) bindings[8]
            , (TopTitleView) bindings[5]
            );
        this.etSearch.setTag(null);
        this.rlService.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickListener(this, 2);
        mCallback3 = new ItemClickListener(this, 3);
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 marks a full pass. It is the only bit that attaches the click listeners and
            // the text watcher, and it also falls inside the 0x7 mask, so the text and visibility
            // are rewritten too.
            mDirtyFlags = 0x4L;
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
        // 54 is the binding id of the "data" variable
        if (54 == variableId) {
            setData((CommonDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CommonDataModel Data) {
        // Registering first moves the change observer from the previous model to this one, and
        // null removes it. After that, changes to the old model no longer set dirty bits.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the binding itself that the data variable changed, and then
        // schedules executeBindings.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChanged((CommonDataModel) object, fieldId);
        }
        return false;
    }

    private boolean onDataChanged(CommonDataModel Data, int fieldId) {
        // 0 stands for all properties, 45 for the data1 property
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
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Source 1 comes from a tap on rlService; it moves focus to the search field and
                // shows the keyboard.
                AppUtils.focusAndShowKeyboard(
                        this.etSearch
                        );
                break;
            }
            case 2: {
                boolean rvServiceNonNull = false;

                rvServiceNonNull = (this.rvService) != (null);
                if (rvServiceNonNull) {

                    // Source 2 comes from mboundView2 and starts the list's refresh.
                    this.rvService.autoRefresh();
                }
                break;
            }
            case 3: {
                // Source 3 comes from mboundView4, which is shown only while data1 has text; it
                // empties the search field and refreshes the list.
                AppUtils.clearTextAndRefresh(
                        this.etSearch, this.rvService
                        );
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives while the
            // views are being updated therefore sets fresh bits and gets its own pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading of data
        CommonDataModel data = this.data;
        // Visibility of the clear button
        int dataData1IsEmptyViewINVISIBLEViewVISIBLE = 0;
        // Reading of data.data1
        String dataData1;

        // Any of the three bits rewrites the text and the visibility. Example: after invalidateAll
        // (0x4) with data1 "", the text becomes empty and mboundView4 INVISIBLE. After a data1
        // change (0x2) to "abc", the visibility stays at the default 0 (VISIBLE) and the listeners
        // are not reattached.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model is treated the same as empty text.
            if (data != null) {
                dataData1 = data.getData1();
            }
            else {
                dataData1 = null;
            }
            boolean dataData1IsEmpty = TextUtils.isEmpty(dataData1);
            if ((dirtyFlags & 0x7L) != 0) {
                if (dataData1IsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if (dataData1IsEmpty) {
                dataData1IsEmptyViewINVISIBLEViewVISIBLE = View.INVISIBLE;
            }
        }
        else {
            dataData1 = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text is already
            // equal. This stops a value written back by inverseInvalidateData from being pushed
            // into the view again.
            TextViewBindingAdapter.setText(this.etSearch, dataData1);
            this.mboundView4.setVisibility(dataData1IsEmptyViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only on a full pass, and from then on each edit calls
            // inverseInvalidateData.onChange.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, inverseInvalidateData);
            this.rlService.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
    }

    // Writes the edited search text back into data.data1
    private InverseBindingListener inverseInvalidateData = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text and stores it on the model, if one is set. With no model, the
            // edit stays only in the view.
            String callbackArg0 = TextViewBindingAdapter.getTextString(etSearch);
            CommonDataModel data = ActivitySelectServiceBindingImpl.this.data;
            boolean dataNonNull = false;

            dataNonNull = (data) != (null);
            if (dataNonNull) {

                data.setData1(callbackArg0);
            }
        }
    };
}
