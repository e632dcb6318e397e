/*
 * Binds a CommonDataModel to the fragment_select_aite layout. setModel and model change callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings then copies model.data1 into
 * editText and shows clearIcon only while that text is non-empty. Typed text returns to
 * model.data1 through inputListener, and a tap on searchLayout reaches onItemClick through
 * ItemClickListener.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.listener.ItemClickListener;
import com.dorredor.boosterus.util.AppUtils;

public class FragmentSelectAiteBindingImpl extends FragmentSelectAiteBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have only an id take slots 4 to 6 of the seven-slot array from mapBindings;
     * tagged views fill slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.recyclerview_aite, 5);
        sViewsWithIds.put(R.id.sidebar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentSelectAiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelectAiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed variable, the model at local field 0. Slots: searchLayout
        // 1, editText 2, clearIcon 3, appBarLayout R.id.app_bar_layout (4), recyclerView
        // R.id.recyclerview_aite (5), sideBar R.id.sidebar (6).
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.chad.library.PullToRefreshRecyclerView) bindings[5]
            , (com.dorredor.boosterus.widget.SideBar) bindings[6]
            );
        // The tags only located these views during mapping, so they are cleared once the views are
        // held.
        this.editText.setTag(null);
        this.clearIcon.setTag(null);
        this.searchLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone reaches every block, as it lies inside both masks tested in
                // executeBindings, 0x7 and 0x4.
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
        // Any other id returns false, so callers can tell this layout lacks that variable.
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
        // Registers the model as local field 0, so its changes come back through onFieldChange;
        // the previous model stops being observed.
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
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.dorredor.boosterus.bean.CommonDataModel Model, int fieldId) {
        // Field id 0 sets the model bit 0x1 and 45 sets the data1 bit 0x2. Both fall in mask 0x7,
        // so each refreshes editText and clearIcon. Other ids return false and cause no rebind.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means changes made during this pass mark
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorredor.boosterus.bean.CommonDataModel model = mModel;
        java.lang.String modelData1 = null;
        boolean modelData1IsEmptyInt1Int4 = false;
        int modelData1IsEmptyInt1Int40 = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null model leaves data1 null, which TextUtils.isEmpty counts as empty, so
                // clearIcon becomes INVISIBLE; data1 "abc" makes it VISIBLE.
                if (model != null) {
                    // read model.data1
                    modelData1 = model.getData1();
                }


                // read TextUtils.isEmpty(model.data1)
                modelData1IsEmptyInt1Int4 = android.text.TextUtils.isEmpty(modelData1);
            // Bits 0x10 and 0x8 are set only in the local copy; mDirtyFlags is not touched.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelData1IsEmptyInt1Int4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(model.data1) ? View.INVISIBLE : View.VISIBLE
                modelData1IsEmptyInt1Int40 = ((modelData1IsEmptyInt1Int4) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setText compares first, so text that inputListener wrote back is not pushed into the
            // field again.
            TextViewBindingAdapter.setText(this.editText, modelData1);
            this.clearIcon.setVisibility(modelData1IsEmptyInt1Int40);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on the initial binding (0x4), so one text watcher is added; it calls
            // inputListener after each edit.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, inputListener);
            this.searchLayout.setOnClickListener(mCallback4);
        }
    }

    // the only click source here is searchLayout
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        AppUtils.focusAndShowKeyboard(editText);
    }
    // inverse binding: writes the edit text back to model.data1
    private androidx.databinding.InverseBindingListener inputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(editText);
            com.dorredor.boosterus.bean.CommonDataModel model = mModel;
            boolean modelNonNull = (model) != (null);
            // With no model bound, typed text is not stored.
            if (modelNonNull) {
                model.setData1(((java.lang.String) (text)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.data1
        flag 2 (0x4L): null (initial binding)
        flag 3 (0x8L): TextUtils.isEmpty(model.data1) is false
        flag 4 (0x10L): TextUtils.isEmpty(model.data1) is true
    flag mapping end*/
}
