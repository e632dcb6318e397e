/*
 * Binds the account-security screen. It fills the phone, email and three linked-account rows from
 * a UserBean and three BoundsBean slots, shows or hides rows from an ObservableBoolean, and routes
 * clicks to an AccountSecurityPresenter. Setters and observable callbacks OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock
 * and updates only the views whose masks match. Plain rows use cached listener stubs bound to the
 * current presenter, while the three account rows share ItemClickListener objects that call back
 * into onItemClick. Only the enabled flag and the user are observed; the bounds and presenter
 * refresh only through their setters.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.activity.common.presenter.AccountSecurityPresenter;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.bean.UserInfoBean;
import com.dorredor.boosterus.listener.ItemClickListener;
import com.dorredor.boosterus.widget.TopTitleView;

public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title view is found by id, landing in slot 17 of the 18-slot bindings array;
        // the other slots are filled from the layout's binding tags.
        sViewsWithIds.put(com.dorredor.boosterus.R.id.top_titleview, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final RelativeLayout mboundView12;
    @NonNull
    private final RelativeLayout mboundView14;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    // cached listeners that forward to the presenter
    private NameClickListener mNameClickListener;
    private SecurityClickListener mSecurityClickListener;
    private SetupClickListener mSetupClickListener;
    private PhoneClickListener mPhoneClickListener;
    private EmailClickListener mEmailClickListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x100. Bit
     * map: 0x1 enabled flag, 0x2 user, 0x4 first bounds, 0x8 presenter, 0x10 third bounds, 0x20
     * second bounds, 0x40 and 0x80 user fields 169 and 67, 0x100 full rebind. Higher bits are set
     * only inside executeBindings to record which branch was taken.
     */
    private long mDirtyFlags = -1L;
    // OnClickListeners for the third-party account rows
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback23;
    public ActivityAccountSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: 0 for the enabled flag and 1 for the user,
        // matching the updateRegistration calls and the onFieldChange cases. rootLayout, the title
        // view and the three account text views are held by the parent class.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[9]
            , (TopTitleView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            );
        // setTag(null) clears the tag mapBindings used to locate each view, leaving the view tags
        // free for other use.
        this.rootLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new ItemClickListener(this, 3);
        mCallback24 = new ItemClickListener(this, 1);
        mCallback23 = new ItemClickListener(this, 2);
        // Schedules the first full pass so executeBindings writes every view and listener once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x100 alone is enough because every mask tested in
                // executeBindings includes it, so one pass rewrites all views and reattaches all
                // listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or observed change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps numeric variable ids to the typed setters. An unknown id returns false and changes
        // nothing, while a known id given a value of the wrong type throws ClassCastException at
        // the cast.
        if (113 == variableId) {
            setEnabled((ObservableBoolean) variable);
        }
        else if (235 == variableId) {
            setUser((UserBean) variable);
        }
        else if (96 == variableId) {
            setFirstBounds((UserInfoBean.BoundsBean) variable);
        }
        else if (174 == variableId) {
            setPresenter((AccountSecurityPresenter) variable);
        }
        else if (218 == variableId) {
            setThirdBounds((UserInfoBean.BoundsBean) variable);
        }
        else if (83 == variableId) {
            setSecondBounds((UserInfoBean.BoundsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the enabled flag, 1 the user.
        // Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeHideFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeUser((UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHideFlag(ObservableBoolean hideFlag, int fieldId) {
        // Only field id 0 is acted on; it sets the same bit setEnabled sets, so visibility is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(UserBean user, int fieldId) {
        // Id 0 sets the user bit and forces both phone and email to be reread. Ids 169 and 67 set
        // separate bits, so a change to one field rereads only phone (mask 0x142) or only email
        // (mask 0x182).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a change arriving mid-pass sets fresh bits and is
        // applied on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass works on one consistent set of values
        // even if a setter runs meanwhile.
        ObservableBoolean hide = mEnabled;
        UserBean user = mUser;
        UserInfoBean.BoundsBean firstBounds = mFirstBounds;
        AccountSecurityPresenter presenter = mPresenter;
        UserInfoBean.BoundsBean thirdBounds = mThirdBounds;
        UserInfoBean.BoundsBean secondBounds = mSecondBounds;
        int hideVisibility = 0;
        boolean phoneNull = false;
        boolean emailNull = false;
        boolean firstBoundsNull = false;
        boolean thirdBoundsNull = false;
        boolean secondBoundsNull = false;
        String phone = null;
        String email = null;
        String googleName = null;
        NameClickListener nameListener = null;
        SecurityClickListener securityListener = null;
        SetupClickListener setupListener = null;
        PhoneClickListener phoneListener = null;
        EmailClickListener emailListener = null;

        // A null flag object is read as false, so with no flag set the rows stay visible.
        if ((dirtyFlags & 0x101L) != 0) {
            boolean hideGet = false;
            if (hide != null) {
                hideGet = hide.get();
            }
            if (hideGet) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            // hidden rows use View.GONE, visible ones View.VISIBLE
            hideVisibility = hideGet ? View.GONE : View.VISIBLE;
        }
        // The outer mask 0x1c2 covers every reason to reread the user. The inner masks split email
        // (0x80) from phone (0x40), so a single-field change skips the other getter.
        if ((dirtyFlags & 0x1c2L) != 0) {
            if ((dirtyFlags & 0x182L) != 0) {
                if (user != null) {
                    email = user.getEmail();
                }
                // A null user leaves email null, which is handled the same as a user with no
                // email.
                emailNull = email == null;
                if (emailNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                if (user != null) {
                    phone = user.getPhone();
                }
                phoneNull = phone == null;
                if (phoneNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Only the null test is done here. The name itself is read below once bit 0x80000 records
        // that firstBounds was non-null.
        if ((dirtyFlags & 0x104L) != 0) {
                firstBoundsNull = firstBounds == null;
                if(firstBoundsNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
        }
        // Listener stubs are created once and reused, and setValue points them at the current
        // presenter. With a null presenter the locals stay null, so the setOnClickListener calls
        // below clear the click handlers.
        if ((dirtyFlags & 0x108L) != 0 && presenter != null) {
            if (mNameClickListener == null) { mNameClickListener = new NameClickListener(); }
            nameListener = mNameClickListener.setValue(presenter);
            if (mSecurityClickListener == null) { mSecurityClickListener = new SecurityClickListener(); }
            securityListener = mSecurityClickListener.setValue(presenter);
            if (mSetupClickListener == null) { mSetupClickListener = new SetupClickListener(); }
            setupListener = mSetupClickListener.setValue(presenter);
            if (mPhoneClickListener == null) { mPhoneClickListener = new PhoneClickListener(); }
            phoneListener = mPhoneClickListener.setValue(presenter);
            if (mEmailClickListener == null) { mEmailClickListener = new EmailClickListener(); }
            emailListener = mEmailClickListener.setValue(presenter);
        }
        if ((dirtyFlags & 0x110L) != 0) {
                thirdBoundsNull = thirdBounds == null;
                if(thirdBoundsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
        }
        if ((dirtyFlags & 0x120L) != 0) {
                secondBoundsNull = secondBounds == null;
                if(secondBoundsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
        }
        // Example: a user whose phone is null gives phoneNull true, and the text becomes the
        // set_mobile string; with a real number the number is shown. If no phone bit is dirty the
        // value is dropped and its setText below is skipped.
        if ((dirtyFlags & 0x142L) != 0) {
            if (phoneNull) {
                phone = mboundView2.getResources().getString(com.dorredor.boosterus.R.string.set_mobile);
            }
        }
        else {
            phone = null;
        }
        if ((dirtyFlags & 0x182L) != 0) {
            if (emailNull) {
                email = mboundView5.getResources().getString(com.dorredor.boosterus.R.string.set_email);
            }
        }
        else {
            email = null;
        }
        // Bit 0x2000 is set above only when secondBounds was non-null in this pass, so getName is
        // called only on a present object.
        String facebookName = (dirtyFlags & 0x2000L) != 0 && secondBounds != null ? secondBounds.getName() : null;
        String twitterName = null;
        if ((dirtyFlags & 0x8000L) != 0 && thirdBounds != null) {
            twitterName = thirdBounds.getName();
        }
        String firstBoundsName = null;
        if ((dirtyFlags & 0x80000L) != 0 && firstBounds != null) {
            firstBoundsName = firstBounds.getName();
        }
        // Missing bounds show a prompt string instead of a name: second bounds fall back to
        // link_to_facebook, third to link_to_twitter and first to link_to_google.
        if ((dirtyFlags & 0x120L) != 0) {
            if (secondBoundsNull) {
                facebookName = firstText.getResources().getString(com.dorredor.boosterus.R.string.link_to_facebook);
            }
        }
        else {
            facebookName = null;
        }
        if ((dirtyFlags & 0x110L) != 0) {
            if (thirdBoundsNull) {
                twitterName = thirdText.getResources().getString(com.dorredor.boosterus.R.string.link_to_twitter);
            }
        }
        else {
            twitterName = null;
        }
        if ((dirtyFlags & 0x104L) != 0) {
            if (firstBoundsNull) {
                googleName = secondText.getResources().getString(com.dorredor.boosterus.R.string.link_to_google);
            }
            else {
                googleName = firstBoundsName;
            }
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // rootLayout, the phone row, mboundView3 and mboundView8 share one visibility value;
            // the other rows do not follow the flag.
            this.rootLayout.setVisibility(hideVisibility);
            this.mboundView1.setVisibility(hideVisibility);
            this.mboundView3.setVisibility(hideVisibility);
            this.mboundView8.setVisibility(hideVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // Each plain row gets its own presenter action: the phone row calls onPhoneClick,
            // mboundView16 onWithdrawPasswordClick, the email row onEmailClick, mboundView6
            // openUserLog and mboundView7 openRevisePassword.
            this.mboundView1.setOnClickListener(phoneListener);
            this.mboundView16.setOnClickListener(securityListener);
            this.mboundView4.setOnClickListener(emailListener);
            this.mboundView6.setOnClickListener(setupListener);
            this.mboundView7.setOnClickListener(nameListener);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The account-row listeners never change, so they are attached only on a full rebind.
            // mboundView7 is also set GONE on each full rebind, apart from the hide flag.
            this.mboundView10.setOnClickListener(mCallback24);
            this.mboundView12.setOnClickListener(mCallback23);
            this.mboundView14.setOnClickListener(mCallback25);
            this.mboundView7.setVisibility(View.GONE);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it already shows.
            TextViewBindingAdapter.setText(this.mboundView2, phone);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, email);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The text views are crossed with the slots: firstText shows the second bounds,
            // secondText the first bounds and thirdText the third.
            TextViewBindingAdapter.setText(this.firstText, facebookName);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, googleName);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.thirdText, twitterName);
        }
    }
    // Listener Stub Implementations
    public static class PhoneClickListener implements View.OnClickListener{
        private AccountSecurityPresenter value;
        /**
         * Returning null for a null presenter lets the caller install no listener at all, so
         * onClick is only reached through a stub whose value was non-null when it was installed.
         */
        public PhoneClickListener setValue(AccountSecurityPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onPhoneClick(view);
        }
    }
    /**
     * Same null-returning setValue contract as PhoneClickListener; the instance is cached in
     * mNameClickListener and reused across passes.
     */
    public static class NameClickListener implements View.OnClickListener{
        private AccountSecurityPresenter value;
        public NameClickListener setValue(AccountSecurityPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.openRevisePassword(view);
        }
    }
    public static class SecurityClickListener implements View.OnClickListener{
        private AccountSecurityPresenter value;
        public SecurityClickListener setValue(AccountSecurityPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onWithdrawPasswordClick(view);
        }
    }
    public static class SetupClickListener implements View.OnClickListener{
        private AccountSecurityPresenter value;
        public SetupClickListener setValue(AccountSecurityPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.openUserLog(view);
        }
    }
    public static class EmailClickListener implements View.OnClickListener{
        private AccountSecurityPresenter value;
        public EmailClickListener setValue(AccountSecurityPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onEmailClick(view);
        }
    }
    // Listeners
    @Override
    public final void onItemClick(int id, View v) {
        // Each case reads the current fields at click time, not the values from the last bind, and
        // passes whether that account slot is filled. Example: tapping the row with id 1 while
        // mSecondBounds is null calls showBindDialog(v, false, "Facebook"). A null presenter makes
        // the click do nothing.
        switch(id) {
            case 3: {
                UserInfoBean.BoundsBean firstBounds = mFirstBounds;
                AccountSecurityPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.showBindDialog(v, firstBounds != null, "Google");
                }
                break;
            }
            case 1: {
                AccountSecurityPresenter presenter = mPresenter;
                UserInfoBean.BoundsBean secondBounds = mSecondBounds;
                if (presenter != null) {
                    presenter.showBindDialog(v, secondBounds != null, "Facebook");
                }
                break;
            }
            case 2: {
                AccountSecurityPresenter presenter = mPresenter;
                UserInfoBean.BoundsBean thirdBounds = mThirdBounds;
                if (presenter != null) {
                    presenter.showBindDialog(v, thirdBounds != null, "Twitter");
                }
                break;
            }
        }
    }
    @Override
    public void setEnabled(@Nullable ObservableBoolean Enabled) {
        // Registering slot 0 makes later set() calls on the flag reach onChangeHideFlag; passing a
        // new object replaces the previous registration.
        updateRegistration(0, Enabled);
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under variable id 113, then schedules
        // executeBindings.
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setFirstBounds(@Nullable UserInfoBean.BoundsBean FirstBounds) {
        // Bounds objects are not registered as observables, so edits inside one appear only after
        // a setter call or invalidateAll.
        this.mFirstBounds = FirstBounds;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable AccountSecurityPresenter Presenter) {
        // A new presenter rebinds all five stub listeners through mask 0x108. The account rows
        // read mPresenter at click time and need no rebind.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setSecondBounds(@Nullable UserInfoBean.BoundsBean SecondBounds) {
        this.mSecondBounds = SecondBounds;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setThirdBounds(@Nullable UserInfoBean.BoundsBean ThirdBounds) {
        this.mThirdBounds = ThirdBounds;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable UserBean User) {
        // The slot 1 registration routes user property changes to onChangeUser.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
}
