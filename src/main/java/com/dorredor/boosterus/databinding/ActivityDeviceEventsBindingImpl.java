/*
 * Binds the device-events screen, a drawer whose included event-navigation layout gets a
 * CommonDataModel and a DateFilterPresenter from this binding. Each setter stores its value, sets
 * a dirty bit and asks for a rebind. executeBindings later takes a copy of the bits and clears
 * them under the object lock, passes only the changed values to the included binding, and then
 * runs that binding's pending work. The included binding is also invalidated, checked for pending
 * work and given the lifecycle owner together with this one.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dorredor.boosterus.R;

public class ActivityDeviceEventsBindingImpl extends ActivityDeviceEventsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 (the drawer root) holds one include, layout_event_navigation, which goes into
        // binding slot 1. The 4 is the total slot count, also passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_event_navigation"},
            new int[] {1},
            new int[] {R.layout.layout_event_navigation});
        // Views that have ids but no expressions still get slots: the title view at 2 and the
        // recycler list at 3. These match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 2);
        sViewsWithIds.put(R.id.rv_event, 3);
    }

    public ActivityDeviceEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the data model and slot 1 for
        // the included navigation binding, as onFieldChange handles them.
        super(bindingComponent, root, 2
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.dorredor.boosterus.databinding.LayoutEventNavigationBinding) bindings[1]
            , (com.chad.library.PullToRefreshRecyclerView) bindings[3]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[2]
            );
        this.drawerLayout.setTag(null);
        setContainedBinding(this.eventNavigation);
        setRootTag(root);
        // Runs last, after the views and the included binding are wired, because it also calls
        // eventNavigation.invalidateAll().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because 0x8 alone is enough: it is part of both
                // masks executeBindings tests (0x9 and 0xc), so the first pass pushes both
                // variables even while they are null.
                mDirtyFlags = 0x8L;
        }
        eventNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because executeBindings runs it through
        // executeBindingsOn.
        if (eventNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 174: presenter, 54: common data model
        if (174 == variableId) {
            setPresenter((com.dorredor.boosterus.activity.common.presenter.DateFilterPresenter) variable);
        }
        else if (54 == variableId) {
            setCommonDataModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.dorredor.boosterus.activity.common.presenter.DateFilterPresenter Presenter) {
        // The presenter is not observed, so no registration is made; bit 0x4 and a rebind are all
        // it needs.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setCommonDataModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel CommonDataModel) {
        // Registers the model as local field 0, so its change notifications come back through
        // onFieldChange; a new model replaces the earlier registration.
        updateRegistration(0, CommonDataModel);
        this.mCommonDataModel = CommonDataModel;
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
                return onChangeCommonDataModel((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
            case 1 :
                return onChangeEventNavigation((com.dorredor.boosterus.databinding.LayoutEventNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonDataModel(com.dorredor.boosterus.bean.CommonDataModel CommonDataModel, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventNavigation(com.dorredor.boosterus.databinding.LayoutEventNavigationBinding EventNavigation, int fieldId) {
        // A whole-object change signalled by the included binding sets bit 0x2, which keeps
        // hasPendingBindings true until the next pass.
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
        // Passed on so the included binding follows the same lifecycle as this one.
        eventNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during the pass
            // sets fresh bits and causes a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dorredor.boosterus.activity.common.presenter.DateFilterPresenter presenter = mPresenter;
        com.dorredor.boosterus.bean.CommonDataModel commonDataModel = mCommonDataModel;
        // Mask 0x9 is model (0x1) or invalidate-all (0x8). For example, after only
        // setCommonDataModel, dirtyFlags is 0x1, so the model is pushed and the presenter step
        // below is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            this.eventNavigation.setDataModel(commonDataModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.eventNavigation.setPresenter(presenter);
        }
        // Runs the included binding's own pending bindings now, after both values are pushed, so
        // it updates in the same pass.
        executeBindingsOn(eventNavigation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonDataModel
        flag 1 (0x2L): eventNavigation
        flag 2 (0x4L): presenter
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
