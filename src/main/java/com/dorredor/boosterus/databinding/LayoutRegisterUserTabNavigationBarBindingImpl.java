/*
 * Binds a bottom bar of seven TabView tabs. On a full rebind it gives each tab a click listener,
 * and it sets which tabs are visible and the home tab's icon and label by whether
 * UserSessionHelper.isSupportUser reports a support user. The observable setters register their
 * observable in a listener slot, set a bit in mDirtyFlags and schedule a rebind. Later value
 * changes come back through onFieldChange, which sets the same bits. executeBindings takes and
 * clears the bits, then updates only the views those bits cover. Clicks land in onItemClick, which
 * maps the tab's number to a page of the stored viewPager.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.listener.ItemClickListener;
import com.dorredor.boosterus.session.UserSessionHelper;

public class LayoutRegisterUserTabNavigationBarBindingImpl extends LayoutRegisterUserTabNavigationBarBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by binding tag get slots after the tagged ones:
        // view_diliver_line at 8 and rg_navigate at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_diliver_line, 8);
        sViewsWithIds.put(R.id.rg_navigate, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each tab has one listener, built with this binding as handler. The numbers 1 to 7 match the
     * cases of onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutRegisterUserTabNavigationBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 10-slot array, one slot per view that the
        // constructor below casts out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutRegisterUserTabNavigationBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: 0 checkedFlag, 1 unreadCount, 2 selectedIndex, 3
        // dotCount, matching onFieldChange. Slot order comes from the layout, so tabOne is slot 2
        // and tabHome slot 1, not declaration order.
        super(bindingComponent, root, 4
            , (com.dorredor.boosterus.widget.TabView) bindings[2]
            , (com.dorredor.boosterus.widget.TabView) bindings[7]
            , (com.dorredor.boosterus.widget.TabView) bindings[1]
            , (com.dorredor.boosterus.widget.TabView) bindings[6]
            , (com.dorredor.boosterus.widget.TabView) bindings[5]
            , (com.dorredor.boosterus.widget.TabView) bindings[4]
            , (com.dorredor.boosterus.widget.TabView) bindings[3]
            , (android.widget.RadioGroup) bindings[9]
            , (android.view.View) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags mapBindings read to find these views. setRootTag then stores
        // this binding on root, so a later bind on that view can find it.
        this.rootLayout.setTag(null);
        this.tabOne.setTag(null);
        this.tabTwo.setTag(null);
        this.tabHome.setTag(null);
        this.tabHidden.setTag(null);
        this.tabService.setTag(null);
        this.tabMessages.setTag(null);
        this.tabProfile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ItemClickListener(this, 6);
        mCallback3 = new ItemClickListener(this, 3);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback7 = new ItemClickListener(this, 7);
        mCallback5 = new ItemClickListener(this, 5);
        mCallback4 = new ItemClickListener(this, 4);
        mCallback2 = new ItemClickListener(this, 2);
        // Schedules the first bind, with mDirtyFlags set to the full-rebind bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 lies inside every mask executeBindings tests
                // (0x21, 0x22, 0x28 and 0x20 itself), so this bit alone refreshes every view and
                // other pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including before the first bind has run.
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
            // 126 routes to setCheckedFlag, 209 to setUnreadCount, 161 to setSelectedIndex, 105 to
            // setDotCount and 239 to setViewPager. Any other id returns false. An object of the
            // wrong type for a known id fails with ClassCastException in the cast.
            if (126 == variableId) {
                setCheckedFlag((androidx.databinding.ObservableBoolean) variable);
            }
            else if (209 == variableId) {
                setUnreadCount((androidx.databinding.ObservableInt) variable);
            }
            else if (161 == variableId) {
                setSelectedIndex((androidx.databinding.ObservableInt) variable);
            }
            else if (105 == variableId) {
                setDotCount((androidx.databinding.ObservableInt) variable);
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
    public void setCheckedFlag(@Nullable androidx.databinding.ObservableBoolean CheckedFlag) {
        // Moves slot 0 from the old observable to the new one, so later changes arrive in
        // onFieldChange as localFieldId 0. Passing null just clears the slot.
        updateRegistration(0, CheckedFlag);
        this.checkedFlag = CheckedFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules a rebind. requestRebind only
        // schedules, so several setter calls in a row share one executeBindings pass.
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setUnreadCount(@Nullable androidx.databinding.ObservableInt UnreadCount) {
        // Slot 1 and bit 0x2 carry unreadCount to the hint count on tabMessages.
        updateRegistration(1, UnreadCount);
        this.unreadCount = UnreadCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(@Nullable androidx.databinding.ObservableInt SelectedIndex) {
        this.selectedIndex = SelectedIndex;
    }
    @Override
    public void setDotCount(@Nullable androidx.databinding.ObservableInt DotCount) {
        // Slot 3 and bit 0x8 carry dotCount, through mask 0x28, to the hint count on tabProfile.
        updateRegistration(3, DotCount);
        this.dotCount = DotCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setViewPager(@Nullable com.dorredor.boosterus.widget.NoScrollViewPager ViewPager) {
        // onItemClick reads this field at click time, so a new pager takes effect from the next
        // click.
        this.viewPager = ViewPager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. An unknown slot returns
        // false, which schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckedFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUnreadCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeSelectedIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDotCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckedFlag(androidx.databinding.ObservableBoolean CheckedFlag, int fieldId) {
        // fieldId 0 is what ObservableBoolean.set reports when it changes the value. Returning
        // true makes the base class schedule a rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnreadCount(androidx.databinding.ObservableInt UnreadCount, int fieldId) {
        // Same rule as onChangeCheckedFlag, marking bit 0x2 for unreadCount.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedIndex(androidx.databinding.ObservableInt SelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDotCount(androidx.databinding.ObservableInt DotCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock. A setter or observable change that arrives
        // during this pass then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals, so the whole pass uses one value for each even if a setter
        // runs meanwhile.
        androidx.databinding.ObservableBoolean checkedFlag = this.checkedFlag;
        androidx.databinding.ObservableInt unreadCount = this.unreadCount;
        androidx.databinding.ObservableInt dotCount = this.dotCount;
        // These defaults apply when a variable is null: no hint point on tabTwo, and counts of 0.
        boolean checkedFlagGet = false;
        int unreadCountGet = 0;
        int dotCountGet = 0;

        // Reads an observable only when its own bit or the full bit is set. After setCheckedFlag
        // alone, dirtyFlags is 0x1, and 0x1 & 0x21 is nonzero, so checkedFlag is read; 0x1 & 0x22
        // and 0x1 & 0x28 are zero, so the other two are not.
        if (((dirtyFlags & 0x21L) != 0)) {
            if (checkedFlag != null) {
                // read checkedFlag.get()
                checkedFlagGet = checkedFlag.get();
            }
        }
        if (((dirtyFlags & 0x22L) != 0)) {
            if (unreadCount != null) {
                // read unreadCount.get()
                unreadCountGet = unreadCount.get();
            }
        }
        // On a full rebind this ORs the user-kind result into the local copy only. Each view
        // update below calls isSupportUser again itself.
        if ((dirtyFlags & 0x20L) != 0) {
            if (UserSessionHelper.isSupportUser(getRoot().getContext())) {
                dirtyFlags |= 0x80L | 0x200L | 0x800L | 0x2000L;
            }
            else {
                dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x1000L;
            }
        }
        if (((dirtyFlags & 0x28L) != 0)) {
            if (dotCount != null) {
                // read dotCount.get()
                dotCountGet = dotCount.get();
            }
        }

        // This runs only on a full invalidate. The user kind is read here, so a change of user
        // kind shows only after invalidateAll. For a support user tabService and tabMessages are
        // visible and tabProfile is gone; for any other user the reverse. tabHidden (the referral
        // page) shows for users other than support staff.
        if ((dirtyFlags & 0x20L) != 0) {
            // onItemClick maps clicks to pages: tabHome 0, tabOne 1, tabProfile and tabMessages 2,
            // tabService 3, tabHidden 3 for non-support users (2 for support), tabTwo 4.
            this.tabOne.setOnClickListener(mCallback2);
            this.tabTwo.setOnClickListener(mCallback7);
            // The home tab's icon and label both switch on isSupportUser, checked against the root
            // view's context.
            TextViewBindingAdapter.setDrawableTop(this.tabHome, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tabHome.getContext(), UserSessionHelper.isSupportUser(getRoot().getContext()) ? R.drawable.selector_bottom_customer_service_tab_home : R.drawable.selector_bottom_tab_device));
            this.tabHome.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setText(this.tabHome, UserSessionHelper.isSupportUser(getRoot().getContext()) ? this.tabHome.getResources().getString(R.string.tab_home) : this.tabHome.getResources().getString(R.string.tab_mydevice));
            this.tabHidden.setOnClickListener(mCallback6);
            this.tabHidden.setVisibility(UserSessionHelper.isSupportUser(getRoot().getContext()) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.tabService.setVisibility(UserSessionHelper.isSupportUser(getRoot().getContext()) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tabService.setOnClickListener(mCallback5);
            this.tabMessages.setOnClickListener(mCallback4);
            this.tabMessages.setVisibility(UserSessionHelper.isSupportUser(getRoot().getContext()) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tabProfile.setOnClickListener(mCallback3);
            this.tabProfile.setVisibility(UserSessionHelper.isSupportUser(getRoot().getContext()) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Runs when bit 0x1 or 0x20 is set. A null checkedFlag passes false.
            this.tabTwo.setShowHintPoint(checkedFlagGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // tabMessages takes unreadCount here and tabProfile takes dotCount below. A null
            // observable passes 0.
            com.dorredor.boosterus.widget.TabView.bindHintPointCount(this.tabMessages, unreadCountGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.dorredor.boosterus.widget.TabView.bindHintPointCount(this.tabProfile, dotCountGet);
        }
    }
    /**
     * Called through the ItemClickListener callbacks built in the constructor. The view argument
     * is not used.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewPager != null
        boolean viewPagerJavaLangObjectNull = false;
        // viewPager
        com.dorredor.boosterus.widget.NoScrollViewPager viewPager = this.viewPager;

        // With a null viewPager every click does nothing. The pager is read once per click.
        viewPagerJavaLangObjectNull = (viewPager) != (null);
        switch(sourceId) {
            // Gives page 2 for a support user, else 3. Support users reach pages 2 and 3 through
            // tabMessages and tabService, other users through tabProfile and tabHidden, matching
            // which of those tabs each kind sees.
            case 6: {
                UserSessionHelper.isSupportUser(getRoot().getContext());
                boolean supportUser = UserSessionHelper.isSupportUser(getRoot().getContext());
                if (viewPagerJavaLangObjectNull) {


                    viewPager.setCurrentItem(supportUser ? 2 : 3, false);
                }
                break;
            }
            case 3: {
                if (viewPagerJavaLangObjectNull) {


                    viewPager.setCurrentItem(2, false);
                }
                break;
            }
            case 1: {
                if (viewPagerJavaLangObjectNull) {


                    viewPager.setCurrentItem(0, false);
                }
                break;
            }
            case 7: {
                // the page is the same for both kinds of user
                UserSessionHelper.isSupportUser(getRoot().getContext());
                UserSessionHelper.isSupportUser(getRoot().getContext());
                if (viewPagerJavaLangObjectNull) {


                    viewPager.setCurrentItem(4, false);
                }
                break;
            }
            case 5: {
                if (viewPagerJavaLangObjectNull) {


                    viewPager.setCurrentItem(3, false);
                }
                break;
            }
            case 4: {
                if (viewPagerJavaLangObjectNull) {


                    viewPager.setCurrentItem(2, false);
                }
                break;
            }
            case 2: {
                // the page is the same for both kinds of user
                UserSessionHelper.isSupportUser(getRoot().getContext());
                UserSessionHelper.isSupportUser(getRoot().getContext());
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
