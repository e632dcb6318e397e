/*
 * Binds a profile screen layout to three variables: a MePresenter that receives clicks, an
 * ObservableBoolean that shows or hides one image, and an observable UserBean whose avatar, name,
 * grade, sign-in state and counts fill the views. Setters and observable callbacks only set bits
 * in mDirtyFlags under the object lock and ask the base class for a rebind. executeBindings later
 * copies and clears those bits, computes each value whose bit is set and writes only the matching
 * views. Bit 0x1000, set by invalidateAll from the constructor, forces every block to run. Click
 * listeners are small holder objects created once and re-pointed at the current presenter on each
 * relevant pass.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.BR;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.MePresenter;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;

/**
 * Extends FragmentMeNewBinding and fills its view fields and its mHandler, mExpanded and mUser
 * variables. Variables arrive through the typed setters or through setVariable with the numeric
 * ids 174, 121 and 232.
 */
public class FragmentMeNewBindingImpl extends FragmentMeNewBinding {
    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    /**
     * Maps the resource ids of twelve views to slots 26 through 37 in the array that mapBindings
     * fills. The lower slots are filled by mapBindings itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_userInfo, 26);
        sViewsWithIds.put(R.id.ll_name, 27);
        sViewsWithIds.put(R.id.tv_points, 28);
        sViewsWithIds.put(R.id.tv_release, 29);
        sViewsWithIds.put(R.id.tv_sc, 30);
        sViewsWithIds.put(R.id.tv_focus, 31);
        sViewsWithIds.put(R.id.tv_fans, 32);
        sViewsWithIds.put(R.id.tv_notice_amount, 33);
        sViewsWithIds.put(R.id.iv_arrow, 34);
        sViewsWithIds.put(R.id.iv_store, 35);
        sViewsWithIds.put(R.id.tv_store, 36);
        sViewsWithIds.put(R.id.rl_about, 37);
    }

    /**
     * Root layout from slot 0. Only its tag is touched here.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Text view from slot 20. executeBindings gives it the OpenNoticeClickListener, which calls
     * the presenter's openAbout.
     */
    @NonNull
    private final TextView mboundView20;
    /**
     * Image from slot 21 whose visibility follows the expanded observable. It is GONE when the
     * value is false or when no observable is set.
     */
    @NonNull
    private final ImageView mboundView21;
    // listeners
    private OpenSetUpClickListener mPresenterOpenSetUpAndroidViewViewOnClickListener;
    /**
     * Listener holders, one per presenter action. Each is created on the first pass that has a
     * presenter and is then reused, with setValue re-pointing it at the current presenter.
     */
    private OpenPersonalDataClickListener mPresenterOpenPersonalDataAndroidViewViewOnClickListener;
    private OpenMyCollectionClickListener mPresenterOpenMyCollectionAndroidViewViewOnClickListener;
    private OpenFeedbackSubmitClickListener mPresenterOpenFeedbackSubmitAndroidViewViewOnClickListener;
    private OpenUserManageClickListener mPresenterOpenUserManageAndroidViewViewOnClickListener;
    private OpenContactUsClickListener mPresenterOpenContactUsAndroidViewViewOnClickListener;
    private OpenGiftCenterClickListener mPresenterOpenGiftCenterAndroidViewViewOnClickListener;
    private OpenMyPointsClickListener mPresenterOpenMyPointsAndroidViewViewOnClickListener;
    private OpenStoreMainPageClickListener mPresenterOpenStoreMainPageAndroidViewViewOnClickListener;
    private OpenMyFansClickListener mPresenterOpenMyFansAndroidViewViewOnClickListener;
    private OpenMyFocusClickListener mPresenterOpenMyFocusAndroidViewViewOnClickListener;
    private SignInClickListener mPresenterOnSignInClickAndroidViewViewOnClickListener;
    private OpenNoticeClickListener mPresenterOpenNoticeAndroidViewViewOnClickListener;
    private OpenCustomerFeedBackClickListener mPresenterOpenCustomerFeedBackAndroidViewViewOnClickListener;
    private OpenMyReleaseClickListener mPresenterOpenMyReleaseAndroidViewViewOnClickListener;
    private OpenVerificationClickListener mPresenterOpenVerificationAndroidViewViewOnClickListener;
    /**
     * Pending-change bits, read and written only inside synchronized (this). Bit 0x1 is expanded,
     * 0x2 is the whole user and 0x4 is the presenter. Bits 0x8 through 0x800 are single user
     * properties in the order avatar, name, userGrade, integralNum, isSignIn, releaseNum,
     * favoritesNum, attentionNum and fansNum. Bit 0x1000 is a full pass. The all-ones start value
     * is replaced by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and returns a 38-slot array, with sViewsWithIds
     * deciding slots 26 to 37.
     */
    public FragmentMeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludedLayouts, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type and hands it to the superclass in the order its constructor
     * expects. A slot holding a different view type fails the cast with ClassCastException.
     */
    private FragmentMeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding registers: slot 0 for expanded and slot
        // 1 for user.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[7]
                , (com.dorredor.boosterus.widget.CircleImageView) bindings[1]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.LinearLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[37]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[18]
        );
        // Each bound view's tag is cleared after lookup. The root instead gets this binding as its
        // tag through setRootTag below.
        this.layoutAbout.setTag(null);
        this.layoutAccount.setTag(null);
        this.layoutFeedback.setTag(null);
        this.layoutHelp.setTag(null);
        this.layoutLogout.setTag(null);
        this.layoutProfile.setTag(null);
        this.layoutSettings.setTag(null);
        this.avatarImage.setTag(null);
        this.iconSettings.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.textAddress.setTag(null);
        this.textBalance.setTag(null);
        this.textCache.setTag(null);
        this.textDetail.setTag(null);
        this.textEmail.setTag(null);
        this.textFooter.setTag(null);
        this.textCoins.setTag(null);
        this.textName.setTag(null);
        this.textNotice.setTag(null);
        this.textOrders.setTag(null);
        this.textPoints.setTag(null);
        this.textStatus.setTag(null);
        this.textSubtitle.setTag(null);
        this.textVersion.setTag(null);
        // setRootTag stores this binding on the root view, so the library can map that view back
        // to the binding.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which fills every view from
        // whatever variables are set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 marks every binding as dirty
            mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (174 == variableId) {
            setViewModel((MePresenter) variable);
        } else if (121 == variableId) {
            setExpanded((ObservableBoolean) variable);
        } else if (232 == variableId) {
            setUser((UserBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MePresenter handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable ObservableBoolean expanded) {
        // Registers expanded in observable slot 0, replacing whatever was registered there. Its
        // later change callbacks arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, expanded);
        this.mExpanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable UserBean user) {
        // updateRegistration takes an Observable, so UserBean must implement it, and slot 1 routes
        // its property callbacks to onChangeUser. Bit 0x2 is part of every user mask in
        // executeBindings, so replacing the user refreshes every user-derived view.
        updateRegistration(1, user);
        this.mUser = user;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeExpanded((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeUser((UserBean) object, fieldId);
        }
        return false;
    }

    /**
     * Only the BR._all notification counts. Any other field id is ignored and returns false, so no
     * rebind follows.
     */
    private boolean onChangeExpanded(ObservableBoolean expanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps each property id to its own bit so executeBindings recomputes just that view. Example:
     * a notification with id 84 sets 0x800, and the next pass reruns only the fans block, whose
     * mask 0x1802 contains it. Ids not listed return false and cause no rebind.
     */
    private boolean onChangeUser(UserBean user, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 17) {
            // avatar
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 153) {
            // name
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 233) {
            // userGrade
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 106) {
            // integralNum
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 128) {
            // isSignIn
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 184) {
            // releaseNum
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 85) {
            // favoritesNum
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 16) {
            // attentionNum
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 84) {
            // fansNum
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy then clear under the lock. A setter or observable callback that runs while
            // views are being written sets fresh bits in mDirtyFlags and leads to another pass
            // instead of being lost. Bits added later in this method go only into the local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are read once into locals, so the whole pass works on one consistent set even
        // if a setter replaces them meanwhile.
        MePresenter handler = mHandler;
        ObservableBoolean expanded = mExpanded;
        UserBean user = mUser;
        OpenMyCollectionClickListener handlerOpenMyCollection;
        OpenFeedbackSubmitClickListener handlerOpenFeedbackSubmit;
        OpenUserManageClickListener handlerOpenUserManage;
        OpenContactUsClickListener handlerOpenContactUs;
        OpenGiftCenterClickListener handlerOpenGiftCenter;
        OpenMyPointsClickListener handlerOpenMyPoints;
        OpenStoreMainPageClickListener handlerOpenStoreMainPage;
        OpenMyFansClickListener handlerOpenMyFans;
        OpenMyFocusClickListener handlerOpenMyFocus;
        SignInClickListener handlerOnSignInClick;
        OpenNoticeClickListener handlerOpenNotice;
        OpenCustomerFeedBackClickListener handlerOpenCustomerFeedBack;
        OpenMyReleaseClickListener handlerOpenMyRelease;
        OpenVerificationClickListener handlerOpenVerification;
        OpenSetUpClickListener handlerOpenSetUp;
        OpenPersonalDataClickListener handlerOpenPersonalData;

        // The listener block runs on a presenter change or a full pass, and only with a non-null
        // presenter.
        if ((dirtyFlags & 0x1004L) != 0L && handler != null) {
            if (mPresenterOpenMyCollectionAndroidViewViewOnClickListener == null) {
                mPresenterOpenMyCollectionAndroidViewViewOnClickListener = new OpenMyCollectionClickListener();
            }
            // setValue returns the holder itself for a non-null presenter, so the local gets a
            // ready listener.
            handlerOpenMyCollection = mPresenterOpenMyCollectionAndroidViewViewOnClickListener.setValue(handler);
            if (mPresenterOpenFeedbackSubmitAndroidViewViewOnClickListener == null) {
                mPresenterOpenFeedbackSubmitAndroidViewViewOnClickListener = new OpenFeedbackSubmitClickListener();
            }
            handlerOpenFeedbackSubmit = mPresenterOpenFeedbackSubmitAndroidViewViewOnClickListener.setValue(handler);
            if (mPresenterOpenUserManageAndroidViewViewOnClickListener == null) {
                mPresenterOpenUserManageAndroidViewViewOnClickListener = new OpenUserManageClickListener();
            }
            handlerOpenUserManage = mPresenterOpenUserManageAndroidViewViewOnClickListener.setValue(handler);
            if (mPresenterOpenContactUsAndroidViewViewOnClickListener == null) {
                mPresenterOpenContactUsAndroidViewViewOnClickListener = new OpenContactUsClickListener();
            }
            handlerOpenContactUs = mPresenterOpenContactUsAndroidViewViewOnClickListener.setValue(handler);
            if (mPresenterOpenGiftCenterAndroidViewViewOnClickListener == null) {
                mPresenterOpenGiftCenterAndroidViewViewOnClickListener = new OpenGiftCenterClickListener();
            }
            handlerOpenGiftCenter = mPresenterOpenGiftCenterAndroidViewViewOnClickListener.setValue(handler);
            if (mPresenterOpenMyPointsAndroidViewViewOnClickListener == null) {
                mPresenterOpenMyPointsAndroidViewViewOnClickListener = new OpenMyPointsClickListener();
            }
            handlerOpenMyPoints = mPresenterOpenMyPointsAndroidViewViewOnClickListener.setValue(handler);
            if (mPresenterOpenStoreMainPageAndroidViewViewOnClickListener == null) {
                mPresenterOpenStoreMainPageAndroidViewViewOnClickListener = new OpenStoreMainPageClickListener();
            }
            handlerOpenStoreMainPage = mPresenterOpenStoreMainPageAndroidViewViewOnClickListener.setValue(handler);
            if (mPresenterOpenMyFansAndroidViewViewOnClickListener == null) {
                mPresenterOpenMyFansAndroidViewViewOnClickListener = new OpenMyFansClickListener();
            }
            handlerOpenMyFans = mPresenterOpenMyFansAndroidViewViewOnClickListener.setValue(handler);
            if (mPresenterOpenMyFocusAndroidViewViewOnClickListener == null) {
                mPresenterOpenMyFocusAndroidViewViewOnClickListener = new OpenMyFocusClickListener();
            }
            handlerOpenMyFocus = mPresenterOpenMyFocusAndroidViewViewOnClickListener.setValue(handler);
            if (mPresenterOnSignInClickAndroidViewViewOnClickListener == null) {
                mPresenterOnSignInClickAndroidViewViewOnClickListener = new SignInClickListener();
            }
            handlerOnSignInClick = mPresenterOnSignInClickAndroidViewViewOnClickListener.setValue(handler);
            if (mPresenterOpenNoticeAndroidViewViewOnClickListener == null) {
                mPresenterOpenNoticeAndroidViewViewOnClickListener = new OpenNoticeClickListener();
            }
            handlerOpenNotice = mPresenterOpenNoticeAndroidViewViewOnClickListener.setValue(handler);
            if (mPresenterOpenCustomerFeedBackAndroidViewViewOnClickListener == null) {
                mPresenterOpenCustomerFeedBackAndroidViewViewOnClickListener = new OpenCustomerFeedBackClickListener();
            }
            handlerOpenCustomerFeedBack = mPresenterOpenCustomerFeedBackAndroidViewViewOnClickListener.setValue(handler);
            if (mPresenterOpenMyReleaseAndroidViewViewOnClickListener == null) {
                mPresenterOpenMyReleaseAndroidViewViewOnClickListener = new OpenMyReleaseClickListener();
            }
            handlerOpenMyRelease = mPresenterOpenMyReleaseAndroidViewViewOnClickListener.setValue(handler);
            if (mPresenterOpenVerificationAndroidViewViewOnClickListener == null) {
                mPresenterOpenVerificationAndroidViewViewOnClickListener = new OpenVerificationClickListener();
            }
            handlerOpenVerification = mPresenterOpenVerificationAndroidViewViewOnClickListener.setValue(handler);
            if (mPresenterOpenSetUpAndroidViewViewOnClickListener == null) {
                mPresenterOpenSetUpAndroidViewViewOnClickListener = new OpenSetUpClickListener();
            }
            handlerOpenSetUp = mPresenterOpenSetUpAndroidViewViewOnClickListener.setValue(handler);
            if (mPresenterOpenPersonalDataAndroidViewViewOnClickListener == null) {
                mPresenterOpenPersonalDataAndroidViewViewOnClickListener = new OpenPersonalDataClickListener();
            }
            handlerOpenPersonalData = mPresenterOpenPersonalDataAndroidViewViewOnClickListener.setValue(handler);
        } else {
            // Every local listener is null when there is no presenter, or when neither 0x4 nor
            // 0x1000 is set. With a null presenter and the mask set, the write block below passes
            // null to every view, leaving them without click handling.
            handlerOpenMyCollection = null;
            handlerOpenFeedbackSubmit = null;
            handlerOpenUserManage = null;
            handlerOpenContactUs = null;
            handlerOpenGiftCenter = null;
            handlerOpenMyPoints = null;
            handlerOpenStoreMainPage = null;
            handlerOpenMyFans = null;
            handlerOpenMyFocus = null;
            handlerOnSignInClick = null;
            handlerOpenNotice = null;
            handlerOpenCustomerFeedBack = null;
            handlerOpenMyRelease = null;
            handlerOpenVerification = null;
            handlerOpenSetUp = null;
            handlerOpenPersonalData = null;
        }

        // Image visibility depends on expanded (0x1) or a full pass.
        long expandedFlags = dirtyFlags & 0x1001L;
        int iconVisibility;
        if (expandedFlags != 0L) {
            boolean expandedValue;
            if (expanded != null) {
                expandedValue = expanded.get();
            } else {
                // A missing observable counts as false.
                expandedValue = false;
            }
            if (expandedFlags != 0L) {
                // Records the chosen branch in the local copy only; mDirtyFlags is not touched.
                dirtyFlags |= expandedValue ? 0x4000000L : 0x2000000L;
            }
            // Example: expanded.get() true gives VISIBLE. False, or no observable, gives GONE for
            // mboundView21.
            if (!expandedValue) {
                iconVisibility = View.GONE;
            } else {
                iconVisibility = View.VISIBLE;
            }
        } else {
            // Placeholder only: mboundView21 is written under the same 0x1001 mask, so this value
            // is never applied.
            iconVisibility = View.VISIBLE;
        }

        long allFlags = dirtyFlags & 0x1000L;
        if (allFlags != 0L && allFlags != 0L) {
            // Records the support-user branch in local bits only; the views themselves take their
            // role-dependent visibility further down.
            dirtyFlags |= UserSessionHelper.isSupportUser(getRoot().getContext()) ? 0x10000L : 0x8000L;
        }

        String avatar;
        boolean avatarIsNull;
        boolean nameIsNull;
        String favoritesText;
        String releaseText;
        boolean canSignIn;
        String gradeText;
        String attentionText;
        String integralText;
        String checkInText;
        String fansText;
        String name;
        // 0x1ffa is the union of 0x2, 0x1000 and every single-property bit from 0x8 to 0x800, so
        // any user-related change enters here. Each inner block then checks its own mask of full
        // pass, whole user and one property bit, for example 0x1042 for integralNum.
        if ((dirtyFlags & 0x1ffaL) != 0L) {
            long avatarFlags = dirtyFlags & 0x100aL;
            if (avatarFlags != 0L) {
                if (user != null) {
                    avatar = user.getAvatar();
                } else {
                    avatar = null;
                }
                // avatarIsNull is true both for a null user and for a user without an avatar. It
                // selects the default file name further down.
                avatarIsNull = avatar == null;
                if (avatarFlags != 0L) {
                    dirtyFlags |= avatarIsNull ? 0x400000L : 0x200000L;
                }
            } else {
                avatar = null;
                // When not computed this is false, and the avatar write shares mask 0x100a, so it
                // is skipped anyway.
                avatarIsNull = false;
            }
            if ((dirtyFlags & 0x1042L) != 0L) {
                Integer integralNum;
                if (user != null) {
                    integralNum = user.getIntegralNum();
                } else {
                    integralNum = null;
                }
                // A null count leaves the text null rather than showing 0. The same holds for
                // favorites, release, attention and fans below.
                if (integralNum != null) {
                    integralText = integralNum.toString();
                } else {
                    integralText = null;
                }
            } else {
                integralText = null;
            }
            if ((dirtyFlags & 0x1202L) != 0L) {
                Integer favoritesNum;
                if (user != null) {
                    favoritesNum = user.getFavoritesNum();
                } else {
                    favoritesNum = null;
                }
                if (favoritesNum != null) {
                    favoritesText = favoritesNum.toString();
                } else {
                    favoritesText = null;
                }
            } else {
                favoritesText = null;
            }
            if ((dirtyFlags & 0x1102L) != 0L) {
                Integer releaseNum;
                if (user != null) {
                    releaseNum = user.getReleaseNum();
                } else {
                    releaseNum = null;
                }
                if (releaseNum != null) {
                    releaseText = releaseNum.toString();
                } else {
                    releaseText = null;
                }
            } else {
                releaseText = null;
            }
            long signInFlags = dirtyFlags & 0x1082L;
            if (signInFlags != 0L) {
                // safeUnbox turns null into 0, so a null user or a null isSignIn counts as not yet
                // signed in. Example: isSignIn 0 or null gives canSignIn true, the check_in string
                // and an enabled textSubtitle. isSignIn 1 gives checked_in and a disabled view.
                canSignIn = ViewDataBinding.safeUnbox(user != null ? user.getIsSignIn() : null) == 0;
                if (signInFlags != 0L) {
                    dirtyFlags |= canSignIn ? 0x100000L : 0x80000L;
                }
                if (canSignIn) {
                    // textSubtitle's resources serve only for the string lookup; the text is
                    // written to that same view later.
                    checkInText = textSubtitle.getResources().getString(R.string.check_in);
                } else {
                    checkInText = textSubtitle.getResources().getString(R.string.checked_in);
                }
            } else {
                checkInText = null;
                canSignIn = false;
            }
            long nameFlags = dirtyFlags & 0x1012L;
            if (nameFlags != 0L) {
                if (user != null) {
                    name = user.getName();
                } else {
                    name = null;
                }
                // nameIsNull is also true for a null user, and it decides the fallback text below.
                nameIsNull = name == null;
                if (nameFlags != 0L) {
                    dirtyFlags |= nameIsNull ? 0x4000L : 0x2000L;
                }
            } else {
                name = null;
                nameIsNull = false;
            }
            if ((dirtyFlags & 0x1022L) != 0L) {
                String userGrade;
                if (user != null) {
                    userGrade = user.getUserGrade();
                } else {
                    userGrade = null;
                }
                if (userGrade != null) {
                    // userGrade is already a String, so toString gives the same value, and null
                    // stays null.
                    gradeText = userGrade.toString();
                } else {
                    gradeText = null;
                }
            } else {
                gradeText = null;
            }
            if ((dirtyFlags & 0x1402L) != 0L) {
                Integer attentionNum;
                if (user != null) {
                    attentionNum = user.getAttentionNum();
                } else {
                    attentionNum = null;
                }
                if (attentionNum != null) {
                    attentionText = attentionNum.toString();
                } else {
                    attentionText = null;
                }
            } else {
                attentionText = null;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                Integer fansNum;
                if (user != null) {
                    fansNum = user.getFansNum();
                } else {
                    fansNum = null;
                }
                if (fansNum != null) {
                    fansText = fansNum.toString();
                } else {
                    fansText = null;
                }
            } else {
                fansText = null;
            }
        } else {
            // With no user-related bit, every user value gets a neutral default. No write block
            // below uses these defaults, because each of their masks lies inside 0x1ffa.
            fansText = null;
            avatar = null;
            avatarIsNull = false;
            checkInText = null;
            integralText = null;
            attentionText = null;
            name = null;
            nameIsNull = false;
            favoritesText = null;
            releaseText = null;
            canSignIn = false;
            gradeText = null;
        }

        // On a whole-user change or a full pass, the session role is looked up and recorded as
        // branch bits in the local copy. 0x1000000 is the bit read later.
        long userFlags = dirtyFlags & 0x1002L;
        if (userFlags != 0L) {
            if (userFlags != 0L) {
                // Bit 0x1000000 is set only here, and only for an enterprise user during a
                // user change or a full pass. The verification check below reads it.
                if (UserSessionHelper.isEnterpriseUser(getRoot().getContext())) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0L) {
                // Records the enterprise check in a local branch bit only. Its visibility effect comes
                // from the checks further down, not from this bit.
                dirtyFlags |= UserSessionHelper.isEnterpriseUser(getRoot().getContext()) ? 0x40000000L : 0x20000000L;
            }
            long rebindAllFlags = dirtyFlags & 0x1000L;
            if (rebindAllFlags != 0L && rebindAllFlags != 0L) {
                dirtyFlags |= UserSessionHelper.isEnterpriseUser(getRoot().getContext())
                        || UserSessionHelper.isSupportUser(getRoot().getContext()) ? 0x10000000L : 0x8000000L;
            }
        }

        // The name falls back to the login_sign_up string when missing. Example: with no user,
        // name is null, nameIsNull is true and textFooter shows login_sign_up. A non-null name is
        // shown as is.
        if ((dirtyFlags & 0x1012L) != 0L) {
            if (nameIsNull) {
                name = textFooter.getResources().getString(R.string.login_sign_up);
            }
        } else {
            // Outside the mask, name is nulled to match the skipped textFooter write.
            name = null;
        }

        String avatarUrl;
        if ((dirtyFlags & 0x100aL) != 0L) {
            // A missing avatar uses a fixed default file name, so a URL is built even when there
            // is no user.
            String avatarFile = avatarIsNull ? "SysAvatar001" : avatar;
            // The file name is appended directly to the download base, with no separator added
            // here. A non-null avatar is used exactly as given.
            avatarUrl = HttpApi.getFileDownloadUrl() + avatarFile;
        } else {
            avatarUrl = null;
        }

        // The verification row shows only for an enterprise user with a tier below 2. A null user
        // or null tier unboxes to 0 and counts as below 2. Example: an enterprise user with tier 1
        // gives VISIBLE, and tier 2 gives GONE.
        boolean showVerification = true;
        if ((dirtyFlags & 0x1000000L) == 0L || ViewDataBinding.safeUnbox(user != null ? user.getTier() : null) >= 2) {
            showVerification = false;
        }
        long verificationFlags = dirtyFlags & 0x1002L;
        int verificationVisibility;
        if (verificationFlags != 0L) {
            // The role is checked again here, so the row is hidden for every non-enterprise user,
            // whatever bit 0x1000000 held.
            if (!UserSessionHelper.isEnterpriseUser(getRoot().getContext())) {
                showVerification = false;
            }
            if (verificationFlags != 0L) {
                // Branch record in the local copy only.
                dirtyFlags |= showVerification ? 0x40000L : 0x20000L;
            }
            if (!showVerification) {
                verificationVisibility = View.GONE;
            } else {
                verificationVisibility = View.VISIBLE;
            }
        } else {
            // This default is never applied, because textVersion is written under the same 0x1002
            // mask.
            verificationVisibility = View.VISIBLE;
        }

        // The role-dependent visibilities are evaluated only on a full pass. A role change
        // (enterprise or support user) shows up only after invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0L) {
            // Each visibility calls the session helpers again instead of reusing the branch bits.
            // layoutAbout, layoutAccount, layoutFeedback, textEmail, textCoins and textSubtitle
            // are hidden for an enterprise or support user and shown otherwise.
            this.layoutAbout.setVisibility(UserSessionHelper.isEnterpriseUser(getRoot().getContext())
                    || UserSessionHelper.isSupportUser(getRoot().getContext()) ? View.GONE : View.VISIBLE);
            this.layoutAccount.setVisibility(UserSessionHelper.isEnterpriseUser(getRoot().getContext())
                    || UserSessionHelper.isSupportUser(getRoot().getContext()) ? View.GONE : View.VISIBLE);
            this.layoutFeedback.setVisibility(UserSessionHelper.isEnterpriseUser(getRoot().getContext())
                    || UserSessionHelper.isSupportUser(getRoot().getContext()) ? View.GONE : View.VISIBLE);
            this.textEmail.setVisibility(UserSessionHelper.isEnterpriseUser(getRoot().getContext())
                    || UserSessionHelper.isSupportUser(getRoot().getContext()) ? View.GONE : View.VISIBLE);
            this.textCoins.setVisibility(UserSessionHelper.isEnterpriseUser(getRoot().getContext())
                    || UserSessionHelper.isSupportUser(getRoot().getContext()) ? View.GONE : View.VISIBLE);
            // textNotice is the inverse case: it is shown only for a support user, so an
            // enterprise user who is not a support user does not see it.
            this.textNotice.setVisibility(UserSessionHelper.isSupportUser(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            this.textSubtitle.setVisibility(UserSessionHelper.isEnterpriseUser(getRoot().getContext())
                    || UserSessionHelper.isSupportUser(getRoot().getContext()) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x1004L) != 0L) {
            // Click wiring gives one listener per view; layoutAbout gets none here. Two views
            // reach openUserManage: textNotice directly, and textVersion through
            // OpenVerificationClickListener.
            this.layoutAccount.setOnClickListener(handlerOpenMyPoints);
            this.layoutFeedback.setOnClickListener(handlerOpenGiftCenter);
            this.layoutHelp.setOnClickListener(handlerOpenMyFans);
            this.layoutLogout.setOnClickListener(handlerOpenMyFocus);
            this.layoutProfile.setOnClickListener(handlerOpenMyRelease);
            this.layoutSettings.setOnClickListener(handlerOpenMyCollection);
            // avatarImage calls openSetUp. iconSettings, which also shows the loaded avatar, calls
            // openPersonalData.
            this.avatarImage.setOnClickListener(handlerOpenSetUp);
            this.iconSettings.setOnClickListener(handlerOpenPersonalData);
            this.mboundView20.setOnClickListener(handlerOpenNotice);
            this.textAddress.setOnClickListener(handlerOpenFeedbackSubmit);
            this.textCoins.setOnClickListener(handlerOpenStoreMainPage);
            this.textName.setOnClickListener(handlerOpenContactUs);
            this.textNotice.setOnClickListener(handlerOpenUserManage);
            this.textStatus.setOnClickListener(handlerOpenCustomerFeedBack);
            this.textSubtitle.setOnClickListener(handlerOnSignInClick);
            this.textVersion.setOnClickListener(handlerOpenVerification);
        }
        if ((dirtyFlags & 0x100aL) != 0L) {
            // The URL built above is loaded into iconSettings through MePresenter's static
            // loadImage, so this step runs even when no presenter is set.
            MePresenter.loadImage(this.iconSettings, avatarUrl);
        }
        if ((dirtyFlags & 0x1001L) != 0L) {
            this.mboundView21.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            // Text targets: textBalance shows the fans count, textCache attention, textDetail
            // integral, textEmail the grade, textFooter the name, textOrders release and
            // textPoints favorites.
            TextViewBindingAdapter.setText(this.textBalance, fansText);
        }
        if ((dirtyFlags & 0x1402L) != 0L) {
            TextViewBindingAdapter.setText(this.textCache, attentionText);
        }
        if ((dirtyFlags & 0x1042L) != 0L) {
            TextViewBindingAdapter.setText(this.textDetail, integralText);
        }
        if ((dirtyFlags & 0x1022L) != 0L) {
            TextViewBindingAdapter.setText(this.textEmail, gradeText);
        }
        if ((dirtyFlags & 0x1012L) != 0L) {
            TextViewBindingAdapter.setText(this.textFooter, name);
        }
        if ((dirtyFlags & 0x1102L) != 0L) {
            TextViewBindingAdapter.setText(this.textOrders, releaseText);
        }
        if ((dirtyFlags & 0x1202L) != 0L) {
            TextViewBindingAdapter.setText(this.textPoints, favoritesText);
        }
        if ((dirtyFlags & 0x1082L) != 0L) {
            // The enabled state and the text come from the same isSignIn value, so a signed-in
            // user sees checked_in on a disabled view.
            this.textSubtitle.setEnabled(canSignIn);
            TextViewBindingAdapter.setText(this.textSubtitle, checkInText);
        }
        // textVersion visibility follows any user change or full pass, because the enterprise
        // check runs under the same mask.
        if ((dirtyFlags & 0x1002L) != 0L) {
            this.textVersion.setVisibility(verificationVisibility);
        }
    }

    // Listener Stub Implementations
    public static class OpenPersonalDataClickListener implements View.OnClickListener {
        /**
         * The presenter this holder forwards to. setValue is its only writer, and executeBindings
         * calls it only with a non-null presenter.
         */
        private MePresenter value;

        /**
         * Returns null for a null presenter, so the caller can pass the result straight to
         * setOnClickListener and leave the view without a handler.
         */
        public OpenPersonalDataClickListener setValue(MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Attached to iconSettings; it calls openPersonalData on the stored presenter with the
            // clicked view.
            this.value.openPersonalData(arg0);
        }
    }

    public static class OpenSetUpClickListener implements View.OnClickListener {
        private MePresenter value;

        public OpenSetUpClickListener setValue(MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Attached to avatarImage; it forwards the click to openSetUp.
            this.value.openSetUp(arg0);
        }
    }

    public static class OpenVerificationClickListener implements View.OnClickListener {
        private MePresenter value;

        public OpenVerificationClickListener setValue(MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Attached to textVersion. The click goes to openUserManage, the same method
         * OpenUserManageClickListener calls.
         */
        @Override
        public void onClick(View arg0) {
            // The row shown to enterprise users below tier 2, who have users under them.
            this.value.openUserManage(arg0);
        }
    }

    public static class OpenMyReleaseClickListener implements View.OnClickListener {
        private MePresenter value;

        public OpenMyReleaseClickListener setValue(MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Attached to layoutProfile; it forwards the click to openMyRelease.
            this.value.openMyRelease(arg0);
        }
    }

    public static class OpenCustomerFeedBackClickListener implements View.OnClickListener {
        private MePresenter value;

        public OpenCustomerFeedBackClickListener setValue(MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Attached to textStatus; it forwards the click to openCustomerFeedBack.
            this.value.openCustomerFeedBack(arg0);
        }
    }

    public static class OpenNoticeClickListener implements View.OnClickListener {
        private MePresenter value;

        public OpenNoticeClickListener setValue(MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Attached to mboundView20; the click goes to openAbout.
         */
        @Override
        public void onClick(View arg0) {
            // The row that carries the new-version dot (mboundView21).
            this.value.openAbout(arg0);
        }
    }

    public static class SignInClickListener implements View.OnClickListener {
        private MePresenter value;

        public SignInClickListener setValue(MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Attached to textSubtitle, which executeBindings disables once isSignIn is non-zero.
            // It forwards the click to onSignInClick.
            this.value.onSignInClick(arg0);
        }
    }

    public static class OpenMyFocusClickListener implements View.OnClickListener {
        private MePresenter value;

        public OpenMyFocusClickListener setValue(MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Attached to layoutLogout; it forwards the click to openMyFocus.
            this.value.openMyFocus(arg0);
        }
    }

    public static class OpenMyFansClickListener implements View.OnClickListener {
        private MePresenter value;

        public OpenMyFansClickListener setValue(MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Attached to layoutHelp; it forwards the click to openMyFans.
            this.value.openMyFans(arg0);
        }
    }

    public static class OpenStoreMainPageClickListener implements View.OnClickListener {
        private MePresenter value;

        public OpenStoreMainPageClickListener setValue(MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Attached to textCoins, which is hidden for enterprise and support users. It forwards
            // the click to openStoreMainPage.
            this.value.openStoreMainPage(arg0);
        }
    }

    public static class OpenMyPointsClickListener implements View.OnClickListener {
        private MePresenter value;

        public OpenMyPointsClickListener setValue(MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Attached to layoutAccount; it forwards the click to openMyPoints.
            this.value.openMyPoints(arg0);
        }
    }

    public static class OpenGiftCenterClickListener implements View.OnClickListener {
        private MePresenter value;

        public OpenGiftCenterClickListener setValue(MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Attached to layoutFeedback; it forwards the click to openGiftCenter.
            this.value.openGiftCenter(arg0);
        }
    }

    public static class OpenContactUsClickListener implements View.OnClickListener {
        private MePresenter value;

        public OpenContactUsClickListener setValue(MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Attached to textName; it forwards the click to openContactUs.
            this.value.openContactUs(arg0);
        }
    }

    public static class OpenUserManageClickListener implements View.OnClickListener {
        private MePresenter value;

        public OpenUserManageClickListener setValue(MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Attached to textNotice, which only support users see. It forwards the click to
            // openUserManage.
            this.value.openUserManage(arg0);
        }
    }

    public static class OpenFeedbackSubmitClickListener implements View.OnClickListener {
        private MePresenter value;

        public OpenFeedbackSubmitClickListener setValue(MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Attached to textAddress; it forwards the click to openFeedbackSubmit.
            this.value.openFeedbackSubmit(arg0);
        }
    }

    public static class OpenMyCollectionClickListener implements View.OnClickListener {
        private MePresenter value;

        public OpenMyCollectionClickListener setValue(MePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Attached to layoutSettings; it forwards the click to openMyCollection.
            this.value.openMyCollection(arg0);
        }
    }
}
