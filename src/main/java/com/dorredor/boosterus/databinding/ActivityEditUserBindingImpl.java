/*
 * Binds the edit-user screen to three variables: a presenter that handles clicks, the observed
 * child user whose fields fill and are refilled from the form, and a nullable Boolean that
 * switches between view mode and edit mode. Each setter, and each property change reported by the
 * observed user, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and pushes to the views only the values whose bits are set. Two-way text
 * listeners copy edits from the email, name, password and phone inputs back into the user. Item
 * clicks come back through onItemClick with ids 1 to 3.
 */
package com.dorredor.boosterus.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.MePresenter;
import com.dorredor.boosterus.activity.common.presenter.UserEditPresenter;
import com.dorredor.boosterus.bean.RegionBean;
import com.dorredor.boosterus.bean.UserManageBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.listener.ItemClickListener;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.widget.PasswdInputView;

public class ActivityEditUserBindingImpl extends ActivityEditUserBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; each value is that view's slot in the
        // bindings array, so slot 23 becomes the title-view constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 23);
        sViewsWithIds.put(R.id.tv_email, 24);
        sViewsWithIds.put(R.id.tv_phone_hint, 25);
        sViewsWithIds.put(R.id.tv_name, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    // listeners
    private OnClickListenerImpl1 clickListenerE;
    /**
     * Click listeners cached across rebinds: executeBindings creates each one on first use and
     * then only points it at the current handler, so a rebind does not allocate new listener
     * objects.
     */
    private OnClickListenerImpl2 clickListenerF;
    private OnClickListenerImpl clickListenerH;
    private OnClickListenerImpl3 mHandlerAreaOnClickAreaCodeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editFirstandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of childUser.email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editFirst);
            // Reads the bound user at event time, so typing while no user is bound changes only
            // the view and is not stored anywhere.
            com.dorredor.boosterus.bean.UserManageBean.ChildUserBean childUser = mChildUser;
            if (childUser != null) {
                childUser.setEmail(callbackArg_0);
            }
        }
    };
    /**
     * Copies the name input's text back into the bound user each time it changes, but only when a
     * user is bound.
     */
    private androidx.databinding.InverseBindingListener editSecondandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of childUser.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSecond);
            RegionBean childUser = mChildUser;
            if (childUser != null) {
                childUser.setName(callbackArg_0);
            }
        }
    };
    /**
     * The password comes from the custom input widget's own getter rather than from the TextView
     * adapter.
     */
    private androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of childUser.passwd
            java.lang.String callbackArg_0 = com.dorredor.boosterus.widget.PasswdInputView.getPasswd(passwordInput);
            com.dorredor.boosterus.bean.UserManageBean.ChildUserBean childUser = mChildUser;
            if (childUser != null) {
                childUser.setPasswd(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener editThirdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of childUser.phone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editThird);
            com.dorredor.boosterus.bean.UserManageBean.ChildUserBean childUser = mChildUser;
            if (childUser != null) {
                childUser.setPhone(callbackArg_0);
            }
        }
    };
    // runtime flag fields: 0x1 childUser, 0x2 handler, 0x4 enabled, 0x1000 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 27-slot array, placing tagged views by their
     * tag index and the id-only views by the sViewsWithIds table.
     */
    public ActivityEditUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is used for the child user in
        // setChildUser and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[22]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (com.dorredor.boosterus.widget.PasswdInputView) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (com.dorredor.boosterus.widget.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on the live views.
        this.buttonFirst.setTag(null);
        this.buttonSecond.setTag(null);
        this.buttonThird.setTag(null);
        this.editFirst.setTag(null);
        this.editSecond.setTag(null);
        this.passwordInput.setTag(null);
        this.editThird.setTag(null);
        this.imageView.setTag(null);
        this.avatarView.setTag(null);
        this.layoutFirst.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.layoutSecond.setTag(null);
        this.layoutThird.setTag(null);
        this.layoutFourth.setTag(null);
        this.layoutFifth.setTag(null);
        this.layoutSixth.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textSeventh.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback43 = new ItemClickListener(this, 1);
        mCallback44 = new ItemClickListener(this, 2);
        mCallback45 = new ItemClickListener(this, 3);
        // Queues the first full bind; until it runs, none of the views show user data or have
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough, because 0x1000 appears in every mask that
                // executeBindings tests, so that one bit makes every view update.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left, including a setter call that
            // has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for an id it does not own; for a matching id the cast throws if the
            // value has the wrong type.
            if (174 == variableId) {
                setHandler((com.dorredor.boosterus.activity.common.presenter.UserEditPresenter) variable);
            }
            else if (27 == variableId) {
                setChildUser((com.dorredor.boosterus.bean.UserManageBean.ChildUserBean) variable);
            }
            else if (111 == variableId) {
                setEnabled((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dorredor.boosterus.activity.common.presenter.UserEditPresenter Handler) {
        // Sets only the handler bit, so the next pass re-points the four presenter click listeners
        // and leaves text and visibility alone.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setChildUser(@Nullable com.dorredor.boosterus.bean.UserManageBean.ChildUserBean ChildUser) {
        // Slot 0 stops observing the previous user and starts observing this one, so the new
        // user's property changes arrive in onFieldChange.
        updateRegistration(0, ChildUser);
        this.mChildUser = ChildUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int type, View view) {
        // Reads the fields when the click happens, so a click uses the current handler and state
        // and not those of the last bind; a null handler drops the click.
        switch(type) {
            case 1: {
                // localize variables for thread safety
                com.dorredor.boosterus.activity.common.presenter.UserEditPresenter handler = mHandler;
                java.lang.Boolean enabled = mEnabled;
                if (handler != null) {
                    handler.loadRegionsIfChecked(enabled);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dorredor.boosterus.activity.common.presenter.UserEditPresenter handler = mHandler;
                java.lang.Boolean enabled = mEnabled;
                if (handler != null) {
                    handler.loadAddressIfNeeded(enabled);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dorredor.boosterus.activity.common.presenter.UserEditPresenter handler = mHandler;
                com.dorredor.boosterus.bean.UserManageBean.ChildUserBean childUser = mChildUser;
                if (handler != null && childUser != null) {
                    // The freeze toggle needs a user because it passes that user's status; with no
                    // user bound, the click is ignored.
                    handler.confirmFreezeToggle(childUser.getStatus());
                }
                break;
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeChildUser((com.dorredor.boosterus.bean.UserManageBean.ChildUserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildUser(com.dorredor.boosterus.bean.UserManageBean.ChildUserBean ChildUser, int fieldId) {
        // Field id 0 means every property may have changed; it sets the same bit as replacing the
        // user, which every user-dependent mask includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            // avatar
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 67) {
            // email
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 169) {
            // phone
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 204) {
            // telArea
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 153) {
            // name
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 166) {
            // passwd
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 183) {
            // regionName
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 210) {
            // role (tier / readOnly)
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 199) {
            // status
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them under one lock means a change that arrives during
            // this pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dorredor.boosterus.activity.common.presenter.UserEditPresenter handler = mHandler;
        com.dorredor.boosterus.bean.UserManageBean.ChildUserBean childUser = mChildUser;
        java.lang.Boolean enabled = mEnabled;
        OnClickListenerImpl handlerOnClickCancel;
        OnClickListenerImpl1 handlerOnClickEditMode;
        OnClickListenerImpl2 handlerOnClickSave;
        OnClickListenerImpl3 handlerOnClickAreaCode;
        // Runs on a full bind or a handler change. With no handler, all four listeners become
        // null, which clears them from their views below.
        if ((dirtyFlags & 0x1002L) != 0 && handler != null) {
            if (clickListenerH == null) {
                clickListenerH = new OnClickListenerImpl();
            }
            handlerOnClickCancel = clickListenerH.setValue(handler);
            if (clickListenerE == null) {
                clickListenerE = new OnClickListenerImpl1();
            }
            handlerOnClickEditMode = clickListenerE.setValue(handler);
            if (clickListenerF == null) {
                clickListenerF = new OnClickListenerImpl2();
            }
            handlerOnClickSave = clickListenerF.setValue(handler);
            if (mHandlerAreaOnClickAreaCodeAndroidViewViewOnClickListener == null) {
                mHandlerAreaOnClickAreaCodeAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            handlerOnClickAreaCode = mHandlerAreaOnClickAreaCodeAndroidViewViewOnClickListener.setValue(handler);
        } else {
            handlerOnClickAreaCode = null;
            handlerOnClickCancel = null;
            handlerOnClickEditMode = null;
            handlerOnClickSave = null;
        }

        boolean childUserAvatarMissing;
        java.lang.String childUserStatusNORMALFreeze_userCancel_freeze;
        java.lang.String roleName;
        java.lang.String childUserRegionName;
        java.lang.String childUserTelArea;
        java.lang.String childUserPasswd;
        java.lang.String childUserEmail;
        java.lang.String childUserPhone;
        java.lang.String childUserName;
        // 0x1ff9 is the OR of every bit that needs user data: full, user, and the avatar through
        // status field bits. The handler-only (0x2) and enabled-only (0x4) bits are left out.
        if ((dirtyFlags & 0x1ff9L) != 0) {
            // Each field mask is full | field bit | user bit; for example 0x1201 is 0x1000 | 0x200
            // | 0x1, so the region name is read again on a full bind, a regionName change or a new
            // user.
            if ((dirtyFlags & 0x1201L) != 0 && childUser != null) {
                childUserRegionName = childUser.getRegionName();
            } else {
                childUserRegionName = null;
            }
            if ((dirtyFlags & 0x1101L) != 0 && childUser != null) {
                childUserPasswd = childUser.getPasswd();
            } else {
                childUserPasswd = null;
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                int childUserTier;
                boolean childUserReadOnly;
                // With no user, the role label is still computed, using tier 0 and readOnly false.
                if (childUser != null) {
                    childUserTier = childUser.getTier();
                    childUserReadOnly = childUser.isReadOnly();
                } else {
                    childUserReadOnly = false;
                    childUserTier = 0;
                }
                // The role label depends on both tier and readOnly, so one role bit (0x400) covers
                // both values.
                roleName = UserSessionHelper.getRoleName(getRoot().getContext(), childUserTier, childUserReadOnly);
            } else {
                roleName = null;
            }
            if ((dirtyFlags & 0x1011L) != 0 && childUser != null) {
                childUserEmail = childUser.getEmail();
            } else {
                childUserEmail = null;
            }
            if ((dirtyFlags & 0x1041L) != 0 && childUser != null) {
                childUserTelArea = childUser.getTelArea();
            } else {
                childUserTelArea = null;
            }
            if ((dirtyFlags & 0x1081L) != 0 && childUser != null) {
                childUserName = childUser.getName();
            } else {
                childUserName = null;
            }
            long avatarFlags = dirtyFlags & 0x1009L;
            if (avatarFlags != 0) {
                // A user with a null avatar and no user at all are both treated as a missing
                // avatar, and that case gets the default image further down.
                childUserAvatarMissing = ((childUser != null) ? (childUser.getAvatar()) : (null)) == null;
                if (avatarFlags != 0) {
                    if (childUserAvatarMissing) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        // Bit 0x20000 is set only in this local copy, to mark that the avatar is
                        // present; it is what makes the URL be built from the user's own avatar
                        // below.
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                childUserAvatarMissing = false;
            }
            if ((dirtyFlags & 0x1021L) != 0 && childUser != null) {
                childUserPhone = childUser.getPhone();
            } else {
                childUserPhone = null;
            }
            long statusFlags = dirtyFlags & 0x1801L;
            if (statusFlags != 0) {
                // TextUtils.equals handles a null status, so a missing user or status counts as
                // not NORMAL and shows the cancel-freeze text.
                boolean childUserStatusNORMAL = android.text.TextUtils.equals(((childUser != null) ? (childUser.getStatus()) : (null)), "NORMAL");
                if (statusFlags != 0) {
                    dirtyFlags |= childUserStatusNORMAL ? 0x10000000L : 0x8000000L;
                }
                Resources resources;
                int textId;
                // A NORMAL status shows the freeze-user text; any other status shows
                // cancel-freeze. The button then calls confirmFreezeToggle with that same status.
                if (childUserStatusNORMAL) {
                    resources = buttonSecond.getResources();
                    textId = R.string.freeze_user;
                } else {
                    resources = buttonSecond.getResources();
                    textId = R.string.cancel_freeze;
                }
                childUserStatusNORMALFreeze_userCancel_freeze = resources.getString(textId);
            } else {
                childUserStatusNORMALFreeze_userCancel_freeze = null;
            }
        } else {
            childUserStatusNORMALFreeze_userCancel_freeze = null;
            childUserName = null;
            roleName = null;
            childUserEmail = null;
            childUserTelArea = null;
            childUserRegionName = null;
            childUserPasswd = null;
            childUserAvatarMissing = false;
            childUserPhone = null;
        }

        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled;
        int enabledViewVisibleViewGONE;
        boolean enabledNot;
        int enabledViewVisibleViewINVISIBLE;
        int enabledViewGONEViewVISIBLE;
        Drawable enabledAndroidDrawableCommon_list_moreNull;
        // Entered when the phone or the user changes as well as when enabled changes, because the
        // phone row's visibility below depends on enabled.
        if ((dirtyFlags & 0x1025L) != 0) {
            // safeUnbox makes a null enabled act as false, so the screen starts in view mode until
            // a value is set.
            androidxDatabindingViewDataBindingSafeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x1004L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxEnabled) {
                    dirtyFlags |= 0x4000L | 0x100000L | 0x1000000L;
                } else {
                    dirtyFlags |= 0x2000L | 0x80000L | 0x800000L;
                }
            }
            long enabledFlags = dirtyFlags & 0x1004L;
            if (enabledFlags != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxEnabled) {
                    // Edit mode shows the list-more arrow on the role text; view mode passes null,
                    // which removes any drawable set before.
                    enabledAndroidDrawableCommon_list_moreNull = AppCompatResources.getDrawable(textSeventh.getContext(), R.drawable.common_list_more);
                } else {
                    enabledAndroidDrawableCommon_list_moreNull = null;
                }
                // With enabled true, the edit controls are VISIBLE and layoutThird and
                // textThird are GONE; with false these are swapped. textFirst turns
                // INVISIBLE rather than GONE, so it keeps its space.
                enabledViewVisibleViewGONE = androidxDatabindingViewDataBindingSafeUnboxEnabled ? View.VISIBLE : View.GONE;
                enabledViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxEnabled ? View.GONE : View.VISIBLE;
            } else {
                enabledAndroidDrawableCommon_list_moreNull = null;
                enabledViewVisibleViewGONE = 0;
                enabledViewGONEViewVISIBLE = 0;
            }
            // A false enabled sets local bit 0x4000000 below, which is the only case in which the
            // phone is checked for emptiness.
            enabledNot = !androidxDatabindingViewDataBindingSafeUnboxEnabled;
            if (enabledFlags != 0) {
                dirtyFlags |= enabledNot ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x1025L) != 0) {
                if (enabledNot) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x1004L) != 0) {
                enabledViewVisibleViewINVISIBLE = enabledNot ? View.INVISIBLE : View.VISIBLE;
            } else {
                enabledViewVisibleViewINVISIBLE = 0;
            }
        } else {
            androidxDatabindingViewDataBindingSafeUnboxEnabled = false;
            enabledAndroidDrawableCommon_list_moreNull = null;
            enabledViewVisibleViewINVISIBLE = 0;
            enabledViewVisibleViewGONE = 0;
            enabledViewGONEViewVISIBLE = 0;
            enabledNot = false;
        }

        java.lang.String avatarUrl;
        boolean androidTextTextUtilsIsEmptyChildUserPhone;
        // Enters if the avatar is present (0x20000) or the screen is in view mode (0x4000000);
        // each inner branch handles one of the two.
        if ((dirtyFlags & 0x4020000L) != 0) {
            if ((dirtyFlags & 0x20000L) != 0) {
                java.lang.String childUserAvatar;
                if (childUser != null) {
                    childUserAvatar = childUser.getAvatar();
                } else {
                    childUserAvatar = null;
                }
                // The stored avatar value is appended to the download base URL; nothing is added
                // between the two strings.
                avatarUrl = HttpApi.getFileDownloadUrl() + childUserAvatar;
            } else {
                avatarUrl = null;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (childUser != null) {
                    // This read refreshes the phone even when the phone block above was skipped,
                    // because the visibility check needs the current value.
                    childUserPhone = childUser.getPhone();
                }
                androidTextTextUtilsIsEmptyChildUserPhone = TextUtils.isEmpty(childUserPhone);
            } else {
                androidTextTextUtilsIsEmptyChildUserPhone = false;
            }
        } else {
            avatarUrl = null;
            androidTextTextUtilsIsEmptyChildUserPhone = false;
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            // This block replaces the URL only when the avatar is missing; a present avatar keeps
            // the URL built above. If the avatar mask is clear, the URL is unused, since loadImage
            // runs under the same mask.
            if (childUserAvatarMissing) {
                // fallback to the default avatar
                avatarUrl = HttpApi.getFileDownloadUrl() + "SysAvatar001";
            }
        } else {
            avatarUrl = null;
        }
        long phoneFlags = dirtyFlags & 0x1025L;
        int phoneRowVisibility;
        if (phoneFlags != 0) {
            // In edit mode the phone row always shows. In view mode it hides when the phone is
            // empty: with enabled false and phone "" the flag stays true and the row becomes GONE.
            if (!enabledNot) {
                androidTextTextUtilsIsEmptyChildUserPhone = false;
            }
            if (phoneFlags != 0) {
                dirtyFlags |= androidTextTextUtilsIsEmptyChildUserPhone ? 0x400000L : 0x200000L;
            }
            phoneRowVisibility = androidTextTextUtilsIsEmptyChildUserPhone ? View.GONE : View.VISIBLE;
        } else {
            phoneRowVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1002L) != 0) {
            // A null listener from the no-handler case removes the earlier click handling from
            // these four views.
            this.buttonFirst.setOnClickListener(handlerOnClickEditMode);
            this.buttonThird.setOnClickListener(handlerOnClickSave);
            this.layoutFourth.setOnClickListener(handlerOnClickCancel);
            this.textFirst.setOnClickListener(handlerOnClickAreaCode);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // These listeners do not depend on any variable, so they are attached only on a full
            // bind, which runs once after construction unless invalidateAll is called again.
            this.buttonSecond.setOnClickListener(mCallback45);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFirst, null, null, null, editFirstandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSecond, null, null, null, editSecondandroidTextAttrChanged);
            com.dorredor.boosterus.widget.PasswdInputView.bindTextWatchers(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editThird, null, null, null, editThirdandroidTextAttrChanged);
            this.mboundView16.setOnClickListener(mCallback44);
            this.layoutSecond.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSecond, childUserStatusNORMALFreeze_userCancel_freeze);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            // The email and name inputs stay in place but can take focus only in edit mode, so in
            // view mode they show text without accepting input.
            this.editFirst.setFocusable(androidxDatabindingViewDataBindingSafeUnboxEnabled);
            this.editFirst.setFocusableInTouchMode(androidxDatabindingViewDataBindingSafeUnboxEnabled);
            this.editSecond.setFocusable(androidxDatabindingViewDataBindingSafeUnboxEnabled);
            this.editSecond.setFocusableInTouchMode(androidxDatabindingViewDataBindingSafeUnboxEnabled);
            this.editSecond.setVisibility(enabledViewVisibleViewGONE);
            this.imageView.setVisibility(enabledViewVisibleViewGONE);
            this.layoutFirst.setVisibility(enabledViewVisibleViewGONE);
            this.layoutThird.setVisibility(enabledViewGONEViewVISIBLE);
            this.layoutFifth.setVisibility(enabledViewVisibleViewGONE);
            this.layoutSixth.setVisibility(enabledViewVisibleViewGONE);
            this.textFirst.setVisibility(enabledViewVisibleViewINVISIBLE);
            this.textThird.setVisibility(enabledViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.textSeventh, enabledAndroidDrawableCommon_list_moreNull);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFirst, childUserEmail);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSecond, childUserName);
            // The name goes to the edit field and to the read-only text; only one of the two is
            // visible at a time, as set by enabled.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThird, childUserName);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            com.dorredor.boosterus.widget.PasswdInputView.setPasswd(this.passwordInput, childUserPasswd);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editThird, childUserPhone);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            // Runs on a full bind, a new user or an avatar change, with either the user's URL or
            // the default one.
            MePresenter.loadImage(this.avatarView, avatarUrl);
        }
        if ((dirtyFlags & 0x1025L) != 0) {
            // The mask includes the phone bit, so clearing or filling the phone in view mode can
            // show or hide the row.
            this.mboundView5.setVisibility(phoneRowVisibility);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, childUserTelArea);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, childUserRegionName);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSeventh, roleName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        @Nullable
        private com.dorredor.boosterus.activity.common.presenter.UserEditPresenter value;
        /**
         * Returning null for a null presenter lets the caller pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(@Nullable com.dorredor.boosterus.activity.common.presenter.UserEditPresenter value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the presenter set last; the binding installs this listener
            // only while that presenter is non-null.
            this.value.onClickCancel(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        @Nullable
        private com.dorredor.boosterus.activity.common.presenter.UserEditPresenter value;
        public OnClickListenerImpl1 setValue(@Nullable com.dorredor.boosterus.activity.common.presenter.UserEditPresenter value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEditMode(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        @Nullable
        private com.dorredor.boosterus.activity.common.presenter.UserEditPresenter value;
        public OnClickListenerImpl2 setValue(@Nullable com.dorredor.boosterus.activity.common.presenter.UserEditPresenter value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSave(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        @Nullable
        private com.dorredor.boosterus.activity.common.presenter.UserEditPresenter value;
        public OnClickListenerImpl3 setValue(@Nullable com.dorredor.boosterus.activity.common.presenter.UserEditPresenter value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAreaCode(arg0); 
        }
    }
}
