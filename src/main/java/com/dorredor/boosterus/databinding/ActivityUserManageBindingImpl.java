/*
 * Fills the activity_user_manage views from a CommonDataModel and sends user actions back. Setting
 * the model, or a change to its data1 property, raises bits in mDirtyFlags; requestRebind later
 * runs executeBindings, which takes and clears the flags under the lock, copies data1 into
 * data1Input and sets mboundView4's visibility. Typing in data1Input goes the other way, through
 * data1InputandroidTextAttrChanged into model.setData1. Each of the three clickable views gets its
 * own ItemClickListener, built with this handler and a source id that routes the click into
 * onItemClick.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.listener.ItemClickListener;
import com.dorredor.boosterus.util.AppUtils;

public class ActivityUserManageBindingImpl extends ActivityUserManageBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to slots 5 to 7; slots 0 to 4 hold
        // the views that carry binding expressions, found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.rv_usermanage, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // writes the edited text back into model.data1
    private androidx.databinding.InverseBindingListener data1InputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once the watcher is installed on the first pass; with no model
        // the edit is dropped. The data1 change it causes comes back as a rebind, and
        // TextViewBindingAdapter.setText leaves the view alone when the text already matches, so
        // the cycle stops there.
        @Override
        public void onChange() {
            // Inverse of model.data1
            java.lang.String data1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(data1Input);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.dorredor.boosterus.bean.CommonDataModel model = ActivityUserManageBindingImpl.this.model;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setData1(((java.lang.String) (data1)));
            }
        }
    };

    public ActivityUserManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 8 slots, indexes 0 to 7, which the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed variables: only model, tracked as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.chad.library.PullToRefreshRecyclerView) bindings[7]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[5]
            );
        // Clears the binding tags that mapping relied on; the root keeps its link to this binding
        // through setRootTag.
        this.data1Input.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 select the matching case in onItemClick.
        mCallback5 = new ItemClickListener(this, 1);
        mCallback6 = new ItemClickListener(this, 2);
        mCallback7 = new ItemClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x4 alone lies inside the 0x7 mask, so the next pass
            // rereads model and also runs the one-time listener setup.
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
        // Any id other than the model's returns false, so a caller can tell the variable was not
        // taken.
        boolean variableSet = true;
        // 54: model
        if (54 == variableId) {
            setModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel Model) {
        // Moves the change subscription from the old model to the new one before storing it, so
        // later changes reach onFieldChange as local field 0; passing null only drops the
        // subscription.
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
                return onChangeModel((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.dorredor.boosterus.bean.CommonDataModel Model, int fieldId) {
        // Field id 0 means the whole model reported a change, so it is handled like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 45: model.data1
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock: a change that arrives while the views are being updated
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorredor.boosterus.bean.CommonDataModel model = this.model;
        java.lang.String modelData1 = null;
        boolean modelData1Empty = false;
        int modelData1Int4 = 0;

        // Example: data1 null or "" gives INVISIBLE for mboundView4, "abc" gives VISIBLE; a null
        // model counts as empty text.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.data1
                    modelData1 = model.getData1();
                }


                // read TextUtils.isEmpty(model.data1)
                modelData1Empty = android.text.TextUtils.isEmpty(modelData1);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelData1Empty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read TextUtils.isEmpty(model.data1) ? View.INVISIBLE : View.VISIBLE
                modelData1Int4 = (modelData1Empty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.data1Input, modelData1);
            this.mboundView4.setVisibility(modelData1Int4);
        }
        // Listeners are attached only on a pass carrying 0x4, which invalidateAll sets; passes
        // caused by model changes skip this block.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.data1Input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, data1InputandroidTextAttrChanged);
            this.contentLayout.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback6);
            this.mboundView4.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is contentLayout, 2 is mboundView2 and 3 is mboundView4, matching the
        // listeners set in executeBindings; any other id does nothing.
        switch(sourceId) {
            case 1: {
                AppUtils.focusAndShowKeyboard(data1Input);
                break;
            }
            case 2: {
                // userList != null
                boolean userListJavaLangObjectNull = false;
                // userList
                com.chad.library.PullToRefreshRecyclerView userList = this.userList;

                userListJavaLangObjectNull = (userList) != (null);
                if (userListJavaLangObjectNull) {

                    userList.autoRefresh();
                }
                break;
            }
            case 3: {
                AppUtils.clearTextAndRefresh(data1Input, userList);
                break;
            }
        }
    }
    // dirty flags: 0x1 model, 0x2 model.data1, 0x4 initial binding,
    // 0x8 / 0x10 model.data1 not empty / empty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
