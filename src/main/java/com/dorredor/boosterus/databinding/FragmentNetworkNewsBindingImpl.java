/*
 * Implements the network-news binding. It maps the inflated layout into views and four included
 * child bindings, tracks changed variables in a bit mask, and pushes changed values into views and
 * children on the next binding pass. Each setter stores its value, sets one dirty bit and requests
 * a rebind; the four bean variables are also observed, so a whole-object change notice sets the
 * same bit through onFieldChange. executeBindings consumes the mask, forwards each value only to
 * the children that use it, then runs the children's own pending bindings. Two click listeners
 * route to onItemClick, which calls the fragment stored at click time.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing ItemClickHandler lets this binding be passed as the handler to the two click
 * listeners built in the constructor.
 */
public class FragmentNetworkNewsBindingImpl extends FragmentNetworkNewsBinding implements com.dorredor.boosterus.listener.ItemClickListener.ItemClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the 10 passed to mapBindings: slot 0 is the root, 1 the content layout,
        // 2 to 4 the icon, value and title, 5 to 8 the includes and 9 the unit view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The four included layouts sit inside the view at index 1, and their bindings land at
        // indexes 5 to 8 in the order listed, which the constructor's casts depend on.
        sIncludes.setIncludes(1, 
            new String[] {"layout_mobile_info", "layout_lte_info", "layout_wcdma_info", "layout_nearest_nine_info"},
            new int[] {5, 6, 7, 8},
            new int[] {com.dorredor.boosterus.R.layout.layout_mobile_info, com.dorredor.boosterus.R.layout.layout_lte_info, com.dorredor.boosterus.R.layout.layout_wcdma_info, com.dorredor.boosterus.R.layout.layout_nearest_nine_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id tv_signal_strength is found by id rather than by tag and lands at index
        // 9, which the constructor hands up as signalUnit.
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_signal_strength, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * The child bindings are read without null checks in invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings, so mapBindings has to fill indexes 5 to 8.
     */
    @Nullable
    private final com.dorredor.boosterus.databinding.LayoutMobileInfoBinding mobileInfoBinding;
    @Nullable
    private final com.dorredor.boosterus.databinding.LayoutLteInfoBinding lteInfoBinding;
    @Nullable
    private final com.dorredor.boosterus.databinding.LayoutWcdmaInfoBinding wcdmaInfoBinding;
    @Nullable
    private final com.dorredor.boosterus.databinding.LayoutNearestNineInfoBinding nearestNineInfoBinding;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener reminderClickListener;
    /**
     * Created once in the constructor and attached to a view only in a pass where the
     * invalidate-all bit 0x40 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener improvedSignalClickListener;

    /**
     * mapBindings walks the root and returns the 10-slot array that the private constructor
     * unpacks.
     */
    public FragmentNetworkNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNetworkNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves observable slots 0 to 3, the registration ids used by signalModel, lteInfo,
        // gsmInfo and mobileInfo.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tag on each view mapBindings found by tag; signalUnit was found by id
        // and is left untouched.
        this.signalIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.mobileInfoBinding = (com.dorredor.boosterus.databinding.LayoutMobileInfoBinding) bindings[5];
        // setContainedBinding links each child to this binding so a child's rebind request is
        // routed through this parent.
        setContainedBinding(this.mobileInfoBinding);
        this.lteInfoBinding = (com.dorredor.boosterus.databinding.LayoutLteInfoBinding) bindings[6];
        setContainedBinding(this.lteInfoBinding);
        this.wcdmaInfoBinding = (com.dorredor.boosterus.databinding.LayoutWcdmaInfoBinding) bindings[7];
        setContainedBinding(this.wcdmaInfoBinding);
        this.nearestNineInfoBinding = (com.dorredor.boosterus.databinding.LayoutNearestNineInfoBinding) bindings[8];
        setContainedBinding(this.nearestNineInfoBinding);
        this.signalTitle.setTag(null);
        this.signalValue.setTag(null);
        // Tags the root so DataBindingUtil.getBinding(root) returns this instance.
        setRootTag(root);
        // listeners
        improvedSignalClickListener = new com.dorredor.boosterus.listener.ItemClickListener(this, 2);
        // Ids 1 and 2 are the sourceId values onItemClick switches on: 1 runs onReminderClick and
        // 2 runs openImprovedSignal.
        reminderClickListener = new com.dorredor.boosterus.listener.ItemClickListener(this, 1);
        // Runs last, after both listeners exist, because the first pass attaches them; it also
        // replaces the all-ones initial value of mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough, since every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // Children are reset too, so their next pass rebinds all of their own variables, not only
        // those set from here.
        mobileInfoBinding.invalidateAll();
        lteInfoBinding.invalidateAll();
        wcdmaInfoBinding.invalidateAll();
        nearestNineInfoBinding.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits under the lock, then each child in turn; the first one with
        // pending work answers true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mobileInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (lteInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (wcdmaInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (nearestNineInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // the numbers are the binding variable ids
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell nothing was set; a value of the
        // wrong type for a known id throws ClassCastException, though the CommonDataModel cast
        // checks only the raw type, not the list's element type.
        boolean variableSet = true;
        if (32 == variableId) {
            setSignalModel((com.dorredor.boosterus.bean.CommonDataModel<java.util.List<com.dorredor.boosterus.bean.LTEInfo>>) variable);
        }
        else if (145 == variableId) {
            setLteInfo((com.dorredor.boosterus.bean.LTEInfo) variable);
        }
        else if (97 == variableId) {
            setGsmInfo((com.dorredor.boosterus.bean.GsmInfo) variable);
        }
        else if (149 == variableId) {
            setMobileInfo((com.dorredor.boosterus.bean.MobileInfo) variable);
        }
        else if (174 == variableId) {
            setFragment((com.dorredor.boosterus.activity.toolbox.NetworkNewsFragment) variable);
        }
        else if (195 == variableId) {
            setSignalLevel((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignalModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel<java.util.List<com.dorredor.boosterus.bean.LTEInfo>> SignalModel) {
        // updateRegistration moves observable slot 0 to the new model, dropping the listener on
        // any previous one; null just drops the old registration.
        updateRegistration(0, SignalModel);
        this.mSignalModel = SignalModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself; requestRebind then schedules the pass that
        // reads bit 0x1.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setGsmInfo(@Nullable com.dorredor.boosterus.bean.GsmInfo GsmInfo) {
        // Slot 2 and bit 0x4 match case 2 in onFieldChange and the 0x44 mask in executeBindings.
        updateRegistration(2, GsmInfo);
        this.mGsmInfo = GsmInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setLteInfo(@Nullable com.dorredor.boosterus.bean.LTEInfo LteInfo) {
        updateRegistration(1, LteInfo);
        this.mLteInfo = LteInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setMobileInfo(@Nullable com.dorredor.boosterus.bean.MobileInfo MobileInfo) {
        updateRegistration(3, MobileInfo);
        this.mMobileInfo = MobileInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.dorredor.boosterus.activity.toolbox.NetworkNewsFragment Fragment) {
        // Not registered for observation, so only calling this setter again makes executeBindings
        // pass a new fragment down.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setSignalLevel(@Nullable Integer SignalLevel) {
        // Also unobserved; bit 0x20 makes the next pass rewrite signalValue.
        this.mSignalLevel = SignalLevel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to all four children so they observe with the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mobileInfoBinding.setLifecycleOwner(lifecycleOwner);
        lteInfoBinding.setLifecycleOwner(lifecycleOwner);
        wcdmaInfoBinding.setLifecycleOwner(lifecycleOwner);
        nearestNineInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any slot outside 0 to 3 returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSignalModel((com.dorredor.boosterus.bean.CommonDataModel<java.util.List<com.dorredor.boosterus.bean.LTEInfo>>) object, fieldId);
            case 1 :
                return onChangeLteInfo((com.dorredor.boosterus.bean.LTEInfo) object, fieldId);
            case 2 :
                return onChangeGsmInfo((com.dorredor.boosterus.bean.GsmInfo) object, fieldId);
            case 3 :
                return onChangeMobileInfo((com.dorredor.boosterus.bean.MobileInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignalModel(com.dorredor.boosterus.bean.CommonDataModel<java.util.List<com.dorredor.boosterus.bean.LTEInfo>> SignalModel, int fieldId) {
        // fieldId 0 is the library's whole-object id (BR._all); a notice for a single property of
        // the model returns false and changes nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLteInfo(com.dorredor.boosterus.bean.LTEInfo LteInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGsmInfo(com.dorredor.boosterus.bean.GsmInfo GsmInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileInfo(com.dorredor.boosterus.bean.MobileInfo MobileInfo, int fieldId) {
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
        // Copying the mask and zeroing it under the lock means a setter running during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so every branch below uses the same value even if a setter runs
        // meanwhile.
        com.dorredor.boosterus.bean.CommonDataModel<java.util.List<com.dorredor.boosterus.bean.LTEInfo>> signalModel = mSignalModel;
        com.dorredor.boosterus.bean.LTEInfo lteInfo = mLteInfo;
        com.dorredor.boosterus.bean.GsmInfo gsmInfo = mGsmInfo;
        com.dorredor.boosterus.bean.MobileInfo mobileInfo = mMobileInfo;
        com.dorredor.boosterus.activity.toolbox.NetworkNewsFragment fragment = mFragment;
        java.lang.Integer signalLevel = mSignalLevel;
        java.lang.String fragmentSignalLevelToString = null;

        // 0x60 is signalLevel (0x20) or invalidate-all (0x40). Example: setSignalLevel(3) sets
        // 0x20, 0x20 & 0x60 is nonzero, and signalValue gets "3"; a null level leaves the string
        // null, which is passed to setText as is.
        if ((dirtyFlags & 0x60L) != 0) {
                if (signalLevel != null) {
                    fragmentSignalLevelToString = signalLevel.toString();
                }
        }
        // Only the invalidate-all bit attaches the listeners, so this happens on the first pass
        // and after any later invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            this.signalIcon.setOnClickListener(reminderClickListener);
            this.signalTitle.setOnClickListener(improvedSignalClickListener);
        }
        // 0x41: a new signalModel or invalidate-all sends the same model to all four includes,
        // each through its own setter name.
        if ((dirtyFlags & 0x41L) != 0) {
            this.mobileInfoBinding.setLteInfoModel(signalModel);
            this.lteInfoBinding.setLteInfoModel(signalModel);
            this.wcdmaInfoBinding.setDataModel(signalModel);
            this.nearestNineInfoBinding.setModel(signalModel);
        }
        // Each bean goes to one child only: mobileInfo (0x8) to the mobile include, lteInfo (0x2)
        // to the LTE include, gsmInfo (0x4) to the WCDMA include.
        if ((dirtyFlags & 0x48L) != 0) {
            this.mobileInfoBinding.setMobileInfo(mobileInfo);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.lteInfoBinding.setLteInfo(lteInfo);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.wcdmaInfoBinding.setGsmInfo(gsmInfo);
        }
        // The fragment (0x10) reaches only the nearest-nine include.
        if ((dirtyFlags & 0x50L) != 0) {
            this.nearestNineInfoBinding.setNewsFragment(fragment);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signalValue, fragmentSignalLevelToString);
        }
        // Children run last, so their views reflect the values set above before this pass ends.
        executeBindingsOn(mobileInfoBinding);
        executeBindingsOn(lteInfoBinding);
        executeBindingsOn(wcdmaInfoBinding);
        executeBindingsOn(nearestNineInfoBinding);
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        boolean fragmentJavaLangObjectNull = false;
        // Reads mFragment at click time, so a fragment set after the listeners were attached is
        // still used; with none set the click does nothing.
        com.dorredor.boosterus.activity.toolbox.NetworkNewsFragment fragment = mFragment;

        // A sourceId other than 1 or 2 matches neither case and is ignored.
        switch(sourceId) {
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onReminderClick();
                }
                break;
            }
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.openImprovedSignal();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signalModel
        flag 1 (0x2L): lteInfo
        flag 2 (0x4L): gsmInfo
        flag 3 (0x8L): mobileInfo
        flag 4 (0x10L): fragment
        flag 5 (0x20L): signalLevel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
