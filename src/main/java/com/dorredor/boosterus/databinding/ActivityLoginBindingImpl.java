/*
 * Binds the login screen's views to three variables: a LoginSignUpViewModel, a LoginPresenter and
 * an ObservableBoolean that hides extra options. The setters and observed field changes raise bits
 * in one shared dirty mask, and executeBindings consumes that mask. In each pass it reads only the
 * model values behind the raised bits. It then derives whether login is enabled and which optional
 * rows show, and writes text, visibility, checked state and click listeners into the views. Edits
 * flow back through InverseBindingListener objects into the model, and the login button is routed
 * to onItemClick, which submits the credentials to the presenter.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.Constants;
import com.dorredor.boosterus.activity.common.presenter.LoginPresenter;
import com.dorredor.boosterus.bean.LoginSignUpViewModel;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.listener.ItemClickListener;
import com.dorredor.boosterus.widget.PasswdInputView;
import com.dorredor.boosterus.widget.TopTitleView;

/**
 * Implements ItemClickHandler so this binding can act as the handler passed to the
 * ItemClickListener built for the login button.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ItemClickListener.ItemClickHandler {

    /**
     * No included layouts need mapping, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps plain layout ids to slots 19 to 25 of the bindings array; the views that carry bindings
     * fill slots 0 to 18 through the tags mapBindings reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.dorredor.boosterus.R.id.top_titleview, 19);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.rl_logo, 20);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.rl_login, 21);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.ll_login, 22);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.ll_password, 23);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.ll_code, 24);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.rl_register, 25);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 2 of the bindings array; like serverNameEditText, it is visible only when
     * Constants.DEBUG_MODE is true, and that is applied only on a full rebind.
     */
    @NonNull
    private final View placeholder;
    // login button callback
    @Nullable
    private final View.OnClickListener mCallback1;
    // cached click listeners bound to the handler
    private SwitchLoginModeClickListener mHandlerSwitchLoginModeListener;
    /**
     * Each listener object here is created on first need and then reused on later passes, with
     * setValue swapping in the current presenter instead of allocating again.
     */
    private UserAgreementClickListener mHandlerUserAgreementListener;
    private SocialLoginRightClickListener mHandlerSocialLoginRightListener;
    private SelectServiceClickListener mHandlerSelectServiceListener;
    private SendSmsClickListener mHandlerSendSmsListener;
    private RegisterClickListener mHandlerRegisterListener;
    private QuicklyRegisterClickListener mHandlerQuicklyRegisterListener;
    private SocialLoginLeftClickListener mHandlerSocialLoginLeftListener;
    private SocialLoginMiddleClickListener mHandlerSocialLoginMiddleListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener codeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs from the text watcher installed on a full rebind and copies the code field's
            // text into the model; if no model is set, the edit is dropped.
            String textString = TextViewBindingAdapter.getTextString(ActivityLoginBindingImpl.this.codeEditText);
            LoginSignUpViewModel viewModel = ActivityLoginBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setCode(textString);
            }
        }
    };
    /**
     * accountEditText and phoneEditText both write into, and both display, the model's single
     * account value.
     */
    private InverseBindingListener accountAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityLoginBindingImpl.this.accountEditText);
            LoginSignUpViewModel viewModel = ActivityLoginBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setAccount(textString);
            }
        }
    };
    /**
     * The password is read through PasswdInputView's static helper because that widget is not a
     * plain EditText.
     */
    private InverseBindingListener passwordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String password = PasswdInputView.getPasswd(ActivityLoginBindingImpl.this.passwordInputView);
            LoginSignUpViewModel viewModel = ActivityLoginBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setPassword(password);
            }
        }
    };
    /**
     * Stores the phone text as the model's account, so whichever of the two fields was edited last
     * decides the value.
     */
    private InverseBindingListener phoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityLoginBindingImpl.this.phoneEditText);
            LoginSignUpViewModel viewModel = ActivityLoginBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setAccount(textString);
            }
        }
    };
    /**
     * The server name goes into the model's SelectServiceBean rather than the model itself; it is
     * discarded when either the model or the bean is null.
     */
    private InverseBindingListener serverNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityLoginBindingImpl.this.serverNameEditText);
            LoginSignUpViewModel viewModel = ActivityLoginBindingImpl.this.mViewModel;
            if (viewModel != null) {
                SelectServiceBean selectSeverBean = viewModel.getSelectSeverBean();
                if (selectSeverBean != null) {
                    selectSeverBean.setServerName(textString);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 26-slot array, slots 0 to 25, which the
     * private constructor casts and unpacks.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the number of observed local fields: slot 0 for the view model and slot 1 for
     * hideExtraOptions, matching updateRegistration and onFieldChange.
     */
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (Button) bindings[11]
            , (AppCompatCheckBox) bindings[8]
            , (EditText) bindings[6]
            , (EditText) bindings[3]
            , (PasswdInputView) bindings[5]
            , (EditText) bindings[4]
            , (EditText) bindings[1]
            , (Button) bindings[16]
            , (Button) bindings[18]
            , (Button) bindings[17]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[23]
            , (RelativeLayout) bindings[21]
            , (ConstraintLayout) bindings[20]
            , (RelativeLayout) bindings[25]
            , (TopTitleView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (Button) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            );
        // Resets the tags of the mapped views to null once mapping is done.
        this.loginButton.setTag(null);
        this.agreementCheckBox.setTag(null);
        this.codeEditText.setTag(null);
        this.accountEditText.setTag(null);
        this.passwordInputView.setTag(null);
        this.phoneEditText.setTag(null);
        this.serverNameEditText.setTag(null);
        this.socialLoginLeftButton.setTag(null);
        this.socialLoginRightButton.setTag(null);
        this.socialLoginMiddleButton.setTag(null);
        this.socialLoginLayout.setTag(null);
        // The root layout and the placeholder are not passed to the superclass; they live only in
        // this class's private fields.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.placeholder = (View) bindings[2];
        this.placeholder.setTag(null);
        this.tvQuicklyRegister.setTag(null);
        this.tvLoginWay.setTag(null);
        this.tvHint.setTag(null);
        this.registerButton.setTag(null);
        this.tvSendPhone.setTag(null);
        this.tvUserAgreement.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // mDirtyFlags starts with every bit set. This call replaces it with the single full-rebind
        // bit 0x80, which every view-update mask in executeBindings includes, so the first pass
        // installs listeners, watchers and debug visibility.
        invalidateAll();
    }

    /**
     * Bit layout: 0x1 view model, 0x2 hideExtraOptions, 0x4 handler, 0x8 server bean, 0x10
     * account, 0x20 password, 0x40 code, 0x80 full rebind. Higher bits are set only inside
     * executeBindings to record which branch a derived value took.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR, because a full rebind already covers every other
                // pending bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the full-rebind bit, counts as pending work until
        // executeBindings resets the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller knows this binding has no such variable. A value
        // of the wrong type for a known id fails at the cast.
        if (174 == variableId) {
            setHandler((LoginPresenter) variable);
        }
        else if (54 == variableId) {
            setViewModel((LoginSignUpViewModel) variable);
        }
        else {
            if (114 != variableId) {
                return false;
            }
            setHideExtraOptions((ObservableBoolean) variable);
        }
        return true;
    }

    /**
     * Stores the presenter and raises bit 0x4, which makes the next pass rebuild all nine click
     * listeners. No observer is registered, so only calling this setter again causes a rebind for
     * the presenter.
     */
    @Override
    public void setHandler(@Nullable LoginPresenter Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    /**
     * Observes the model as local slot 0, so its property notifications reach onFieldChange;
     * updateRegistration also stops observing any earlier model. Then bit 0x1 is raised.
     */
    @Override
    public void setViewModel(@Nullable LoginSignUpViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Observes the flag as local slot 1, so toggling it later reaches onChangeHideExtraOptions and
     * raises bit 0x2 again.
     */
    @Override
    public void setHideExtraOptions(@Nullable ObservableBoolean hideExtraOptions) {
        updateRegistration(1, hideExtraOptions);
        this.mHideExtraOptions = hideExtraOptions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    /**
     * Routes by observed slot: 0 is the view model, 1 is hideExtraOptions, and any other slot
     * returns false, meaning nothing needs rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeHideExtraOptions((ObservableBoolean) object, fieldId);
        }
        return onChangeViewModel((LoginSignUpViewModel) object, fieldId);
    }
    /**
     * Field id 0 is the whole-object change id and raises the same bit as replacing the model.
     * Each named property gets its own bit so that only its dependent views are refreshed.
     */
    private boolean onChangeViewModel(LoginSignUpViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        // selectSeverBean
        if (fieldId == 191) {
            // Bit 0x8 refreshes the server name text, the register row's visibility and the login
            // button's enabled state, since all three depend on the bean.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        // account
        if (fieldId == 8) {
            // Bit 0x10 refreshes both the account and phone fields and re-evaluates whether login
            // is enabled.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        // password
        if (fieldId == 167) {
            // Bit 0x20 refreshes the password widget and re-evaluates whether login is enabled.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        // code
        if (fieldId == 31) {
            // Bit 0x40 refreshes the code field and re-evaluates whether login is enabled.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        // Any other property, including the checkbox state, raises nothing. The agreement checkbox
        // is refreshed only when the whole model changes or is replaced.
        return false;
    }
    private boolean onChangeHideExtraOptions(ObservableBoolean hideExtraOptions, int fieldId) {
        // Only the whole-object id is handled; ObservableBoolean.set notifies with that id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    /**
     * One binding pass: snapshot and clear the dirty bits, derive values only where their input
     * bits are set, then write each view group whose mask intersects the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginPresenter handler = mHandler;
        LoginSignUpViewModel viewModel = mViewModel;
        ObservableBoolean hideExtraOptions = mHideExtraOptions;
        SwitchLoginModeClickListener switchLoginModeListener;
        UserAgreementClickListener userAgreementListener;
        SocialLoginRightClickListener socialLoginRightListener;
        SelectServiceClickListener selectServiceListener;
        SendSmsClickListener sendSmsListener;
        RegisterClickListener registerListener;
        QuicklyRegisterClickListener quicklyRegisterListener;
        SocialLoginLeftClickListener socialLoginLeftListener;
        SocialLoginMiddleClickListener socialLoginMiddleListener;
        // Mask 0x84 is handler or full rebind. With a null handler all nine listeners stay null,
        // and the views below get their click listeners removed.
        if ((dirtyFlags & 0x84L) != 0L && handler != null) {
            SwitchLoginModeClickListener cachedSwitchLoginMode = this.mHandlerSwitchLoginModeListener;
            if (cachedSwitchLoginMode == null) {
                cachedSwitchLoginMode = new SwitchLoginModeClickListener();
                this.mHandlerSwitchLoginModeListener = cachedSwitchLoginMode;
            }
            // setValue returns null only for a null presenter; this branch always passes a
            // non-null one, so every listener here is the cached object.
            switchLoginModeListener = cachedSwitchLoginMode.setValue(handler);
            UserAgreementClickListener cachedUserAgreement = this.mHandlerUserAgreementListener;
            if (cachedUserAgreement == null) {
                cachedUserAgreement = new UserAgreementClickListener();
                this.mHandlerUserAgreementListener = cachedUserAgreement;
            }
            userAgreementListener = cachedUserAgreement.setValue(handler);
            SocialLoginRightClickListener cachedSocialLoginRight = this.mHandlerSocialLoginRightListener;
            if (cachedSocialLoginRight == null) {
                cachedSocialLoginRight = new SocialLoginRightClickListener();
                this.mHandlerSocialLoginRightListener = cachedSocialLoginRight;
            }
            socialLoginRightListener = cachedSocialLoginRight.setValue(handler);
            SelectServiceClickListener cachedSelectService = this.mHandlerSelectServiceListener;
            if (cachedSelectService == null) {
                cachedSelectService = new SelectServiceClickListener();
                this.mHandlerSelectServiceListener = cachedSelectService;
            }
            selectServiceListener = cachedSelectService.setValue(handler);
            SendSmsClickListener cachedSendSms = this.mHandlerSendSmsListener;
            if (cachedSendSms == null) {
                cachedSendSms = new SendSmsClickListener();
                this.mHandlerSendSmsListener = cachedSendSms;
            }
            sendSmsListener = cachedSendSms.setValue(handler);
            RegisterClickListener cachedRegister = this.mHandlerRegisterListener;
            if (cachedRegister == null) {
                cachedRegister = new RegisterClickListener();
                this.mHandlerRegisterListener = cachedRegister;
            }
            registerListener = cachedRegister.setValue(handler);
            QuicklyRegisterClickListener cachedQuicklyRegister = this.mHandlerQuicklyRegisterListener;
            if (cachedQuicklyRegister == null) {
                cachedQuicklyRegister = new QuicklyRegisterClickListener();
                this.mHandlerQuicklyRegisterListener = cachedQuicklyRegister;
            }
            quicklyRegisterListener = cachedQuicklyRegister.setValue(handler);
            SocialLoginLeftClickListener cachedSocialLoginLeft = this.mHandlerSocialLoginLeftListener;
            if (cachedSocialLoginLeft == null) {
                cachedSocialLoginLeft = new SocialLoginLeftClickListener();
                this.mHandlerSocialLoginLeftListener = cachedSocialLoginLeft;
            }
            socialLoginLeftListener = cachedSocialLoginLeft.setValue(handler);
            SocialLoginMiddleClickListener cachedSocialLoginMiddle = this.mHandlerSocialLoginMiddleListener;
            if (cachedSocialLoginMiddle == null) {
                cachedSocialLoginMiddle = new SocialLoginMiddleClickListener();
                this.mHandlerSocialLoginMiddleListener = cachedSocialLoginMiddle;
            }
            socialLoginMiddleListener = cachedSocialLoginMiddle.setValue(handler);
        } else {
            socialLoginMiddleListener = null;
            registerListener = null;
            quicklyRegisterListener = null;
            switchLoginModeListener = null;
            userAgreementListener = null;
            socialLoginLeftListener = null;
            socialLoginRightListener = null;
            selectServiceListener = null;
            sendSmsListener = null;
        }
        // 8 and 0 are the values of View.GONE and View.VISIBLE.
        int gone = 8;
        boolean falseValue = false;
        long debugFlags = dirtyFlags & 0x80L;
        int debugVisibility;
        // Debug visibility is computed only on a full rebind: DEBUG_MODE true gives 0 (visible),
        // false gives 8 (gone). It is applied to the server name field and the placeholder.
        if (debugFlags != 0L) {
            boolean debugMode = Constants.DEBUG_MODE;
            if (debugFlags != 0L) {
                dirtyFlags |= debugMode ? 2097152L : 1048576L;
            }
            debugVisibility = debugMode ? 0 : 8;
        } else {
            debugVisibility = 0;
        }
        // hideRegister starts true and is lowered to the bean's inverted enableRegister flag only
        // when registration was not already ruled out.
        boolean hideRegister = true;
        // 0xf9 covers full rebind, model, server bean, account, password and code, that is,
        // everything except hideExtraOptions and the handler.
        long viewModelFlags = dirtyFlags & 0xf9L;
        SelectServiceBean selectSeverBean;
        boolean hasServerBean;
        String serverName;
        boolean checked;
        String code;
        String password;
        String account;
        if (viewModelFlags != 0L) {
            // 0xc1 is full rebind, model or code; otherwise code stays null and the code field is
            // not touched.
            if ((dirtyFlags & 0xc1L) != 0L && viewModel != null) {
                code = viewModel.getCode();
            } else {
                code = null;
            }
            // The bean is fetched whenever this block runs because its presence drives both the
            // server name and the hasServerBean branch bit.
            if (viewModel != null) {
                selectSeverBean = viewModel.getSelectSeverBean();
            } else {
                selectSeverBean = null;
            }
            hasServerBean = selectSeverBean != null;
            if (viewModelFlags != 0L) {
                // 0x20000 records that a server bean exists, which allows the account check below;
                // 0x10000 records that it is absent.
                if (hasServerBean) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // 0x89 is full rebind, model or server bean; without a bean, serverName stays null.
            if ((dirtyFlags & 0x89L) != 0L && selectSeverBean != null) {
                serverName = selectSeverBean.getServerName();
            } else {
                serverName = null;
            }
            // checked is read only under 0x81 (full rebind or model) and defaults to false
            // otherwise.
            if ((dirtyFlags & 0x81L) != 0L && viewModel != null) {
                checked = viewModel.isChecked();
            } else {
                checked = false;
            }
            // 0x91 adds the account bit to the model and full-rebind bits; the password read below
            // uses 0xa1, which adds the password bit.
            if ((dirtyFlags & 0x91L) != 0L && viewModel != null) {
                account = viewModel.getAccount();
            } else {
                account = null;
            }
            if ((dirtyFlags & 0xa1L) != 0L && viewModel != null) {
                password = viewModel.getPassword();
            } else {
                password = null;
            }
        } else {
            code = null;
            selectSeverBean = null;
            hasServerBean = false;
            account = null;
            password = null;
            serverName = null;
            checked = false;
        }
        // 0x8b covers full rebind, model, hideExtraOptions and server bean: the inputs of both the
        // extras visibility and the register row.
        long hideFlags = dirtyFlags & 0x8bL;
        boolean hideExtras;
        int extrasVisibility;
        if (hideFlags != 0L) {
            // A null flag counts as not hiding.
            if (hideExtraOptions != null) {
                hideExtras = hideExtraOptions.get();
            } else {
                hideExtras = false;
            }
            if (hideFlags != 0L) {
                // 0x100 records that extras are shown, the case in which the register row depends
                // on the server bean.
                if (hideExtras) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x82L) != 0L) {
                dirtyFlags |= hideExtras ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x82L) != 0L) {
                // Hiding extras gives 8 (gone), otherwise 0 (visible).
                extrasVisibility = hideExtras ? 8 : 0;
            } else {
                extrasVisibility = 0;
            }
        } else {
            hideExtras = false;
            extrasVisibility = 0;
        }
        boolean registerUnavailable;
        boolean accountReady;
        // 0x20100 means a bean is present or extras are shown. Each sub-branch re-reads from the
        // model only the value it needs.
        if ((dirtyFlags & 0x20100L) != 0L) {
            if ((dirtyFlags & 0x100L) != 0L) {
                if (viewModel != null) {
                    selectSeverBean = viewModel.getSelectSeverBean();
                }
                // With extras shown, registration is unavailable exactly when the model has no
                // bean.
                registerUnavailable = selectSeverBean == null;
            } else {
                registerUnavailable = false;
            }
            if ((dirtyFlags & 0x20000L) != 0L) {
                if (viewModel != null) {
                    account = viewModel.getAccount();
                }
                // At this point accountReady only means the account text is non-empty; the bean
                // requirement is applied below.
                accountReady = !TextUtils.isEmpty(account);
            } else {
                accountReady = false;
            }
        } else {
            accountReady = false;
            registerUnavailable = false;
        }
        long registerFlags = dirtyFlags & 0x8bL;
        if (registerFlags != 0L) {
            // Hiding extras makes registration unavailable whatever the bean says. Bit 0x800 then
            // marks "unavailable" and 0x400 marks "available", which gates the enableRegister
            // check.
            if (hideExtras) {
                registerUnavailable = true;
            }
            if (registerFlags != 0L) {
                if (registerUnavailable) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            registerUnavailable = false;
        }
        long accountFlags = dirtyFlags & 0xf9L;
        if (accountFlags != 0L) {
            // Without a server bean the account never counts as ready. 0x2000 and 0x80000 both
            // mark a ready account and gate the password and code checks below.
            if (!hasServerBean) {
                accountReady = false;
            }
            if (accountFlags != 0L) {
                if (accountReady) {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x80000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x40000L;
                }
            }
        } else {
            accountReady = false;
        }
        boolean codeFilled;
        boolean registerDisabled;
        boolean passwordFilled;
        // 0x82400 combines the password check (0x2000), the code check (0x80000) and the bean's
        // enableRegister check (0x400).
        if ((dirtyFlags & 0x82400L) != 0L) {
            if ((dirtyFlags & 0x80000L) != 0L) {
                if (viewModel != null) {
                    code = viewModel.getCode();
                }
                codeFilled = !TextUtils.isEmpty(code);
            } else {
                codeFilled = false;
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                if (viewModel != null) {
                    selectSeverBean = viewModel.getSelectSeverBean();
                }
                // A null bean counts as registration not enabled, so registerDisabled becomes
                // true.
                registerDisabled = !(selectSeverBean != null ? selectSeverBean.isEnableRegister() : false);
            } else {
                registerDisabled = false;
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                if (viewModel != null) {
                    password = viewModel.getPassword();
                }
                passwordFilled = !TextUtils.isEmpty(password);
            } else {
                passwordFilled = false;
            }
        } else {
            passwordFilled = false;
            codeFilled = false;
            registerDisabled = false;
        }
        long registerVisibilityFlags = dirtyFlags & 0x8bL;
        int registerVisibility;
        if (registerVisibilityFlags != 0L) {
            // Example: extras shown and a bean with isEnableRegister true gives
            // registerUnavailable false, registerDisabled false and hideRegister false, so
            // visibility is 0. If isEnableRegister is false or extras are hidden, visibility is 8.
            if (!registerUnavailable) {
                hideRegister = registerDisabled;
            }
            if (registerVisibilityFlags != 0L) {
                dirtyFlags |= hideRegister ? 8388608L : 4194304L;
            }
            registerVisibility = !hideRegister ? 0 : gone;
        } else {
            registerVisibility = 0;
        }
        // Example: bean present, account "abc", empty password and code "1234" give accountReady
        // true, passwordFilled false and codeFilled true, so the button is enabled. Without a
        // bean, accountReady is false and the button is disabled whatever was typed.
        long loginEnabledFlags = dirtyFlags & 0xf9L;
        // login is possible once an account is entered together with a password or a code
        boolean loginEnabled = loginEnabledFlags != 0L
                ? (!accountReady ? false : passwordFilled) | (accountReady ? codeFilled : falseValue)
                : false;
        if (loginEnabledFlags != 0L) {
            this.loginButton.setEnabled(loginEnabled);
        }
        // Runs only on a full rebind. The login button gets mCallback1, an ItemClickListener
        // holding this binding as its handler with id 1, and each editable field gets a watcher
        // that feeds its inverse listener.
        if ((0x80L & dirtyFlags) != 0L) {
            this.loginButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.codeEditText, null, null, null, codeAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.accountEditText, null, null, null, accountAttrChanged);
            PasswdInputView.bindTextWatchers(this.passwordInputView, null, null, null, passwordAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, null, null, phoneAttrChanged);
            this.serverNameEditText.setVisibility(debugVisibility);
            TextViewBindingAdapter.setTextWatcher(this.serverNameEditText, null, null, null, serverNameAttrChanged);
            this.placeholder.setVisibility(debugVisibility);
        }
        // The checkbox follows the model only when the model is set or changes as a whole.
        if ((dirtyFlags & 0x81L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, checked);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.codeEditText, code);
        }
        // Both fields show the same account value, matching the two inverse listeners that write
        // into it.
        if ((dirtyFlags & 0x91L) != 0L) {
            TextViewBindingAdapter.setText(this.accountEditText, account);
            TextViewBindingAdapter.setText(this.phoneEditText, account);
        }
        if ((dirtyFlags & 0xa1L) != 0L) {
            PasswdInputView.setPasswd(this.passwordInputView, password);
        }
        if ((dirtyFlags & 0x89L) != 0L) {
            TextViewBindingAdapter.setText(this.serverNameEditText, serverName);
        }
        // Attaches the current or null listeners; a tap on serverNameEditText goes to
        // onSelectServiceClick.
        if ((0x84L & dirtyFlags) != 0L) {
            this.serverNameEditText.setOnClickListener(selectServiceListener);
            this.socialLoginLeftButton.setOnClickListener(socialLoginLeftListener);
            this.socialLoginRightButton.setOnClickListener(socialLoginRightListener);
            this.socialLoginMiddleButton.setOnClickListener(socialLoginMiddleListener);
            this.tvQuicklyRegister.setOnClickListener(quicklyRegisterListener);
            this.tvLoginWay.setOnClickListener(switchLoginModeListener);
            this.registerButton.setOnClickListener(registerListener);
            this.tvSendPhone.setOnClickListener(sendSmsListener);
            this.tvUserAgreement.setOnClickListener(userAgreementListener);
        }
        // The social login layout and tvHint share the extras visibility.
        if ((dirtyFlags & 0x82L) != 0L) {
            this.socialLoginLayout.setVisibility(extrasVisibility);
            this.tvHint.setVisibility(extrasVisibility);
        }
        // The quick-register text and the register button always share one visibility, and both
        // forward clicks to onRegisterClick.
        if ((dirtyFlags & 0x8bL) != 0L) {
            this.tvQuicklyRegister.setVisibility(registerVisibility);
            this.registerButton.setVisibility(registerVisibility);
        }
    }

    // Listener Stub Implementations
    public static class SocialLoginMiddleClickListener implements View.OnClickListener {
        private LoginPresenter value;
        /**
         * setValue returns this only for a non-null presenter, so executeBindings can pass the
         * result straight to setOnClickListener and clear the listener with null.
         */
        public SocialLoginMiddleClickListener setValue(LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Assumes value is non-null. That holds only while this object is attached, since
            // setValue returned it.
            // Google sign-in: the presenter's onFacebookLoginClick starts googleLogin.
            this.value.onFacebookLoginClick(arg0);
        }
    }
    public static class SocialLoginLeftClickListener implements View.OnClickListener {
        private LoginPresenter value;
        public SocialLoginLeftClickListener setValue(LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.facebookLogin(arg0);
        }
    }
    /**
     * Used for tvQuicklyRegister; RegisterClickListener below calls the same presenter method for
     * registerButton.
     */
    public static class QuicklyRegisterClickListener implements View.OnClickListener {
        private LoginPresenter value;
        public QuicklyRegisterClickListener setValue(LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onRegisterClick(arg0);
        }
    }
    public static class RegisterClickListener implements View.OnClickListener {
        private LoginPresenter value;
        public RegisterClickListener setValue(LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onRegisterClick(arg0);
        }
    }
    public static class SendSmsClickListener implements View.OnClickListener {
        private LoginPresenter value;
        public SendSmsClickListener setValue(LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.sendSMS(arg0);
        }
    }
    public static class SelectServiceClickListener implements View.OnClickListener {
        private LoginPresenter value;
        public SelectServiceClickListener setValue(LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSelectServiceClick(arg0);
        }
    }
    public static class SocialLoginRightClickListener implements View.OnClickListener {
        private LoginPresenter value;
        public SocialLoginRightClickListener setValue(LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.qqLogin(arg0);
        }
    }
    public static class UserAgreementClickListener implements View.OnClickListener {
        private LoginPresenter value;
        public UserAgreementClickListener setValue(LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // tvUserAgreement shows beside the remember checkbox in password mode only: the
            // forgot-password link.
            this.value.forgotPassword(arg0);
        }
    }
    public static class SwitchLoginModeClickListener implements View.OnClickListener {
        private LoginPresenter value;
        public SwitchLoginModeClickListener setValue(LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSwitchLoginMode(arg0);
        }
    }

    // login button: submits the trimmed account and password
    @Override
    public final void onItemClick(int position, View view) {
        // Reads the handler and model fields once. Nothing is submitted if either is null or if
        // the model's account or password is null; position is ignored. Example: account " user "
        // and password " pw " are sent as "user" and "pw", while a blank password is still sent as
        // "".
        LoginPresenter handler = mHandler;
        LoginSignUpViewModel viewModel = mViewModel;
        if (handler != null && viewModel != null) {
            String viewModelAccount = viewModel.getAccount();
            if (viewModelAccount != null) {
                String trimmedAccount = viewModelAccount.trim();
                String viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    handler.onLoginSubmit(trimmedAccount, viewModelPassword.trim());
                }
            }
        }
    }
}
