/*
 * Binds a CommonDataModel and a DeviceListPresenter to the register-user home layout and routes
 * its clicks. Setters and model change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, copies model.data1 into editText, shows mboundView4 only
 * while that text is non-empty, and installs listeners. Typed text flows back to model.data1
 * through inputListener. Clicks on three views reach onItemClick by ItemClickListener source id,
 * and registerButton reaches the handler through BoundClickListener.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chad.library.PullToRefreshRecyclerView;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.DeviceListPresenter;
import com.dorredor.boosterus.listener.ItemClickListener;
import com.dorredor.boosterus.util.AppUtils;

public class FragmentRegisterUserHomeBindingImpl extends FragmentRegisterUserHomeBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have only an id take slots 6 to 10 of the array from mapBindings. Tagged views
     * fill slots 0 to 5, making 11 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_titleview, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.con_my_devices, 8);
        sViewsWithIds.put(R.id.tv_my_devices, 9);
        sViewsWithIds.put(R.id.rv_device, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Created on first need in executeBindings and then reused; each new handler is bound into it
     * instead of replacing it.
     */
    private BoundClickListener mHandlerWrapper;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentRegisterUserHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterUserHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed variable, the model at local field 0. Slots follow the ids
        // above: rootLayout is R.id.con_my_devices (8), myDevicesContainer is R.id.search (7),
        // titleView is R.id.top_titleview (6), myDevicesTitle is R.id.tv_my_devices (9) and
        // deviceList is R.id.rv_device (10).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.chad.library.PullToRefreshRecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // The tags only served to locate these views during mapping, so they are cleared once the
        // views are held.
        this.editText.setTag(null);
        this.containerLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.registerButton.setTag(null);
        // Marks root with this binding so a later lookup or bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new ItemClickListener(this, 3);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone reaches every block: it lies
                // inside each mask tested there (0xa, 0xd and 0x8).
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
        // Any id other than these two returns false, so callers can tell this layout has no such
        // variable.
        if (174 == variableId) {
            setHandler((com.dorredor.boosterus.activity.common.presenter.DeviceListPresenter) variable);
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
        // Moves the change listener from the old model to the new one as local field 0, so later
        // model notifications arrive in onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to the model, so observers of this binding see
        // the variable change.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.dorredor.boosterus.activity.common.presenter.DeviceListPresenter Handler) {
        // Unlike the model, the handler is not observed for changes; only replacing it marks bit
        // 0x2.
        this.mHandler = Handler;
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
                return onChangeModel((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.dorredor.boosterus.bean.CommonDataModel Model, int fieldId) {
        // Field id 0 dirties the whole model (0x1), while 45 dirties only data1 (0x4). Both fall
        // in mask 0xd, so either one refreshes editText and mboundView4. Other ids return false
        // and cause no rebind.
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
        // Taking and zeroing the flags under the lock means a change made during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelData1 = null;
        DeviceListPresenter handler = mHandler;
        BoundClickListener handlerWrapper = null;
        boolean modelData1IsEmptyInt1Int4 = false;
        int modelData1IsEmptyInt1Int40 = 0;
        com.dorredor.boosterus.bean.CommonDataModel model = mModel;

        // 0xa means the handler bit (0x2) or the initial binding (0x8). With a null handler,
        // handlerWrapper stays null and registerButton's listener is cleared below.
        if ((dirtyFlags & 0xaL) != 0 && handler != null) {
            handlerWrapper = ((mHandlerWrapper == null) ? (mHandlerWrapper = new BoundClickListener()) : mHandlerWrapper).bind(handler);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // 0xd covers the model (0x1), model.data1 (0x4) and the initial binding (0x8).
                // With no model, data1 stays null, which TextUtils.isEmpty counts as empty, so
                // mboundView4 gets INVISIBLE; data1 "abc" gives VISIBLE.
                if (model != null) {
                    // read model.data1
                    modelData1 = model.getData1();
                }


                // read TextUtils.isEmpty(model.data1)
                modelData1IsEmptyInt1Int4 = android.text.TextUtils.isEmpty(modelData1);
            if((dirtyFlags & 0xdL) != 0) {
                if(modelData1IsEmptyInt1Int4) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(model.data1) ? View.INVISIBLE : View.VISIBLE
                modelData1IsEmptyInt1Int40 = ((modelData1IsEmptyInt1Int4) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already equals
            // data1, so text written back by inputListener is not pushed in again.
            TextViewBindingAdapter.setText(this.editText, modelData1);
            this.mboundView4.setVisibility(modelData1IsEmptyInt1Int40);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on the initial binding, so a single watcher is added; it calls
            // inputListener after each text change.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, inputListener);
            this.containerLayout.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // handlerWrapper is null here when the handler is null, which removes any earlier
            // click listener.
            this.registerButton.setOnClickListener(handlerWrapper);
        }
    }

    // sourceId is the id each ItemClickListener was created with in the constructor
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        if (sourceId == 1) {
            AppUtils.focusAndShowKeyboard(this.editText);
        }
        else if (sourceId == 2) {
            PullToRefreshRecyclerView list = this.deviceList;
            if (list != null) {
                list.autoRefresh();
            }
        }
        else if (sourceId == 3) {
            // Source 3 comes from mboundView4, which is visible only while data1 is non-empty.
            AppUtils.clearTextAndRefresh(this.editText, this.deviceList);
        }
    }

    // forwards clicks to the bound handler
    public static class BoundClickListener implements android.view.View.OnClickListener {
        private DeviceListPresenter value;

        /**
         * Returning null for a null presenter lets the caller pass the result straight to
         * setOnClickListener to clear the listener.
         */
        public BoundClickListener bind(DeviceListPresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.openAddDevice(view);
        }
    }
    // inverse binding: writes the edit text back to model.data1
    private androidx.databinding.InverseBindingListener inputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(editText);
            com.dorredor.boosterus.bean.CommonDataModel model = mModel;
            // With no model bound, typed text is not stored anywhere; it is written back only
            // while a model is set.
            boolean modelNonNull = (model) != (null);
            if (modelNonNull) {
                model.setData1(((java.lang.String) (text)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): handler
        flag 2 (0x4L): model.data1
        flag 3 (0x8L): null (initial binding)
        flag 4 (0x10L): TextUtils.isEmpty(model.data1) is false
        flag 5 (0x20L): TextUtils.isEmpty(model.data1) is true
    flag mapping end*/
}
