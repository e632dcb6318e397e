/*
 * Binds a four-tab radio navigation bar. On a full rebind it attaches one ItemClickListener per
 * tab, and whenever showBadge or a full rebind is pending it shows badgeView when showBadge holds
 * true and hides it otherwise. setShowBadge registers the observable in slot 0, so later value
 * changes arrive in onFieldChange. Both setters set bits in mDirtyFlags and schedule a rebind, and
 * executeBindings snapshots and clears those bits before touching views. A tab click reaches
 * onItemClick, which turns the tab's number into a page of the stored viewPager.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.listener.ItemClickListener;

public class LayoutTabNavigationBarBindingImpl extends LayoutTabNavigationBarBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding tag: view_diliver_line goes to slot 6 and
        // rg_navigate to slot 7.
        sViewsWithIds.put(R.id.view_diliver_line, 6);
        sViewsWithIds.put(R.id.rg_navigate, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView badgeView;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutTabNavigationBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: root 0, tabs 1 to 4, badgeView 5, divider 6, radio group 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutTabNavigationBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used by showBadge.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeView = (android.widget.ImageView) bindings[5];
        // Clears the binding tags mapBindings read. setRootTag then stores this binding on root.
        this.badgeView.setTag(null);
        this.tabOne.setTag(null);
        this.tabTwo.setTag(null);
        this.tabThree.setTag(null);
        this.tabFour.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ItemClickListener(this, 3);
        mCallback4 = new ItemClickListener(this, 4);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and lies inside both masks executeBindings tests (0x4
                // and 0x5). Assigning it therefore covers any other pending bit.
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

    // variable ids are the generated binding ids of the layout's variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 126 routes to setShowBadge and 239 to setViewPager. Other ids return false.
            if (126 == variableId) {
                setShowBadge((androidx.databinding.ObservableBoolean) variable);
            }
            else if (239 == variableId) {
                setViewPager((com.dorredor.boosterus.widget.NoScrollViewPager) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setShowBadge(@Nullable androidx.databinding.ObservableBoolean ShowBadge) {
        // Passing null clears slot 0. On the next bind showBadgeGet then stays false, and the
        // badge is hidden.
        updateRegistration(0, ShowBadge);
        this.showBadge = ShowBadge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setViewPager(@Nullable com.dorredor.boosterus.widget.NoScrollViewPager ViewPager) {
        this.viewPager = ViewPager;
        synchronized(this) {
            // Bit 0x2 schedules a rebind, but no view update tests it. onItemClick reads the pager
            // field when a tab is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowBadge((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowBadge(androidx.databinding.ObservableBoolean ShowBadge, int fieldId) {
        // fieldId 0 is what ObservableBoolean.set reports when the value changes. Returning true
        // makes the base class rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes made during the pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean showBadge = this.showBadge;
        int showBadgeViewVISIBLEViewGONE = 0;

        // Example: showBadge set to true after the first bind gives dirtyFlags 0x1. 0x1 & 0x5 is
        // nonzero, so the badge becomes VISIBLE; 0x1 & 0x4 is zero, so the listeners are left as
        // they are.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean showBadgeGet = false;
            if(showBadge != null) {
                // read showBadge.get()
                showBadgeGet = showBadge.get();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(showBadgeGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            showBadgeViewVISIBLEViewGONE = ((showBadgeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.tabOne.setOnClickListener(mCallback1);
            this.tabTwo.setOnClickListener(mCallback2);
            this.tabThree.setOnClickListener(mCallback3);
            this.tabFour.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.badgeView.setVisibility(showBadgeViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewPager != null
        boolean viewPagerJavaLangObjectNull = false;
        // viewPager
        com.dorredor.boosterus.widget.NoScrollViewPager viewPager = this.viewPager;

        // The page is the tab number minus one, so tabThree (3) opens page 2. With a null
        // viewPager a click does nothing.
        viewPagerJavaLangObjectNull = (viewPager) != (null);
        switch(sourceId) {
            case 3: {
                if (viewPagerJavaLangObjectNull) {


                    viewPager.setCurrentItem(2, false);
                }
                break;
            }
            case 4: {
                if (viewPagerJavaLangObjectNull) {


                    viewPager.setCurrentItem(3, false);
                }
                break;
            }
            case 1: {
                if (viewPagerJavaLangObjectNull) {


                    viewPager.setCurrentItem(0, false);
                }
                break;
            }
            case 2: {
                if (viewPagerJavaLangObjectNull) {


                    viewPager.setCurrentItem(1, false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
