/*
 * Binds the main screen layout, which is a root RelativeLayout that includes a tab navigation bar
 * binding and holds a NoScrollViewPager. A dirty-flag word records what changed. Setters and
 * observable callbacks set bits in it and request a rebind. executeBindings then clears the word
 * and pushes the tab-visibility observable and the view pager into the included bar binding.
 * Pending state and the lifecycle owner are forwarded to the included binding, so the two update
 * as a pair.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Parent slot 0 includes the tab bar layout, and that binding lands at bindings index 1.
        // The array size of 3 matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_tab_navigation_bar"},
            new int[] {1},
            new int[] {R.layout.layout_tab_navigation_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view pager has an id and no expressions, so it is mapped by id to index 2, which the
        // private constructor casts to NoScrollViewPager.
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local field slots: slot 0 holds the tabBarVisible
        // observable and slot 1 the included tab bar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dorredor.boosterus.databinding.LayoutTabNavigationBarBinding) bindings[1]
            , (com.dorredor.boosterus.widget.NoScrollViewPager) bindings[2]
            );
        // Makes this binding the parent of the included one, so its rebinds are tied to this
        // binding.
        setContainedBinding(this.pgTabNavigationBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind. It replaces the all-ones starting value, and since
                // 0x4 is inside the 0x5 mask, both branches in executeBindings run.
                mDirtyFlags = 0x4L;
        }
        pgTabNavigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included tab bar also counts, so a caller waiting on pending
        // bindings sees both bindings as one.
        if (pgTabNavigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves nothing set and returns false, so the caller knows the
        // variable does not belong to this layout.
        if (126 == variableId) {
            setTabBarVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabBarVisible(@Nullable androidx.databinding.ObservableBoolean TabBarVisible) {
        // Slot 0 starts observing the new observable and drops any previous one, so later changes
        // to it reach onChangeTabBarVisible.
        updateRegistration(0, TabBarVisible);
        this.mTabBarVisible = TabBarVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTabBar((com.dorredor.boosterus.databinding.LayoutTabNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabBarVisible(androidx.databinding.ObservableBoolean TabBarVisible, int fieldId) {
        // Field id 0 is the change event of the whole observable. Any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabBar(com.dorredor.boosterus.databinding.LayoutTabNavigationBarBinding TabBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pgTabNavigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean tabBarVisible = mTabBarVisible;

        // 0x5 combines bit 0x1 (a new observable or a change in its value) with bit 0x4 (full
        // rebind).
        if ((dirtyFlags & 0x5L) != 0) {

            if (tabBarVisible != null) {
                // value is read, the observable itself is handed on below
                tabBarVisible.get();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.pgTabNavigationBar.setShowBadge(tabBarVisible);
        }
        // The pager reference is fixed at construction, so it is handed to the tab bar only on a
        // full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.pgTabNavigationBar.setViewPager(pgViewPager);
        }
        // Runs the included binding's pending bindings now, after its inputs were set above.
        executeBindingsOn(pgTabNavigationBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
