/*
 * Binds the support-or-tools screen to a RegisterUserToolsOrSupportFragment and two ObservableInt
 * counters. Setters store a value, set a dirty bit and request a rebind. Changes inside registered
 * counters arrive through onFieldChange, which sets the same bits. executeBindings takes and
 * clears the bits under the lock, then updates only the views whose inputs changed: eight click
 * listeners that forward to fragment methods, two count badges capped at "99+" and hidden at zero,
 * and two HTML-formatted texts that are applied after a full invalidation. mDirtyFlags is read and
 * written inside synchronized(this).
 */
package com.dorredor.boosterus.databinding;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment;

/**
 * Dirty bits: 0x2 is the tools count, 0x4 the support count, 0x8 the fragment and 0x10 a full
 * invalidation. Bits 0x20 to 0x1000 are set only on the local copy inside executeBindings, to
 * record which branch each count took.
 */
public class FragmentSupportOrToolBindingImpl extends FragmentSupportOrToolBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 21 of the bindings array. Views with no entry here are
        // located by their layout tags and fill slots 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 13);
        sViewsWithIds.put(R.id.swiperefreshlayout, 14);
        sViewsWithIds.put(R.id.appbar, 15);
        sViewsWithIds.put(R.id.collapsing_toolbar, 16);
        sViewsWithIds.put(R.id.iv_head, 17);
        sViewsWithIds.put(R.id.tv_support, 18);
        sViewsWithIds.put(R.id.iv_ticket, 19);
        sViewsWithIds.put(R.id.iv_schedule_support_call, 20);
        sViewsWithIds.put(R.id.container, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * There is one cached listener per clickable view. Each is created on the first bind that has
     * a non-null fragment and is reused afterwards; setValue only swaps its target fragment.
     */
    private com.dorredor.boosterus.databinding.FragmentSupportOrToolBindingImpl.ProfileClickListener mFragmentMeasurementClickAndroidViewViewOnClickListener;
    private com.dorredor.boosterus.databinding.FragmentSupportOrToolBindingImpl.SupportClickListener mFragmentSupportVideoClickAndroidViewViewOnClickListener;
    private com.dorredor.boosterus.databinding.FragmentSupportOrToolBindingImpl.TicketClickListener mFragmentThirdPartyAppsClickAndroidViewViewOnClickListener;
    private com.dorredor.boosterus.databinding.FragmentSupportOrToolBindingImpl.CallClickListener mFragmentCalendlyClickAndroidViewViewOnClickListener;
    private com.dorredor.boosterus.databinding.FragmentSupportOrToolBindingImpl.ScheduleClickListener mFragmentGroupChatClickAndroidViewViewOnClickListener;
    private com.dorredor.boosterus.databinding.FragmentSupportOrToolBindingImpl.RegisterClickListener mFragmentSignalToolClickAndroidViewViewOnClickListener;
    private com.dorredor.boosterus.databinding.FragmentSupportOrToolBindingImpl.FaqClickListener mFragmentOnClickFAQAndroidViewViewOnClickListener;
    private com.dorredor.boosterus.databinding.FragmentSupportOrToolBindingImpl.ContactClickListener mFragmentOnTicketClickAndroidViewViewOnClickListener;
    /**
     * These views are held privately. The constructor reads each one from a fixed slot of the
     * bindings array.
     */
    @NonNull
    private final LinearLayout thirdPartyAppsLayout;
    @NonNull
    private final LinearLayout signalToolLayout;
    @NonNull
    private final LinearLayout measurementLayout;
    @NonNull
    private final TextView toolsCountBadge;
    @NonNull
    private final TextView supportCountBadge;
    @NonNull
    private final LinearLayout supportVideoLayout;
    @NonNull
    private final LinearLayout faqLayout;

    /**
     * mapBindings walks root and fills a 22-element array, one slot per view index from 0 to 21.
     * The private constructor then casts each slot to its view type.
     */
    public FragmentSupportOrToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSupportOrToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, ids 0 to 2, that updateRegistration and
        // onFieldChange use. The remaining arguments must follow the parameter order of the
        // superclass constructor, because each slot is cast to the type at that position.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[21]
            , (com.dorredor.boosterus.widget.RImageView) bindings[17]
            , (com.dorredor.boosterus.widget.RImageView) bindings[20]
            , (com.dorredor.boosterus.widget.RImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.dorredor.boosterus.widget.MySwipeRefreshLayout) bindings[14]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            );
        // After lookup, each mapped view's tag is reset to null. The root receives its binding tag
        // from setRootTag instead.
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdPartyAppsLayout = (android.widget.LinearLayout) bindings[10];
        this.thirdPartyAppsLayout.setTag(null);
        this.signalToolLayout = (android.widget.LinearLayout) bindings[11];
        this.signalToolLayout.setTag(null);
        this.measurementLayout = (android.widget.LinearLayout) bindings[12];
        this.measurementLayout.setTag(null);
        this.toolsCountBadge = (android.widget.TextView) bindings[2];
        this.toolsCountBadge.setTag(null);
        this.supportCountBadge = (android.widget.TextView) bindings[5];
        this.supportCountBadge.setTag(null);
        this.supportVideoLayout = (android.widget.LinearLayout) bindings[8];
        this.supportVideoLayout.setTag(null);
        this.faqLayout = (android.widget.LinearLayout) bindings[9];
        this.faqLayout.setTag(null);
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Schedules a first full pass. This applies the two HTML texts even if no variable is ever
        // set, and leaves every click listener null until a fragment arrives.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than OR-ing into them. Every mask in executeBindings
     * (0x18, 0x12, 0x14, 0x10) includes 0x10, so each view group is refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment a change sets a bit until the next executeBindings clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable to its typed setter by numeric id and returns false for any id it does not
     * recognize. A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (174 == variableId) {
            setFragment((com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment) variable);
        }
        else if (221 == variableId) {
            setToolsVisibility((androidx.databinding.ObservableInt) variable);
        }
        else if (222 == variableId) {
            setSupportVisibility((androidx.databinding.ObservableInt) variable);
        }
        else if (223 == variableId) {
            setBottomVisibility((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setToolsVisibility(@Nullable androidx.databinding.ObservableInt ToolsVisibility) {
        updateRegistration(1, ToolsVisibility);
        this.mToolsVisibility = ToolsVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setSupportVisibility(@Nullable androidx.databinding.ObservableInt SupportVisibility) {
        updateRegistration(2, SupportVisibility);
        this.mSupportVisibility = SupportVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    @Override
    public void setBottomVisibility(@Nullable androidx.databinding.ObservableInt BottomVisibility) {
        this.mBottomVisibility = BottomVisibility;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTicketCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSupportCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeRegisterCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicketCount(androidx.databinding.ObservableInt TicketCount, int fieldId) {
        // ObservableInt.set reports its change with field id 0, meaning the whole value changed.
        // Any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSupportCount(androidx.databinding.ObservableInt SupportCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterCount(androidx.databinding.ObservableInt RegisterCount, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so the whole pass works from one consistent set of
        // inputs.
        RegisterUserToolsOrSupportFragment Fragment = mFragment;
        ObservableInt ToolsVisibility = mToolsVisibility;
        ObservableInt SupportVisibility = mSupportVisibility;
        ProfileClickListener measurementClickListener = null;
        SupportClickListener supportVideoClickListener = null;
        TicketClickListener thirdPartyAppsClickListener = null;
        CallClickListener calendlyClickListener = null;
        ScheduleClickListener groupChatClickListener = null;
        RegisterClickListener signalToolClickListener = null;
        FaqClickListener faqClickListener = null;
        ContactClickListener ticketClickListener = null;
        int toolsCount = 0;
        boolean toolsCountOver99 = false;
        int toolsCountVisibility = 0;
        int supportCount = 0;
        boolean supportCountOver99 = false;
        int supportCountVisibility = 0;

        // 0x18 covers a fragment change (0x8) or a full invalidation (0x10). The eight blocks
        // below differ only in which cached listener field they use.
        if ((dirtyFlags & 0x18L) != 0) {

                // read fragment
                Fragment = mFragment;
            if ((dirtyFlags & 0x18L) != 0) {
                // With a null fragment each listener stays null, and the later
                // setOnClickListener(null) removes the handler from its view. The cached listener
                // keeps its previous fragment but is not attached.
                if (Fragment != null) {
                    measurementClickListener = mFragmentMeasurementClickAndroidViewViewOnClickListener;

                    if (measurementClickListener == null) {
                        measurementClickListener = new com.dorredor.boosterus.databinding.FragmentSupportOrToolBindingImpl.ProfileClickListener();
                        mFragmentMeasurementClickAndroidViewViewOnClickListener = measurementClickListener;
                    }
                    // setValue points the cached listener at the current fragment and returns that
                    // same listener. It returns null only for a null fragment, which the check
                    // above already excludes.
                    measurementClickListener = measurementClickListener.setValue(Fragment);
                } else {
                    measurementClickListener = null;
                }
            } else {
                measurementClickListener = null;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (Fragment != null) {
                    supportVideoClickListener = mFragmentSupportVideoClickAndroidViewViewOnClickListener;

                    if (supportVideoClickListener == null) {
                        supportVideoClickListener = new com.dorredor.boosterus.databinding.FragmentSupportOrToolBindingImpl.SupportClickListener();
                        mFragmentSupportVideoClickAndroidViewViewOnClickListener = supportVideoClickListener;
                    }
                    supportVideoClickListener = supportVideoClickListener.setValue(Fragment);
                } else {
                    supportVideoClickListener = null;
                }
            } else {
                supportVideoClickListener = null;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (Fragment != null) {
                    thirdPartyAppsClickListener = mFragmentThirdPartyAppsClickAndroidViewViewOnClickListener;

                    if (thirdPartyAppsClickListener == null) {
                        thirdPartyAppsClickListener = new com.dorredor.boosterus.databinding.FragmentSupportOrToolBindingImpl.TicketClickListener();
                        mFragmentThirdPartyAppsClickAndroidViewViewOnClickListener = thirdPartyAppsClickListener;
                    }
                    thirdPartyAppsClickListener = thirdPartyAppsClickListener.setValue(Fragment);
                } else {
                    thirdPartyAppsClickListener = null;
                }
            } else {
                thirdPartyAppsClickListener = null;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (Fragment != null) {
                    calendlyClickListener = mFragmentCalendlyClickAndroidViewViewOnClickListener;

                    if (calendlyClickListener == null) {
                        calendlyClickListener = new com.dorredor.boosterus.databinding.FragmentSupportOrToolBindingImpl.CallClickListener();
                        mFragmentCalendlyClickAndroidViewViewOnClickListener = calendlyClickListener;
                    }
                    calendlyClickListener = calendlyClickListener.setValue(Fragment);
                } else {
                    calendlyClickListener = null;
                }
            } else {
                calendlyClickListener = null;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (Fragment != null) {
                    groupChatClickListener = mFragmentGroupChatClickAndroidViewViewOnClickListener;

                    if (groupChatClickListener == null) {
                        groupChatClickListener = new com.dorredor.boosterus.databinding.FragmentSupportOrToolBindingImpl.ScheduleClickListener();
                        mFragmentGroupChatClickAndroidViewViewOnClickListener = groupChatClickListener;
                    }
                    groupChatClickListener = groupChatClickListener.setValue(Fragment);
                } else {
                    groupChatClickListener = null;
                }
            } else {
                groupChatClickListener = null;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (Fragment != null) {
                    signalToolClickListener = mFragmentSignalToolClickAndroidViewViewOnClickListener;

                    if (signalToolClickListener == null) {
                        signalToolClickListener = new com.dorredor.boosterus.databinding.FragmentSupportOrToolBindingImpl.RegisterClickListener();
                        mFragmentSignalToolClickAndroidViewViewOnClickListener = signalToolClickListener;
                    }
                    signalToolClickListener = signalToolClickListener.setValue(Fragment);
                } else {
                    signalToolClickListener = null;
                }
            } else {
                signalToolClickListener = null;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (Fragment != null) {
                    faqClickListener = mFragmentOnClickFAQAndroidViewViewOnClickListener;

                    if (faqClickListener == null) {
                        faqClickListener = new com.dorredor.boosterus.databinding.FragmentSupportOrToolBindingImpl.FaqClickListener();
                        mFragmentOnClickFAQAndroidViewViewOnClickListener = faqClickListener;
                    }
                    faqClickListener = faqClickListener.setValue(Fragment);
                } else {
                    faqClickListener = null;
                }
            } else {
                faqClickListener = null;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (Fragment != null) {
                    ticketClickListener = mFragmentOnTicketClickAndroidViewViewOnClickListener;

                    if (ticketClickListener == null) {
                        ticketClickListener = new com.dorredor.boosterus.databinding.FragmentSupportOrToolBindingImpl.ContactClickListener();
                        mFragmentOnTicketClickAndroidViewViewOnClickListener = ticketClickListener;
                    }
                    ticketClickListener = ticketClickListener.setValue(Fragment);
                } else {
                    ticketClickListener = null;
                }
            } else {
                ticketClickListener = null;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // read ToolsVisibility != null ? ToolsVisibility.get() : 0
                toolsCount = (ToolsVisibility != null) ? ToolsVisibility.get() : 0;
                toolsCountOver99 = toolsCount > 99;
            if ((dirtyFlags & 0x12L) != 0) {
                if (toolsCount == 0) {
                        // The bits 0x1000/0x800 (zero or not) and 0x400/0x200 (over 99 or not)
                        // mark, on the local copy, which side of each test was taken. Bit 0x200 is
                        // what allows the plain number string to be built below.
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (toolsCountOver99) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }

                // the badge is hidden while the count is 0
                toolsCountVisibility = (toolsCount == 0) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read SupportVisibility != null ? SupportVisibility.get() : 0
                supportCount = (SupportVisibility != null) ? SupportVisibility.get() : 0;
                supportCountOver99 = supportCount > 99;
            if ((dirtyFlags & 0x14L) != 0) {
                if (supportCountOver99) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (supportCount == 0) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }

                // the badge is hidden while the count is 0
                supportCountVisibility = (supportCount == 0) ? View.GONE : View.VISIBLE;
        }
        // A count string is built only when its not-over-99 bit is set. For example, a support
        // count of 7 gives "7", while 150 leaves the string null here and the block below turns it
        // into "99+". A count of 0 still gives "0", but its badge is then GONE.
        String supportCountString = (dirtyFlags & 0x80L) != 0 ? "" + supportCount : null;
        String toolsCountString = (dirtyFlags & 0x200L) != 0 ? "" + toolsCount : null;
        // When a counter did not change, its string is set to null. That null is never applied,
        // because the setText call below uses the same mask.
        if ((dirtyFlags & 0x14L) != 0) {
            if (supportCountOver99) {
                supportCountString = "99+";
            }
        } else {
            supportCountString = null;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (toolsCountOver99) {
                toolsCountString = "99+";
            }
        } else {
            toolsCountString = null;
        }
        // Pairs each view with a fragment method: headerLayout calls onGroupChatClick, bodyLayout
        // onCalendlyClick, footerLayout onTicketClick, thirdPartyAppsLayout onThirdPartyAppsClick,
        // signalToolLayout onSignalToolClick, measurementLayout onMeasurementClick,
        // supportVideoLayout onSupportVideoClick and faqLayout onClickFAQ.
        if ((dirtyFlags & 0x18L) != 0) {
            this.headerLayout.setOnClickListener(groupChatClickListener);
            this.bodyLayout.setOnClickListener(calendlyClickListener);
            this.footerLayout.setOnClickListener(ticketClickListener);
            this.thirdPartyAppsLayout.setOnClickListener(thirdPartyAppsClickListener);
            this.signalToolLayout.setOnClickListener(signalToolClickListener);
            this.measurementLayout.setOnClickListener(measurementClickListener);
            this.supportVideoLayout.setOnClickListener(supportVideoClickListener);
            this.faqLayout.setOnClickListener(faqClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so rebinding an unchanged count leaves the view untouched.
            TextViewBindingAdapter.setText(this.toolsCountBadge, toolsCountString);
            this.toolsCountBadge.setVisibility(toolsCountVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.supportCountBadge, supportCountString);
            this.supportCountBadge.setVisibility(supportCountVisibility);
        }
        // These two texts are set only on a full invalidation (0x10). Each string resource is
        // parsed with Html.fromHtml, so markup in it is shown as styled text.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setText(this.titleText,
                    Html.fromHtml(this.titleText.getResources().getString(R.string.schedule_support_call)));
            TextViewBindingAdapter.setText(this.hintText,
                    Html.fromHtml(this.hintText.getResources().getString(R.string.open_ticket_text)));
        }
    }
    /**
     * Forwards each click to the fragment's onTicketClick. setValue returns null for a null
     * fragment, so executeBindings can pass its result straight to setOnClickListener.
     */
    public static class ContactClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment value;
        public ContactClickListener setValue(com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * When attached through executeBindings, value is non-null: a null fragment produces a
         * null listener rather than an attached one.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.onTicketClick(view); 
        }
    }
    /**
     * Forwards clicks to onClickFAQ and follows the same setValue contract.
     */
    public static class FaqClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment value;
        public FaqClickListener setValue(com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickFAQ(view); 
        }
    }
    /**
     * Forwards clicks to onSignalToolClick and follows the same setValue contract.
     */
    public static class RegisterClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment value;
        public RegisterClickListener setValue(com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSignalToolClick(view); 
        }
    }
    /**
     * Forwards clicks to onGroupChatClick and is attached to headerLayout.
     */
    public static class ScheduleClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment value;
        public ScheduleClickListener setValue(com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onGroupChatClick(view); 
        }
    }
    /**
     * Forwards clicks to onCalendlyClick and is attached to bodyLayout.
     */
    public static class CallClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment value;
        public CallClickListener setValue(com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCalendlyClick(view); 
        }
    }
    /**
     * Forwards clicks to onThirdPartyAppsClick and is attached to thirdPartyAppsLayout.
     */
    public static class TicketClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment value;
        public TicketClickListener setValue(com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onThirdPartyAppsClick(view); 
        }
    }
    /**
     * Forwards clicks to onSupportVideoClick and is attached to supportVideoLayout.
     */
    public static class SupportClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment value;
        public SupportClickListener setValue(com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSupportVideoClick(view); 
        }
    }
    /**
     * Forwards clicks to onMeasurementClick and is attached to measurementLayout.
     */
    public static class ProfileClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment value;
        public ProfileClickListener setValue(com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onMeasurementClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
