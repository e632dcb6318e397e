/*
 * Binds the me screen's views to three variables: a MePresenter that handles clicks, an
 * ObservableBoolean login flag, and a UserBean whose fields supply text, the avatar and the
 * sign-in state. Setters and observer callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings then copies those bits, computes only the values whose bits are set, and
 * writes them to the views. Role checks through UserSessionHelper show or hide whole sections, but
 * only on a full invalidation. Twelve small listener classes each hold the presenter and forward
 * one view's click to one presenter method.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.MePresenter;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;

/**
 * The stored bits of mDirtyFlags are 0x1 loggedIn, 0x2 user replaced or changed as a whole, 0x4
 * viewModel, and one bit each from 0x8 to 0x800 for avatar, name, userGrade, isSignIn, releaseNum,
 * favoritesNum, attentionNum, fansNum and integralNum. 0x1000 marks a full invalidation. Higher
 * bits are only ever set on the local copy inside executeBindings. A new observed property needs
 * its own bit in onChangeUser and that bit added to the matching masks in executeBindings.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding  {

    /**
     * A null IncludedLayouts tells mapBindings that this layout has no included binding layouts to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 24 to 33 in the array
        // filled by mapBindings. The lower slots come from the view tags that the constructor
        // clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 24);
        sViewsWithIds.put(R.id.ll_userInfo, 25);
        sViewsWithIds.put(R.id.tv_release, 26);
        sViewsWithIds.put(R.id.tv_sc, 27);
        sViewsWithIds.put(R.id.tv_focus, 28);
        sViewsWithIds.put(R.id.tv_fans, 29);
        sViewsWithIds.put(R.id.iv_gift, 30);
        sViewsWithIds.put(R.id.tv_gift, 31);
        sViewsWithIds.put(R.id.iv_integral, 32);
        sViewsWithIds.put(R.id.rl_about, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views without an id are kept under their slot number. Slots 16 and 17 follow the role
     * visibility, slot 2 is shown only to support users, slot 21 opens About, and slot 22 follows
     * loggedIn.
     */
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView22;
    // listeners
    private ClickMyCollectionListener mViewModelClickMyCollectionKotlinJvmFunctionsFunction1;
    /**
     * Each listener object is created lazily on the first pass that has a non-null presenter.
     * After that it is reused, and later passes only swap the presenter it holds.
     */
    private ClickFeedbackSubmitListener mViewModelClickFeedbackSubmitKotlinJvmFunctionsFunction1;
    private ClickMyPointsListener mViewModelClickMyPointsKotlinJvmFunctionsFunction1;
    private ClickMyFansListener mViewModelClickMyFansKotlinJvmFunctionsFunction1;
    private ClickMyFocusListener mViewModelClickMyFocusKotlinJvmFunctionsFunction1;
    private OnSignInClickListener mViewModelOnSignInClickKotlinJvmFunctionsFunction1;
    private ClickAboutListener mViewModelClickAboutKotlinJvmFunctionsFunction1;
    private ClickSetUpListener mViewModelClickSetUpKotlinJvmFunctionsFunction1;
    private ClickMyReleaseListener mViewModelClickMyReleaseKotlinJvmFunctionsFunction1;
    private ClickUserManageListener mViewModelClickUserManageKotlinJvmFunctionsFunction1;
    private ClickGiftCenterListener mViewModelClickGiftCenterKotlinJvmFunctionsFunction1;
    private ClickUserInfoListener mViewModelClickUserInfoKotlinJvmFunctionsFunction1;

    /**
     * mapBindings walks the view tree under root and fills a 34-slot array, indexes 0 to 33, that
     * the private constructor reads by fixed index.
     */
    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. It matches local ids 0 (loggedIn) and 1
        // (user), which updateRegistration and onFieldChange use. The other arguments fill the
        // base class's named view fields from fixed slots.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[30]
            , (com.dorredor.boosterus.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[33]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[14]
            );
        // The tags that let mapBindings find these views are cleared once the views are captured.
        this.headerLayout.setTag(null);
        this.profileLayout.setTag(null);
        this.settingsLayout.setTag(null);
        this.accountLayout.setTag(null);
        this.vipLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.phoneText.setTag(null);
        this.pointsText.setTag(null);
        this.ticketText.setTag(null);
        this.orderText.setTag(null);
        this.addressText.setTag(null);
        this.helpText.setTag(null);
        this.aboutText.setTag(null);
        this.balanceText.setTag(null);
        this.inviteText.setTag(null);
        this.couponCountText.setTag(null);
        this.vipText.setTag(null);
        this.divider.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the all-ones
        // field initial value with 0x1000 alone, so the first pass takes the full-invalidation
        // route.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only 0x1000 is set, and every guard mask in executeBindings includes that bit. The next pass
     * therefore recomputes every value and reruns every role check.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits from a setter whose scheduled rebind has
        // not run yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ids are the same ones the setters pass to notifyPropertyChanged. An unknown id returns
     * false and changes nothing. A value of the wrong type for a known id fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (174 == variableId) {
            setViewModel((com.dorredor.boosterus.activity.common.presenter.MePresenter) variable);
        }
        // loggedIn
        else if (121 == variableId) {
            setLoggedIn((ObservableBoolean) variable);
        }
        // user
        else if (232 == variableId) {
            setUser((com.dorredor.boosterus.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorredor.boosterus.activity.common.presenter.MePresenter ViewModel) {
        // The presenter is stored before 0x4 is marked, so the next pass reads the new one. The
        // presenter is not observed, so changes inside it never trigger a rebind. Only replacing
        // it through this setter does.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setLoggedIn(@Nullable ObservableBoolean LoggedIn) {
        // updateRegistration moves the observer from the previous flag to this one under local id
        // 0, which onFieldChange sends to onChangeLoggedIn. Passing null just removes the
        // observer.
        updateRegistration(0, LoggedIn);
        this.mLoggedIn = LoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.dorredor.boosterus.bean.UserBean User) {
        // Same registration scheme for the bean under local id 1. Later property changes on this
        // bean arrive through onChangeUser with their own field ids.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that the change needs a rebind. An unknown local id
        // returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLoggedIn((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUser((com.dorredor.boosterus.bean.UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoggedIn(ObservableBoolean LoggedIn, int fieldId) {
        // ObservableBoolean.set notifies with field id 0, the whole-object id, so every toggle of
        // the flag marks 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(com.dorredor.boosterus.bean.UserBean User, int fieldId) {
        // Field id 0 means the whole bean changed, so 0x2 is set. That bit is in every user mask,
        // so all user-derived values are recomputed. Each id below marks one property, and ids not
        // listed return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // user.avatar
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // user.name
        else if (fieldId == 153) {
            // Example: a name change sets 0x10. On the next pass only the 0x1012 checks pass, so
            // just the name is read and only addressText's text is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // user.userGrade
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // user.isSignIn
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // user.releaseNum
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // user.favoritesNum
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // user.attentionNum
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // user.fansNum
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // user.integralNum
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being written sets bits in the cleared field and schedules another pass, so it is
        // not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass works on a consistent set even if a
        // setter runs at the same time.
        MePresenter viewModel = mViewModel;
        ObservableBoolean loggedIn = mLoggedIn;
        UserBean user = mUser;
        ClickUserInfoListener viewModelClickUserInfo;
        ClickMyReleaseListener viewModelClickMyRelease;
        ClickUserManageListener viewModelClickUserManage;
        ClickGiftCenterListener viewModelClickGiftCenter;
        ClickAboutListener viewModelClickAbout;
        ClickMyFocusListener viewModelClickMyFocus;
        ClickMyFansListener viewModelClickMyFans;
        ClickMyPointsListener viewModelClickMyPoints;
        ClickFeedbackSubmitListener viewModelClickFeedbackSubmit;
        ClickMyCollectionListener viewModelClickMyCollection;
        OnSignInClickListener viewModelOnSignInClick;
        ClickSetUpListener viewModelClickSetUp;

        // Listeners are refreshed when the presenter or a full invalidation is dirty and a
        // presenter exists. Each setValue stores the presenter in the cached listener and returns
        // that listener.
        if ((dirtyFlags & 0x1004L) != 0 && viewModel != null) {
            viewModelClickMyCollection = (((mViewModelClickMyCollectionKotlinJvmFunctionsFunction1 == null) ? (mViewModelClickMyCollectionKotlinJvmFunctionsFunction1 = new ClickMyCollectionListener()) : mViewModelClickMyCollectionKotlinJvmFunctionsFunction1).setValue(viewModel));
            viewModelClickFeedbackSubmit = (((mViewModelClickFeedbackSubmitKotlinJvmFunctionsFunction1 == null) ? (mViewModelClickFeedbackSubmitKotlinJvmFunctionsFunction1 = new ClickFeedbackSubmitListener()) : mViewModelClickFeedbackSubmitKotlinJvmFunctionsFunction1).setValue(viewModel));
            viewModelClickMyPoints = (((mViewModelClickMyPointsKotlinJvmFunctionsFunction1 == null) ? (mViewModelClickMyPointsKotlinJvmFunctionsFunction1 = new ClickMyPointsListener()) : mViewModelClickMyPointsKotlinJvmFunctionsFunction1).setValue(viewModel));
            viewModelClickMyFans = (((mViewModelClickMyFansKotlinJvmFunctionsFunction1 == null) ? (mViewModelClickMyFansKotlinJvmFunctionsFunction1 = new ClickMyFansListener()) : mViewModelClickMyFansKotlinJvmFunctionsFunction1).setValue(viewModel));
            viewModelClickMyFocus = (((mViewModelClickMyFocusKotlinJvmFunctionsFunction1 == null) ? (mViewModelClickMyFocusKotlinJvmFunctionsFunction1 = new ClickMyFocusListener()) : mViewModelClickMyFocusKotlinJvmFunctionsFunction1).setValue(viewModel));
            viewModelOnSignInClick = (((mViewModelOnSignInClickKotlinJvmFunctionsFunction1 == null) ? (mViewModelOnSignInClickKotlinJvmFunctionsFunction1 = new OnSignInClickListener()) : mViewModelOnSignInClickKotlinJvmFunctionsFunction1).setValue(viewModel));
            viewModelClickAbout = (((mViewModelClickAboutKotlinJvmFunctionsFunction1 == null) ? (mViewModelClickAboutKotlinJvmFunctionsFunction1 = new ClickAboutListener()) : mViewModelClickAboutKotlinJvmFunctionsFunction1).setValue(viewModel));
            viewModelClickSetUp = (((mViewModelClickSetUpKotlinJvmFunctionsFunction1 == null) ? (mViewModelClickSetUpKotlinJvmFunctionsFunction1 = new ClickSetUpListener()) : mViewModelClickSetUpKotlinJvmFunctionsFunction1).setValue(viewModel));
            viewModelClickMyRelease = (((mViewModelClickMyReleaseKotlinJvmFunctionsFunction1 == null) ? (mViewModelClickMyReleaseKotlinJvmFunctionsFunction1 = new ClickMyReleaseListener()) : mViewModelClickMyReleaseKotlinJvmFunctionsFunction1).setValue(viewModel));
            viewModelClickUserManage = (((mViewModelClickUserManageKotlinJvmFunctionsFunction1 == null) ? (mViewModelClickUserManageKotlinJvmFunctionsFunction1 = new ClickUserManageListener()) : mViewModelClickUserManageKotlinJvmFunctionsFunction1).setValue(viewModel));
            viewModelClickGiftCenter = (((mViewModelClickGiftCenterKotlinJvmFunctionsFunction1 == null) ? (mViewModelClickGiftCenterKotlinJvmFunctionsFunction1 = new ClickGiftCenterListener()) : mViewModelClickGiftCenterKotlinJvmFunctionsFunction1).setValue(viewModel));
            viewModelClickUserInfo = (((mViewModelClickUserInfoKotlinJvmFunctionsFunction1 == null) ? (mViewModelClickUserInfoKotlinJvmFunctionsFunction1 = new ClickUserInfoListener()) : mViewModelClickUserInfoKotlinJvmFunctionsFunction1).setValue(viewModel));
        }
        else {
            // With no presenter every listener is null. If the presenter was set to null, the
            // click block below therefore removes every click handler.
            viewModelClickUserInfo = null;
            viewModelClickMyRelease = null;
            viewModelClickGiftCenter = null;
            viewModelClickMyFocus = null;
            viewModelClickAbout = null;
            viewModelClickSetUp = null;
            viewModelClickMyCollection = null;
            viewModelClickFeedbackSubmit = null;
            viewModelOnSignInClick = null;
            viewModelClickMyPoints = null;
            viewModelClickMyFans = null;
            viewModelClickUserManage = null;
        }

        int mboundView22Visibility;
        // Runs on a loggedIn change or a full invalidation.
        if ((dirtyFlags & 0x1001L) != 0) {
            // read loggedIn.get()
            boolean loggedInGet;
            // A missing flag counts as logged out, so mboundView22 ends up GONE.
            if (loggedIn != null) {
                loggedInGet = loggedIn.get();
            }
            else {
                loggedInGet = false;
            }
            if ((dirtyFlags & 0x1001L) != 0) {
                dirtyFlags |= loggedInGet ? 0x4000000L : 0x2000000L;
            }
            mboundView22Visibility = loggedInGet ? View.VISIBLE : View.GONE;
        }
        else {
            mboundView22Visibility = 0;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Records the badge state (shown to support users) on the local copy only. The badge
            // view itself is set from a fresh call in the block below.
            dirtyFlags |= UserSessionHelper.isSupportUser(getRoot().getContext()) ? 0x10000L : 0x8000L;
        }

        java.lang.String avatar;
        boolean avatarNull;
        boolean nameNull;
        java.lang.String integralNumText;
        java.lang.String favoritesNumText;
        java.lang.String releaseNumText;
        int signInTextColor;
        boolean notSignedIn;
        java.lang.String userGradeText;
        java.lang.String signInText;
        java.lang.String attentionNumText;
        java.lang.String fansNumText;
        java.lang.String name;
        // Skips every UserBean read when none of these is dirty: the user object, any of its
        // tracked properties, or a full invalidation.
        if ((dirtyFlags & 0x1ffaL) != 0) {
            if ((dirtyFlags & 0x100aL) != 0) {
                // read user.avatar
                avatar = (user != null) ? user.getAvatar() : null;
                // avatarNull decides, when the URL is built below, between the user's avatar name
                // and the default name.
                avatarNull = avatar == null;
                if ((dirtyFlags & 0x100aL) != 0) {
                    dirtyFlags |= avatarNull ? 0x400000L : 0x200000L;
                }
            }
            else {
                avatar = null;
                avatarNull = false;
            }
            // Each property's mask is its own bit plus 0x2 and 0x1000. For example, 0x1802 is
            // integralNum 0x800, user 0x2 and full 0x1000, so a points change alone recomputes
            // only ticketText's text.
            if ((dirtyFlags & 0x1802L) != 0) {
                // read user.integralNum
                java.lang.Integer integralNum = (user != null) ? user.getIntegralNum() : null;
                // A missing count gives null text, not the string 0.
                integralNumText = (integralNum != null) ? integralNum.toString() : null;
            }
            else {
                integralNumText = null;
            }
            if ((dirtyFlags & 0x1102L) != 0) {
                // read user.favoritesNum
                java.lang.Integer favoritesNum = (user != null) ? user.getFavoritesNum() : null;
                favoritesNumText = (favoritesNum != null) ? favoritesNum.toString() : null;
            }
            else {
                favoritesNumText = null;
            }
            if ((dirtyFlags & 0x1082L) != 0) {
                // read user.releaseNum
                java.lang.Integer releaseNum = (user != null) ? user.getReleaseNum() : null;
                releaseNumText = (releaseNum != null) ? releaseNum.toString() : null;
            }
            else {
                releaseNumText = null;
            }
            // safeUnbox turns a missing user or a missing isSignIn into 0, so such a user counts
            // as not signed in. That gives check_in, color_sign and an enabled view. Example:
            // isSignIn 1 gives checked_in, color_signed and a disabled view.
            if ((dirtyFlags & 0x1042L) != 0) {
                // read (user.isSignIn) == (0)
                notSignedIn = ViewDataBinding.safeUnbox(user != null ? user.getIsSignIn() : null) == 0;
                if ((dirtyFlags & 0x1042L) != 0) {
                    if (notSignedIn) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // The text and colour come from couponCountText's resources because that view shows them.
                // Both are resolved again on every user or isSignIn change.
                signInText = couponCountText.getResources().getString(notSignedIn ? R.string.check_in : R.string.checked_in);
                if (notSignedIn) {
                    signInTextColor = ViewDataBinding.getColorFromResource(couponCountText, R.color.color_sign);
                }
                else {
                    signInTextColor = ViewDataBinding.getColorFromResource(couponCountText, R.color.color_signed);
                }
            }
            else {
                signInTextColor = 0;
                notSignedIn = false;
                signInText = null;
            }
            if ((dirtyFlags & 0x1012L) != 0) {
                // read user.name
                name = (user != null) ? user.getName() : null;
                nameNull = name == null;
                if ((dirtyFlags & 0x1012L) != 0) {
                    dirtyFlags |= nameNull ? 0x4000L : 0x2000L;
                }
            }
            else {
                name = null;
                nameNull = false;
            }
            if ((dirtyFlags & 0x1022L) != 0) {
                // read user.userGrade
                java.lang.String userGrade = (user != null) ? user.getUserGrade() : null;
                // userGrade is already a String, so toString returns it unchanged. Only null needs
                // handling.
                userGradeText = (userGrade != null) ? userGrade.toString() : null;
            }
            else {
                userGradeText = null;
            }
            if ((dirtyFlags & 0x1202L) != 0) {
                // read user.attentionNum
                java.lang.Integer attentionNum = (user != null) ? user.getAttentionNum() : null;
                attentionNumText = (attentionNum != null) ? attentionNum.toString() : null;
            }
            else {
                attentionNumText = null;
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                // read user.fansNum
                java.lang.Integer fansNum = (user != null) ? user.getFansNum() : null;
                fansNumText = (fansNum != null) ? fansNum.toString() : null;
            }
            else {
                fansNumText = null;
            }
        }
        else {
            avatar = null;
            avatarNull = false;
            name = null;
            nameNull = false;
            integralNumText = null;
            favoritesNumText = null;
            releaseNumText = null;
            signInTextColor = 0;
            notSignedIn = false;
            userGradeText = null;
            signInText = null;
            attentionNumText = null;
            fansNumText = null;
        }

        if ((dirtyFlags & 0x1002L) != 0) {
            if ((dirtyFlags & 0x1002L) != 0) {
                // Enterprise status goes into bit 0x1000000, or 0x800000 otherwise, on the local
                // copy. The vip check below reads 0x1000000. The block runs only when user or a
                // full invalidation is dirty, so on any other pass showVip ends up false.
                if (UserSessionHelper.isEnterpriseUser(getRoot().getContext())) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= UserSessionHelper.isEnterpriseUser(getRoot().getContext()) ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= UserSessionHelper.isEnterpriseUser(getRoot().getContext())
                        || UserSessionHelper.isSupportUser(getRoot().getContext()) ? 0x40000000L : 0x20000000L;
            }
        }

        // read (user.name) == (null) ? @string/login_sign_up : user.name
        if ((dirtyFlags & 0x1012L) != 0) {
            // Example: a bean with a null name makes addressText show the login_sign_up string
            // from its own resources. A non-null name is shown as is.
            if (nameNull) {
                name = addressText.getResources().getString(R.string.login_sign_up);
            }
        }
        else {
            name = null;
        }

        // read file download url + ((user.avatar) == (null) ? "SysAvatar001" : user.avatar)
        java.lang.String avatarUrl;
        if ((dirtyFlags & 0x100aL) != 0) {
            // Example: a null avatar builds HttpApi.getFileDownloadUrl() plus SysAvatar001, and an
            // avatar a1 builds the same base plus a1. The URL is rebuilt on each avatar, user or
            // full change.
            java.lang.String avatarName = avatarNull ? "SysAvatar001" : avatar;
            avatarUrl = HttpApi.getFileDownloadUrl() + avatarName;
        }
        else {
            avatarUrl = null;
        }

        // enterprise user with (user.tier) < (2)
        boolean showVip = true;
        // showVip stays true only if the enterprise bit was set above and the tier is below 2,
        // with null unboxed to 0. Example: tier 1 keeps it true, tier 2 clears it, and a null user
        // counts as tier 0.
        if ((dirtyFlags & 0x1000000L) == 0 || ViewDataBinding.safeUnbox(user != null ? user.getTier() : null) >= 2) {
            showVip = false;
        }
        int vipVisibility;
        if ((dirtyFlags & 0x1002L) != 0) {
            // Enterprise status is read again from the session. Both this check and the bit above
            // must hold for vipText to be VISIBLE; a non-enterprise user always gets GONE.
            if (!UserSessionHelper.isEnterpriseUser(getRoot().getContext())) {
                showVip = false;
            }
            if ((dirtyFlags & 0x1002L) != 0) {
                dirtyFlags |= showVip ? 0x40000L : 0x20000L;
            }
            vipVisibility = showVip ? View.VISIBLE : View.GONE;
        }
        else {
            vipVisibility = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {
            // These visibilities are applied only on a full invalidation. After the session's
            // enterprise or support status changes, the owner must call invalidateAll for these
            // views to follow; setting user or loggedIn does not redo them. Enterprise or support
            // users see the sections GONE, everyone else VISIBLE, and each call asks the session
            // again with the root view's context.
            this.headerLayout.setVisibility(UserSessionHelper.isEnterpriseUser(getRoot().getContext())
                    || UserSessionHelper.isSupportUser(getRoot().getContext()) ? View.GONE : View.VISIBLE);
            this.profileLayout.setVisibility(UserSessionHelper.isEnterpriseUser(getRoot().getContext())
                    || UserSessionHelper.isSupportUser(getRoot().getContext()) ? View.GONE : View.VISIBLE);
            this.settingsLayout.setVisibility(UserSessionHelper.isEnterpriseUser(getRoot().getContext())
                    || UserSessionHelper.isSupportUser(getRoot().getContext()) ? View.GONE : View.VISIBLE);
            this.accountLayout.setVisibility(UserSessionHelper.isEnterpriseUser(getRoot().getContext())
                    || UserSessionHelper.isSupportUser(getRoot().getContext()) ? View.GONE : View.VISIBLE);
            this.vipLayout.setVisibility(UserSessionHelper.isEnterpriseUser(getRoot().getContext())
                    || UserSessionHelper.isSupportUser(getRoot().getContext()) ? View.GONE : View.VISIBLE);
            this.mboundView16.setVisibility(UserSessionHelper.isEnterpriseUser(getRoot().getContext())
                    || UserSessionHelper.isSupportUser(getRoot().getContext()) ? View.GONE : View.VISIBLE);
            this.mboundView17.setVisibility(UserSessionHelper.isEnterpriseUser(getRoot().getContext())
                    || UserSessionHelper.isSupportUser(getRoot().getContext()) ? View.GONE : View.VISIBLE);
            // mboundView2 uses the opposite rule: VISIBLE only for support users, GONE for
            // everyone else, including enterprise users who are not support users.
            this.mboundView2.setVisibility(UserSessionHelper.isSupportUser(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            this.orderText.setVisibility(UserSessionHelper.isEnterpriseUser(getRoot().getContext())
                    || UserSessionHelper.isSupportUser(getRoot().getContext()) ? View.GONE : View.VISIBLE);
            // couponCountText's visibility is set here, but its text, colour and enabled state
            // come from the sign-in block further down, which runs on a different mask.
            this.couponCountText.setVisibility(UserSessionHelper.isEnterpriseUser(getRoot().getContext())
                    || UserSessionHelper.isSupportUser(getRoot().getContext()) ? View.GONE : View.VISIBLE);
            this.divider.setVisibility(UserSessionHelper.isEnterpriseUser(getRoot().getContext())
                    || UserSessionHelper.isSupportUser(getRoot().getContext()) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            // Handlers are attached only when the presenter or a full invalidation is dirty, with
            // a fixed pairing of view to presenter method. For example, headerLayout opens fans
            // and vipText opens user management.
            this.headerLayout.setOnClickListener(viewModelClickMyFans);
            this.profileLayout.setOnClickListener(viewModelClickMyFocus);
            this.settingsLayout.setOnClickListener(viewModelClickGiftCenter);
            this.accountLayout.setOnClickListener(viewModelClickMyRelease);
            this.vipLayout.setOnClickListener(viewModelClickMyCollection);
            this.avatarImage.setOnClickListener(viewModelClickUserInfo);
            this.mboundView17.setOnClickListener(viewModelClickMyPoints);
            this.mboundView21.setOnClickListener(viewModelClickAbout);
            this.helpText.setOnClickListener(viewModelClickFeedbackSubmit);
            this.inviteText.setOnClickListener(viewModelClickSetUp);
            this.couponCountText.setOnClickListener(viewModelOnSignInClick);
            this.vipText.setOnClickListener(viewModelClickUserManage);
        }
        if ((dirtyFlags & 0x100aL) != 0) {
            // MePresenter.loadImage receives the full URL. It runs on each avatar, user or full
            // change, even when the URL is unchanged.
            MePresenter.loadImage(this.avatarImage, avatarUrl);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            // Only a loggedIn change or a full invalidation moves mboundView22 between VISIBLE and
            // GONE.
            this.mboundView22.setVisibility(mboundView22Visibility);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            // View names and the values they show differ: phoneText shows fansNum, pointsText
            // attentionNum, ticketText integralNum, orderText userGrade, addressText the name,
            // aboutText releaseNum, and balanceText favoritesNum.
            TextViewBindingAdapter.setText(this.phoneText, fansNumText);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            TextViewBindingAdapter.setText(this.pointsText, attentionNumText);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.ticketText, integralNumText);
        }
        if ((dirtyFlags & 0x1022L) != 0) {
            TextViewBindingAdapter.setText(this.orderText, userGradeText);
        }
        if ((dirtyFlags & 0x1012L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, name);
        }
        if ((dirtyFlags & 0x1082L) != 0) {
            TextViewBindingAdapter.setText(this.aboutText, releaseNumText);
        }
        if ((dirtyFlags & 0x1102L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, favoritesNumText);
        }
        if ((dirtyFlags & 0x1042L) != 0) {
            // The sign-in view is clickable only while not signed in. Once isSignIn is non-zero it
            // shows checked_in in color_signed and no longer responds to taps.
            this.couponCountText.setEnabled(notSignedIn);
            TextViewBindingAdapter.setText(this.couponCountText, signInText);
            this.couponCountText.setTextColor(signInTextColor);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            // vipText follows user and full invalidation only, so a tier change reported through a
            // property notification other than the whole-bean one does not update it.
            this.vipText.setVisibility(vipVisibility);
        }
    }
    // Listener Stub Implementations
    public static class ClickMyCollectionListener implements android.view.View.OnClickListener{
        /**
         * The presenter that receives the click. It is replaced each time a pass refreshes the
         * listeners.
         */
        private com.dorredor.boosterus.activity.common.presenter.MePresenter value;
        /**
         * Returning null for a null presenter makes the caller clear the view's click handler
         * rather than attach a listener with nothing to call.
         */
        public ClickMyCollectionListener setValue(com.dorredor.boosterus.activity.common.presenter.MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the presenter. It relies on setValue having last stored
            // a non-null presenter, since only then is this listener attached to vipLayout.
            this.value.openMyCollection(arg0);
        }
    }
    /**
     * Same pattern as the collection listener; attached to helpText.
     */
    public static class ClickFeedbackSubmitListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.MePresenter value;
        public ClickFeedbackSubmitListener setValue(com.dorredor.boosterus.activity.common.presenter.MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openFeedbackSubmit(arg0);
        }
    }
    /**
     * Same pattern; attached to mboundView17, the section hidden for enterprise and support users.
     */
    public static class ClickMyPointsListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.MePresenter value;
        public ClickMyPointsListener setValue(com.dorredor.boosterus.activity.common.presenter.MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openMyPoints(arg0);
        }
    }
    /**
     * Same pattern; attached to headerLayout.
     */
    public static class ClickMyFansListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.MePresenter value;
        public ClickMyFansListener setValue(com.dorredor.boosterus.activity.common.presenter.MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openMyFans(arg0);
        }
    }
    /**
     * Same pattern; attached to profileLayout.
     */
    public static class ClickMyFocusListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.MePresenter value;
        public ClickMyFocusListener setValue(com.dorredor.boosterus.activity.common.presenter.MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openMyFocus(arg0);
        }
    }
    /**
     * Same pattern; attached to couponCountText, which is disabled once the user has signed in, so
     * taps reach onSignInClick only before that.
     */
    public static class OnSignInClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.MePresenter value;
        public OnSignInClickListener setValue(com.dorredor.boosterus.activity.common.presenter.MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignInClick(arg0);
        }
    }
    /**
     * Same pattern; attached to mboundView21.
     */
    public static class ClickAboutListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.MePresenter value;
        public ClickAboutListener setValue(com.dorredor.boosterus.activity.common.presenter.MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openAbout(arg0);
        }
    }
    /**
     * Same pattern; attached to inviteText.
     */
    public static class ClickSetUpListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.MePresenter value;
        public ClickSetUpListener setValue(com.dorredor.boosterus.activity.common.presenter.MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openSetUp(arg0);
        }
    }
    /**
     * Same pattern; attached to accountLayout.
     */
    public static class ClickMyReleaseListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.MePresenter value;
        public ClickMyReleaseListener setValue(com.dorredor.boosterus.activity.common.presenter.MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openMyRelease(arg0);
        }
    }
    /**
     * Same pattern; attached to vipText, which is visible only to enterprise users below tier 2.
     */
    public static class ClickUserManageListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.MePresenter value;
        public ClickUserManageListener setValue(com.dorredor.boosterus.activity.common.presenter.MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openUserManage(arg0);
        }
    }
    /**
     * Same pattern; attached to settingsLayout.
     */
    public static class ClickGiftCenterListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.MePresenter value;
        public ClickGiftCenterListener setValue(com.dorredor.boosterus.activity.common.presenter.MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openGiftCenter(arg0);
        }
    }
    /**
     * Same pattern; attached to avatarImage, so tapping the avatar calls openUserInfo.
     */
    public static class ClickUserInfoListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.MePresenter value;
        public ClickUserInfoListener setValue(com.dorredor.boosterus.activity.common.presenter.MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openUserInfo(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
