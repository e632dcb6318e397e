/*
 * Implements the user-info binding with eight dirty bits: one per variable or observed property,
 * plus one for the first pass. executeBindings applies only the views whose bits are set. The user
 * bean and the data model are observed in slots 0 and 1, so their property changes set bits
 * through onChangeUser and onChangeDataModel; the presenter changes only through its setter.
 * Values flow both ways. User fields fill read-only texts and the avatar image, while the name
 * edit box and two radio buttons are linked to dataModel.data1, flag1 and flag2 through inverse
 * listeners. Row visibility depends on UserSessionHelper.isIndividualUser, which is evaluated only
 * on the first pass.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These six views are found by id and take slots 12 to 17. Slots 0 to 11 are the tagged
        // bound views, so mapBindings needs 18 entries.
        sViewsWithIds.put(R.id.top_titleview, 12);
        sViewsWithIds.put(R.id.ll_userInfo, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.tv_sex, 15);
        sViewsWithIds.put(R.id.tv_role, 16);
        sViewsWithIds.put(R.id.tv_region, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View regionDivider;
    @NonNull
    private final android.widget.ImageView avatarArrow;
    @NonNull
    private final android.widget.EditText nameEdit;
    @NonNull
    private final android.widget.RadioButton flag1Radio;
    @NonNull
    private final android.widget.RadioButton flag2Radio;
    @NonNull
    private final android.widget.RelativeLayout roleLayout;
    @NonNull
    private final android.widget.TextView roleValueText;
    @NonNull
    private final android.view.View roleDivider;
    @NonNull
    private final android.widget.RelativeLayout regionLayout;
    // variables
    private UserInfoPresenterClickListener mPresenterOnAvatarClick;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the user and 1 for the data model. The indices pick each
        // field's view; for example, slot 13 is the container and slot 10 becomes regionNameText.
        super(bindingComponent, root, 2
            , (com.dorredor.boosterus.widget.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Only tagged views get their markers cleared here; the views found by id (slots 12 to 17)
        // are left as they are.
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.regionDivider = (android.view.View) bindings[11];
        this.regionDivider.setTag(null);
        this.avatarArrow = (android.widget.ImageView) bindings[2];
        this.avatarArrow.setTag(null);
        this.nameEdit = (android.widget.EditText) bindings[3];
        this.nameEdit.setTag(null);
        this.flag1Radio = (android.widget.RadioButton) bindings[4];
        this.flag1Radio.setTag(null);
        this.flag2Radio = (android.widget.RadioButton) bindings[5];
        this.flag2Radio.setTag(null);
        this.roleLayout = (android.widget.RelativeLayout) bindings[6];
        this.roleLayout.setTag(null);
        this.roleValueText = (android.widget.TextView) bindings[7];
        this.roleValueText.setTag(null);
        this.roleDivider = (android.view.View) bindings[8];
        this.roleDivider.setTag(null);
        this.regionLayout = (android.widget.RelativeLayout) bindings[9];
        this.regionLayout.setTag(null);
        this.regionNameText.setTag(null);
        setRootTag(root);
        // Sets only 0x80, which every mask in executeBindings includes (0x81, 0x84, 0x89, 0x92,
        // 0xa2, 0xc2 and 0x80). The first pass therefore fills every view and attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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

    // variable ids: 232 = user, 174 = presenter, 54 = dataModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (232 == variableId) {
            setUser((com.dorredor.boosterus.bean.UserBean) variable);
        }
        else if (174 == variableId) {
            setPresenter((com.dorredor.boosterus.activity.common.presenter.UserInfoPresenter) variable);
        }
        else if (54 == variableId) {
            setDataModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.dorredor.boosterus.bean.UserBean User) {
        // Moves slot-0 observation to the new bean, so its later property changes come back
        // through onChangeUser.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.dorredor.boosterus.activity.common.presenter.UserInfoPresenter Presenter) {
        // The presenter is not observed. Only replacing it sets bit 0x4, and that bit appears in
        // mask 0x84 alone, so just the avatar click listeners are refreshed.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setDataModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel DataModel) {
        // Moves slot-1 observation to the new model. Bit 0x2 is in the data1, flag1 and flag2
        // masks, so all three edit controls reload.
        updateRegistration(1, DataModel);
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.dorredor.boosterus.bean.UserBean) object, fieldId);
            case 1 :
                return onChangeDataModel((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
        }
        return false;
    }
    // field ids: 0 = whole object, 17 = avatar
    private boolean onChangeUser(com.dorredor.boosterus.bean.UserBean User, int fieldId) {
        // A whole-object change sets 0x1, which is in both 0x81 (role, region) and 0x89 (avatar).
        // An avatar-only change (17) sets 0x8, which reloads only the image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    // field ids: 0 = whole object, 45 = data1, 88 = flag1, 89 = flag2
    private boolean onChangeDataModel(com.dorredor.boosterus.bean.CommonDataModel DataModel, int fieldId) {
        // Each property id has its own bit. For example, a flag1 change (88) sets 0x20, which only
        // mask 0xa2 contains, so only the first radio button is reset; any other id returns false
        // and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        java.lang.String userUserRole = null;
        java.lang.String dataModelData1 = null;
        java.lang.String userRegionName = null;
        com.dorredor.boosterus.bean.UserBean user = mUser;
        com.dorredor.boosterus.activity.common.presenter.UserInfoPresenter presenter = mPresenter;
        UserInfoPresenterClickListener presenterOnAvatarClick = null;
        java.lang.String userAvatarUrl = null;
        boolean dataModelFlag2 = false;
        java.lang.String userAvatar = null;
        boolean dataModelFlag1 = false;
        com.dorredor.boosterus.bean.CommonDataModel dataModel = mDataModel;

        // Mask 0x81 means a new or wholly changed user, or the first pass. getUserRole is given
        // the root view's Context.
        if ((dirtyFlags & 0x81L) != 0) {



                if (user != null) {
                    // read user.userRole
                    userUserRole = user.getUserRole(getRoot().getContext());

                    // read user.regionName
                    userRegionName = user.getRegionName();
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {



                if (presenter != null) {
                    // read presenter::onAvatarClick
                    presenterOnAvatarClick = (((mPresenterOnAvatarClick == null) ? (mPresenterOnAvatarClick = new UserInfoPresenterClickListener()) : mPresenterOnAvatarClick).setValue(presenter));
                }
        }
        // Mask 0x89 means a new user (0x1), an avatar change (0x8) or the first pass. The URL is
        // built whether or not user is null; with a null user, userAvatar stays null and Java
        // string concatenation appends the text null to the HttpApi download base.
        if ((dirtyFlags & 0x89L) != 0) {



                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }


                // read com.dorredor.boosterus.http1.HttpApi.getFileDownloadUrl() + user.avatar
                userAvatarUrl = com.dorredor.boosterus.http1.HttpApi.getFileDownloadUrl() + userAvatar;
        }
        // Mask 0x92 means model replaced (0x2), data1 changed (0x10) or first pass. With a null
        // model the text stays null.
        if ((dirtyFlags & 0x92L) != 0) {



                if (dataModel != null) {
                    // read dataModel.data1
                    dataModelData1 = dataModel.getData1();
                }
        }
        // Mask 0xc2 pairs the model bit with flag2's own bit 0x40, so a flag1 change does not
        // reset this button. A null model leaves the value false.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (dataModel != null) {
                    // read dataModel.flag2
                    dataModelFlag2 = dataModel.isFlag2();
                }
        }
        // Mask 0xa2 pairs the model bit with flag1's bit 0x20. As above, a null model yields
        // false.
        if ((dirtyFlags & 0xa2L) != 0) {



                if (dataModel != null) {
                    // read dataModel.flag1
                    dataModelFlag1 = dataModel.isFlag1();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {



                // marks flags that no binding below reads
                dirtyFlags |= (com.dorredor.boosterus.session.UserSessionHelper.isIndividualUser(getRoot().getContext())) ? 0x200L : 0x100L;
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Avatar and arrow share one listener object. With a null presenter, setValue returns
            // null and both click handlers are cleared.
            this.avatarView.setOnClickListener(presenterOnAvatarClick);
            this.avatarArrow.setOnClickListener(presenterOnAvatarClick);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Hands the built URL to MePresenter's loader whenever the user or the avatar changes.
            com.dorredor.boosterus.activity.common.presenter.MePresenter.loadImage(this.avatarView, userAvatarUrl);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // All four visibility calls come to the same result: GONE for an individual user and
            // VISIBLE otherwise. The region row's test is only written negated. Because they sit
            // under 0x80, a later session change is not reflected until invalidateAll runs.
            this.regionDivider.setVisibility((com.dorredor.boosterus.session.UserSessionHelper.isIndividualUser(getRoot().getContext())) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Watchers and checked-change listeners are attached once, on the first pass, and stay
            // in place through later rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.flag1Radio, (android.widget.CompoundButton.OnCheckedChangeListener)null, flag1RadioCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.flag2Radio, (android.widget.CompoundButton.OnCheckedChangeListener)null, flag2RadioCheckedAttrChanged);
            this.roleLayout.setVisibility((com.dorredor.boosterus.session.UserSessionHelper.isIndividualUser(getRoot().getContext())) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            this.roleDivider.setVisibility((com.dorredor.boosterus.session.UserSessionHelper.isIndividualUser(getRoot().getContext())) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            this.regionLayout.setVisibility((!com.dorredor.boosterus.session.UserSessionHelper.isIndividualUser(getRoot().getContext())) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, dataModelData1);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.flag1Radio, dataModelFlag1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.flag2Radio, dataModelFlag2);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // A null user leaves both strings null, which clears the role and region texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleValueText, userUserRole);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionNameText, userRegionName);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataModel.data1
            //         is dataModel.setData1((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // dataModel != null
            boolean dataModelNotNull = false;
            // dataModel
            com.dorredor.boosterus.bean.CommonDataModel dataModel = mDataModel;



            // Reads mDataModel at callback time. With no model bound, the typed text is not
            // stored.
            dataModelNotNull = (dataModel) != (null);
            if (dataModelNotNull) {




                dataModel.setData1(((java.lang.String) (text)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener flag1RadioCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataModel.flag1
            //         is dataModel.setFlag1((boolean) checked)
            boolean checked = flag1Radio.isChecked();
            // dataModel != null
            boolean dataModelNotNull = false;
            // dataModel
            com.dorredor.boosterus.bean.CommonDataModel dataModel = mDataModel;



            // Takes the radio's state when the callback fires and copies it into flag1 only if a
            // model is bound.
            dataModelNotNull = (dataModel) != (null);
            if (dataModelNotNull) {




                dataModel.setFlag1(((boolean) (checked)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener flag2RadioCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataModel.flag2
            //         is dataModel.setFlag2((boolean) checked)
            boolean checked = flag2Radio.isChecked();
            // dataModel != null
            boolean dataModelNotNull = false;
            // dataModel
            com.dorredor.boosterus.bean.CommonDataModel dataModel = mDataModel;



            // Mirrors the flag1 handler for the second radio button and flag2, with the same
            // null-model check.
            dataModelNotNull = (dataModel) != (null);
            if (dataModelNotNull) {




                dataModel.setFlag2(((boolean) (checked)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): dataModel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): user.avatar
        flag 4 (0x10L): dataModel.data1
        flag 5 (0x20L): dataModel.flag1
        flag 6 (0x40L): dataModel.flag2
        flag 7 (0x80L): null
    flag mapping end*/
    public static class UserInfoPresenterClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.UserInfoPresenter value;
        /**
         * Returns itself when a presenter is given and null otherwise, so the result can go
         * straight to setOnClickListener.
         */
        public UserInfoPresenterClickListener setValue(com.dorredor.boosterus.activity.common.presenter.UserInfoPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAvatarClick(view); 
        }
    }
}
