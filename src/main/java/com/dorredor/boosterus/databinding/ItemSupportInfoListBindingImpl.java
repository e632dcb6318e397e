/*
 * Fills a support contact row from a BaseUserInfoBean, giving the avatar, name and account a dirty
 * bit each so that executeBindings refreshes only the views whose bits are set. setUserInfo and
 * the bean's property callbacks OR bits into mDirtyFlags and request a rebind; executeBindings
 * takes and clears them under the lock before it reads the getters. The avatar is not set on the
 * view directly but passed as a URL to MePresenter.loadImage.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSupportInfoListBindingImpl extends ItemSupportInfoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSupportInfoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views: the ConstraintLayout root at index 0, then avatar, name
        // and account at 1 to 3; the 1 passed to super is the single observed slot that
        // setUserInfo uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSupportInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorredor.boosterus.widget.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.accountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidateAll bit; every mask in executeBindings includes it, so the
                // first pass fills all three views.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 133 is accepted; any other id returns false and leaves the binding unchanged.
        if (133 == variableId) {
            setUserInfo((com.dorredor.boosterus.bean.BaseUserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.dorredor.boosterus.bean.BaseUserInfoBean UserInfo) {
        // Slot 0 moves the property listener to the new bean; assigning null removes it, and later
        // binds then read null fields.
        updateRegistration(0, UserInfo);
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((com.dorredor.boosterus.bean.BaseUserInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(com.dorredor.boosterus.bean.BaseUserInfoBean UserInfo, int fieldId) {
        // fieldId 0 is a change of the whole bean; 17, 153 and 8 set the avatar, name and account
        // bits from the flag mapping, so a name change, for example, sets 0x4 and only nameText is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        // A null bean leaves all three strings null, which sends the avatar down the fallback path
        // below.
        com.dorredor.boosterus.bean.BaseUserInfoBean userInfo = this.userInfo;
        java.lang.String userInfoAccount = null;
        java.lang.String userInfoAvatar = null;
        boolean userInfoAvatarNull = false;
        java.lang.String userInfoName = null;
        java.lang.String comDorredorBoosterusHttpHttpApiGetFileDownloadUrlUserInfoAvatar = null;

        // Each mask pairs a property bit with 0x1 for the bean and 0x10 for invalidateAll: 0x13
        // for avatar, 0x15 for name and 0x19 for account.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {

                    if (userInfo != null) {
                        // read userInfo.avatar
                        userInfoAvatar = userInfo.getAvatar();
                    }

                    // read userInfo.avatar == null
                    userInfoAvatarNull = (userInfoAvatar) == (null);
                if((dirtyFlags & 0x13L) != 0) {
                    if(userInfoAvatarNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (userInfo != null) {
                        // read userInfo.name
                        userInfoName = userInfo.getName();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (userInfo != null) {
                        // read userInfo.account
                        userInfoAccount = userInfo.getAccount();
                    }
            }
        }
        // The URL is HttpApi.getFileDownloadUrl followed by the avatar, or by the literal
        // SysAvatar001 when the avatar is null; with avatar abc.png the result is that base plus
        // abc.png. An empty avatar is not replaced.
        if ((dirtyFlags & 0x13L) != 0) {
                // read HttpApi.getFileDownloadUrl() + ((userInfo.avatar == null) ? "SysAvatar001" : userInfo.avatar)
                comDorredorBoosterusHttpHttpApiGetFileDownloadUrlUserInfoAvatar = com.dorredor.boosterus.http1.HttpApi.getFileDownloadUrl() + ((userInfoAvatarNull) ? "SysAvatar001" : userInfoAvatar);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Fetching and showing the image is left to MePresenter.loadImage, which receives the
            // view and the full URL.
            com.dorredor.boosterus.activity.common.presenter.MePresenter.loadImage(this.avatarImage, comDorredorBoosterusHttpHttpApiGetFileDownloadUrlUserInfoAvatar);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A null name or account is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userInfoName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, userInfoAccount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): userInfo.avatar
        flag 2 (0x4L): userInfo.name
        flag 3 (0x8L): userInfo.account
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): userInfo.avatar != null
        flag 6 (0x40L): userInfo.avatar == null
    flag mapping end*/
}
