/*
 * Binds the event list layout, mirroring model.data1 into the search field and back and hiding the
 * clear icon while that text is empty. It also forwards the model and presenter to the included
 * navigation binding and routes three click listeners to onItemClick. State changes OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, updates only
 * the views they cover, and runs the navigation binding's pending work last. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the navigation binding, so parent and child
 * stay in step.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.DateFilterPresenter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.listener.ItemClickListener;
import com.dorredor.boosterus.util.AppUtils;

public class ActivityDeviceEventBindingImpl extends ActivityDeviceEventBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; the root at index 0 holds one include, whose binding is placed in
        // slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_event_navigation"},
            new int[] {5},
            new int[] {R.layout.layout_event_navigation});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 6 to 8, while slots 1 to 4 are the tagged views wired up in the
        // constructor.
        sViewsWithIds.put(R.id.top_titleview, 6);
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.rv_event, 8);
    }
    /**
     * Clicking it runs flag 2 of onItemClick, which auto-refreshes eventList.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Listener fields are named by a counter, not by view: mCallback4 carries flag 1 for the
     * search container, mCallback5 flag 2 for mboundView2, and mCallback6 flag 3 for the clear
     * icon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // clear button, hidden while the search text is empty
    @NonNull
    private final android.widget.ImageView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the text watcher installed in executeBindings, copying each edit of
        // searchInput into dataModel.data1.
        @Override
        public void onChange() {
            // Inverse of model.data1
            String modelData1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // model
            com.dorredor.boosterus.bean.CommonDataModel model = dataModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.setData1(((java.lang.String) callbackArg_0))
            boolean modelSetData1JavaLangStringModelData1 = false;



            // With no model set, the edited text stays only in the view.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSetData1JavaLangStringModelData1 = true;
            }
            if (modelSetData1JavaLangStringModelData1) {

                model.setData1(((java.lang.String) modelData1));
            }
        }
    };
    /**
     * Bits: 0x1 model replaced, 0x2 navigation binding changed, 0x4 presenter replaced, 0x8 model
     * field 45 changed, 0x10 full refresh. The all-ones start is narrowed to 0x10 by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ActivityDeviceEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the model and 1 for the navigation binding, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.dorredor.boosterus.databinding.LayoutEventNavigationBinding) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.chad.library.PullToRefreshRecyclerView) bindings[8]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[6]
            );
        this.drawerLayout.setTag(null);
        // Registers the included binding as a child, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.navigationBinding);
        this.searchInput.setTag(null);
        this.searchContainer.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ItemClickListener(this, 2);
        mCallback4 = new ItemClickListener(this, 1);
        mCallback6 = new ItemClickListener(this, 3);
        // Schedules the first full pass, which attaches the watcher and all three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, because its views are refreshed only through
        // executeBindingsOn at the end of this binding's pass.
        navigationBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the child counts as pending for this binding.
        if (navigationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
        }
        else if (174 == variableId) {
            setPresenter((com.dorredor.boosterus.activity.common.presenter.DateFilterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel Model) {
        // Slot 0 observes the model, so its field changes arrive in onChangeModel.
        updateRegistration(0, Model);
        this.dataModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.dorredor.boosterus.activity.common.presenter.DateFilterPresenter Presenter) {
        // There is no updateRegistration here, so only replacing the presenter sets bit 0x4;
        // changes inside the presenter object do not start a rebind.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
            case 1 :
                return onChangeNavigation((com.dorredor.boosterus.databinding.LayoutEventNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.dorredor.boosterus.bean.CommonDataModel Model, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    // Field 45 sets 0x8, which lies in the text mask 0x19 but not in 0x11, so the
                    // navigation binding is not handed the same model again.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change is tracked. Bit 0x2 lies outside every mask in executeBindings,
     * so it only requests the pass that ends with executeBindingsOn.
     */
    private boolean onChangeNavigation(com.dorredor.boosterus.databinding.LayoutEventNavigationBinding Navigation, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so anything it observes follows the same lifecycle as
        // this binding.
        navigationBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int flag, android.view.View view) {
        // Flag 1 comes from the search container, 2 from mboundView2 and 3 from the clear icon
        // mboundView4.
        switch(flag) {
            case 1: {
                AppUtils.focusAndShowKeyboard(searchInput);
                break;
            }
            case 2: {
                com.chad.library.PullToRefreshRecyclerView eventList = this.eventList;
                if (eventList != null) {
                    eventList.autoRefresh();
                }
                break;
            }
            case 3: {
                AppUtils.clearTextAndRefresh(searchInput, eventList);
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonDataModel model = dataModel;
        DateFilterPresenter presenter = this.presenter;
        int clearButtonVisibility = 0;
        String modelData1 = null;

        // 0x19 covers model replaced, field 45 or full refresh. clearButtonVisibility starts at 0,
        // which is View.VISIBLE, and becomes INVISIBLE for null or empty text, so a null model
        // also hides the icon.
        if ((dirtyFlags & 0x19L) != 0) {
            if (model != null) {
                // read model.data1
                modelData1 = model.getData1();
            }
            boolean modelData1Empty = TextUtils.isEmpty(modelData1);
            if (modelData1Empty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if (modelData1Empty) {
                clearButtonVisibility = View.INVISIBLE;
            }
        }
        // 0x11 is model replaced or full refresh; the child receives the model object itself.
        if ((dirtyFlags & 0x11L) != 0) {
            navigationBinding.setDataModel(model);
        }
        // 0x14 is presenter replaced or full refresh.
        if ((dirtyFlags & 0x14L) != 0) {
            navigationBinding.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.searchInput, modelData1);
            this.mboundView4.setVisibility(clearButtonVisibility);
        }
        // The watcher and click listeners are attached only on a full refresh rather than on every
        // pass.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
            this.searchContainer.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback6);
        }
        // Runs the child's pending bindings after its variables were set above, so the child sees
        // the new model and presenter in this same pass.
        executeBindingsOn(navigationBinding);
    }
}
