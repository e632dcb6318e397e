/*
 * Backs the settings screen. It maps ten view slots, shows or hides the confirm button and four
 * other views by whether the user has an id, shows the model's data1 text in one row, and routes
 * five clicks to SetUpPresenter methods. Each setter or field-change callback sets its own bit in
 * mDirtyFlags and requests a rebind: 0x1 model, 0x2 user, 0x4 presenter, 0x8 a model field, 0x10 a
 * user field, 0x20 full refresh. executeBindings takes and clears the bits under the lock and
 * recomputes only the groups whose masks overlap them.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ActivitySetUpBindingImpl extends ActivitySetUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title bar is looked up by id, into slot 9; the root and eight bound views fill
        // slots 0 to 8.
        sViewsWithIds.put(R.id.top_titleview, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private ConfirmClickListener mPresenterShowLogoutDialogAndroidViewViewOnClickListener;
    /**
     * Each cached listener stub is created on first use and reused on later passes, with setValue
     * swapping in the current presenter.
     */
    private FirstRowClickListener mPresenterOpenAccountSecurityAndroidViewViewOnClickListener;
    private ThirdRowClickListener mPresenterOpenNotifySettingsAndroidViewViewOnClickListener;
    private SecondRowClickListener mPresenterOpenLanguageSettingsAndroidViewViewOnClickListener;
    private FourthRowClickListener mPresenterOpenClearCacheAndroidViewViewOnClickListener;

    public ActivitySetUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySetUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: slot 0 observes the CommonDataModel and slot 1 the UserBean. The
        // presenter is not observed, so only setPresenter refreshes its listeners. Slots 8 and 9
        // become confirmButton and the title view.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[9]
            );
        this.confirmButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The first pass sets listeners, visibility and text before any variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit shared by all three masks (0x29, 0x32, 0x24), so a full
                // refresh recomputes every group.
                mDirtyFlags = 0x20L;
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
        // Ids 54, 235 and 174 select the model, user and presenter; any other id returns false.
        if (54 == variableId) {
            setCommonDataModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
        }
        else if (235 == variableId) {
            setUser((com.dorredor.boosterus.bean.UserBean) variable);
        }
        else if (174 == variableId) {
            setPresenter((com.dorredor.boosterus.activity.common.presenter.SetUpPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonDataModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel CommonDataModel) {
        // Moves observer slot 0 to the new model, so the old one no longer marks this binding
        // dirty.
        updateRegistration(0, CommonDataModel);
        this.mCommonDataModel = CommonDataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.dorredor.boosterus.activity.common.presenter.SetUpPresenter Presenter) {
        // There is no updateRegistration here: the presenter is only stored, and changes inside it
        // are not watched.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.dorredor.boosterus.bean.UserBean User) {
        // Observer slot 1 watches the user, so field changes it reports reach onChangeUser without
        // another setUser call.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonDataModel((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
            case 1 :
                return onChangeUser((com.dorredor.boosterus.bean.UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonDataModel(com.dorredor.boosterus.bean.CommonDataModel CommonDataModel, int fieldId) {
        // Field id 0 is a whole-object notice, handled like a new model (0x1). Field id 45 sets
        // 0x8, which is also in the text mask 0x29.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(com.dorredor.boosterus.bean.UserBean User, int fieldId) {
        // Field id 0 re-marks the user (0x2). Field id 99 sets 0x10, which is in the visibility
        // mask 0x32. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock lets a change during this pass set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingCommonDataModelData1 = null;
        java.lang.String userId = null;
        com.dorredor.boosterus.bean.CommonDataModel commonDataModel = mCommonDataModel;
        com.dorredor.boosterus.bean.UserBean user = mUser;
        ConfirmClickListener presenterShowLogoutDialogAndroidViewViewOnClickListener = null;
        com.dorredor.boosterus.activity.common.presenter.SetUpPresenter presenter = mPresenter;
        FirstRowClickListener presenterOpenAccountSecurityAndroidViewViewOnClickListener = null;
        ThirdRowClickListener presenterOpenNotifySettingsAndroidViewViewOnClickListener = null;
        SecondRowClickListener presenterOpenLanguageSettingsAndroidViewViewOnClickListener = null;
        FourthRowClickListener presenterOpenClearCacheAndroidViewViewOnClickListener = null;
        boolean userIdEmpty = false;
        int userIdInvisibleGONEUserIdInvisibleVISIBLE = 0;

        // Mask 0x29 covers full refresh, a replaced model or model field 45; a null model leaves
        // the text null.
        if ((dirtyFlags & 0x29L) != 0) {



                if (commonDataModel != null) {
                    // read commonDataModel.data1
                    androidxDatabindingViewDataBindingCommonDataModelData1 = commonDataModel.getData1();
                }
        }
        // Mask 0x32 covers full refresh, a replaced user or user field 99. Example: a null user or
        // an id of "" makes isEmpty true, giving View.GONE; an id of "123" gives View.VISIBLE.
        if ((dirtyFlags & 0x32L) != 0) {



                if (user != null) {
                    // read user.id
                    userId = user.getId();
                }


                // read TextUtils.isEmpty(user.id)
                userIdEmpty = android.text.TextUtils.isEmpty(userId);
            // Bits 0x40 and 0x80 record the branch taken in the local copy only.
            if((dirtyFlags & 0x32L) != 0) {
                if(userIdEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(user.id) ? View.GONE : View.VISIBLE
                userIdInvisibleGONEUserIdInvisibleVISIBLE = ((userIdEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Mask 0x24 covers full refresh or a new presenter. With a null presenter every listener
        // local stays null, so the views lose their click handlers.
        if ((dirtyFlags & 0x24L) != 0) {

                // A stub's setValue returns itself only for a non-null presenter, so any non-null
                // listener installed here has a presenter to call.
                if (presenter != null) {
                    // read presenter::showLogoutDialog
                    presenterShowLogoutDialogAndroidViewViewOnClickListener = (((mPresenterShowLogoutDialogAndroidViewViewOnClickListener == null) ? (mPresenterShowLogoutDialogAndroidViewViewOnClickListener = new ConfirmClickListener()) : mPresenterShowLogoutDialogAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::openAccountSecurity
                    presenterOpenAccountSecurityAndroidViewViewOnClickListener = (((mPresenterOpenAccountSecurityAndroidViewViewOnClickListener == null) ? (mPresenterOpenAccountSecurityAndroidViewViewOnClickListener = new FirstRowClickListener()) : mPresenterOpenAccountSecurityAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::openNotifySettings
                    presenterOpenNotifySettingsAndroidViewViewOnClickListener = (((mPresenterOpenNotifySettingsAndroidViewViewOnClickListener == null) ? (mPresenterOpenNotifySettingsAndroidViewViewOnClickListener = new ThirdRowClickListener()) : mPresenterOpenNotifySettingsAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::openLanguageSettings
                    presenterOpenLanguageSettingsAndroidViewViewOnClickListener = (((mPresenterOpenLanguageSettingsAndroidViewViewOnClickListener == null) ? (mPresenterOpenLanguageSettingsAndroidViewViewOnClickListener = new SecondRowClickListener()) : mPresenterOpenLanguageSettingsAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::openClearCache
                    presenterOpenClearCacheAndroidViewViewOnClickListener = (((mPresenterOpenClearCacheAndroidViewViewOnClickListener == null) ? (mPresenterOpenClearCacheAndroidViewViewOnClickListener = new FourthRowClickListener()) : mPresenterOpenClearCacheAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Only these five views follow the user id; mboundView3, mboundView4 and mboundView7
            // are not touched here.
            this.confirmButton.setVisibility(userIdInvisibleGONEUserIdInvisibleVISIBLE);
            this.mboundView1.setVisibility(userIdInvisibleGONEUserIdInvisibleVISIBLE);
            this.mboundView2.setVisibility(userIdInvisibleGONEUserIdInvisibleVISIBLE);
            this.mboundView5.setVisibility(userIdInvisibleGONEUserIdInvisibleVISIBLE);
            this.mboundView6.setVisibility(userIdInvisibleGONEUserIdInvisibleVISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Wiring: confirm button to showLogoutDialog, mboundView1 to openAccountSecurity,
            // mboundView3 to openLanguageSettings, mboundView5 to openNotifySettings, mboundView7
            // to openClearCache.
            this.confirmButton.setOnClickListener(presenterShowLogoutDialogAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(presenterOpenAccountSecurityAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(presenterOpenLanguageSettingsAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(presenterOpenNotifySettingsAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(presenterOpenClearCacheAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Shows data1 in mboundView4 whenever the text mask fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingCommonDataModelData1);
        }
    }
    // Listener Stub Implementations
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.SetUpPresenter value;
        /**
         * Returning null for a null presenter lets the caller pass the result straight to
         * setOnClickListener, which clears the handler instead of installing one with nothing to
         * call.
         */
        public ConfirmClickListener setValue(com.dorredor.boosterus.activity.common.presenter.SetUpPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to showLogoutDialog on whichever presenter the last
            // setValue stored.
            this.value.showLogoutDialog(arg0); 
        }
    }
    /**
     * Same pattern as ConfirmClickListener, forwarding to openAccountSecurity; installed on
     * mboundView1.
     */
    public static class FirstRowClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.SetUpPresenter value;
        public FirstRowClickListener setValue(com.dorredor.boosterus.activity.common.presenter.SetUpPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openAccountSecurity(arg0); 
        }
    }
    /**
     * Forwards to openLanguageSettings; installed on mboundView3.
     */
    public static class SecondRowClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.SetUpPresenter value;
        public SecondRowClickListener setValue(com.dorredor.boosterus.activity.common.presenter.SetUpPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openLanguageSettings(arg0); 
        }
    }
    /**
     * Forwards to openNotifySettings; installed on mboundView5.
     */
    public static class ThirdRowClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.SetUpPresenter value;
        public ThirdRowClickListener setValue(com.dorredor.boosterus.activity.common.presenter.SetUpPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openNotifySettings(arg0); 
        }
    }
    /**
     * Forwards to openClearCache; installed on mboundView7.
     */
    public static class FourthRowClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.SetUpPresenter value;
        public FourthRowClickListener setValue(com.dorredor.boosterus.activity.common.presenter.SetUpPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openClearCache(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
