/*
 * Binds a customer-support chat screen's views to nine variables: a presenter, user info, a shared
 * data model, an unread count, three chat-status enums, a ticket detail and device info. Each
 * setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. The setters for the
 * user-info, data-model and device-info beans also register them, so their own property changes
 * reach onFieldChange and set narrower bits. executeBindings then takes and clears the bits under
 * the object lock, recomputes only the values whose masks those bits touch, and writes them to the
 * views. Clicks come back through onItemClick or three presenter-holding listener stubs, and the
 * message box writes its text back into the data model's data2.
 */
package com.dorredor.boosterus.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravira.im.ViewBindingAdapters;
import com.dravira.im.IMAcceptStatusType;
import com.dravira.im.IMGroupStatusType;
import com.dravira.im.JoinType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.CustomerSupportChatPresenter;
import com.dorredor.boosterus.activity.common.presenter.MePresenter;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;

/**
 * Implements ItemClickHandler so the four ItemClickListener callbacks built in the constructor can
 * call back into onItemClick with their ids 1 to 4.
 */
public class ActivityCustomerSupportChatBindingImpl extends ActivityCustomerSupportChatBinding implements com.dorredor.boosterus.listener.ItemClickListener.ItemClickHandler {

    /**
     * Assigned null in the static block below and passed to mapBindings as the set of included
     * layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places views that carry no binding expression at slots 18 to 29 of the bindings array;
     * mapBindings fills the other slots from the layout's binding tags, which the constructor
     * later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each entry puts the view with that id at the given index, and the private constructor
        // casts those same indices, for example 25 to RecyclerView and 29 to FrameLayout.
        sViewsWithIds.put(R.id.tv_remote_title, 18);
        sViewsWithIds.put(R.id.rl_device_info, 19);
        sViewsWithIds.put(R.id.line, 20);
        sViewsWithIds.put(R.id.tv_device_detail, 21);
        sViewsWithIds.put(R.id.line1, 22);
        sViewsWithIds.put(R.id.tv_cancel_remote, 23);
        sViewsWithIds.put(R.id.swiperefreshlayout, 24);
        sViewsWithIds.put(R.id.lv_messages, 25);
        sViewsWithIds.put(R.id.iv_add_image, 26);
        sViewsWithIds.put(R.id.iv_msg, 27);
        sViewsWithIds.put(R.id.ll_extend_fun, 28);
        sViewsWithIds.put(R.id.fragment_emoj, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views with no field in the base class are named by their slot in the bindings array:
     * mboundView8 is slot 8, the Button whose text and click follow the chat status.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.Button mboundView8;
    // variables
    private ActivityCustomerSupportChatBindingImpl.FirstClickListener mFirstClickListener;
    /**
     * The three listener stubs are created lazily in executeBindings and reused on every later
     * pass; only the presenter they hold is replaced.
     */
    private ActivityCustomerSupportChatBindingImpl.SecondClickListener mSecondClickListener;
    private ActivityCustomerSupportChatBindingImpl.ThirdClickListener mThirdClickListener;
    /**
     * Inverse binding for the message box: it is installed as the EditText's text watcher on the
     * first full pass and copies the current text into commonData.data2 on each change.
     */
    private androidx.databinding.InverseBindingListener mDataChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of commonData.data2
            //         is commonData.setData2((java.lang.String) messageInputText)
            java.lang.String messageInputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageInput);
            // localize variables for thread safety
            // commonData != null
            boolean commonDataJavaLangObjectNull = false;
            // commonData
            com.dorredor.boosterus.bean.CommonDataModel commonData = mCommonData;
            // With no CommonDataModel set, the write is skipped and typing changes only the view.
            commonDataJavaLangObjectNull = (commonData) != (null);
            if (commonDataJavaLangObjectNull) {
                commonData.setData2(((java.lang.String) (messageInputText)));
            }
        }
    };

    static {
        sIncludes = null;
    }

    /**
     * Starts with every bit set (-1), so a new binding counts as pending before invalidateAll
     * narrows it to 0x8000. Bits: 0x1 userInfo, 0x2 commonData, 0x4 ticket detail, 0x8 deviceInfo,
     * 0x10 viewModel, 0x20 unreadCount, 0x40 groupStatus, 0x80 acceptStatus, 0x100 joinType, 0x200
     * to 0x4000 single bean properties, 0x8000 full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks root once and fills an array of 30 views, indexed as
     * in sViewsWithIds and the layout tags.
     */
    public ActivityCustomerSupportChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast below must match the view type the layout has at that index, or the constructor
     * throws ClassCastException.
     */
    private ActivityCustomerSupportChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local field slots, 0 to 3, used by updateRegistration
        // and onFieldChange. The views are passed in the order of the base class's fields.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[16]
                , (android.widget.EditText) bindings[13]
                , (android.widget.FrameLayout) bindings[29]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.LinearLayout) bindings[2]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[22]
                , (android.widget.LinearLayout) bindings[28]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[24]
                , (com.dorredor.boosterus.widget.TopTitleView) bindings[1]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[18]
        );
        // Clearing each view's tag removes the binding marker mapBindings matched on, so later tag
        // lookups on these views see null.
        this.attachButton.setTag(null);
        this.contentLabel.setTag(null);
        this.contentLayout.setTag(null);
        this.actionLabel.setTag(null);
        this.emojiButton.setTag(null);
        this.hintText.setTag(null);
        this.loadingState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.messageInput.setTag(null);
        this.nameLabel.setTag(null);
        this.titleView.setTag(null);
        this.voiceButton.setTag(null);
        // Tags the root with this binding so the library can find the binding again from the view.
        setRootTag(root);
        // listeners
        mCallback22 = new com.dorredor.boosterus.listener.ItemClickListener(this, 2);
        // Each callback carries its own id, which onItemClick switches on: 1 for mboundView8, 2
        // for mboundView14, 3 for attachButton and 4 for mboundView17, matching the
        // setOnClickListener calls in executeBindings.
        mCallback23 = new com.dorredor.boosterus.listener.ItemClickListener(this, 3);
        mCallback20 = new com.dorredor.boosterus.listener.ItemClickListener(this, 1);
        mCallback24 = new com.dorredor.boosterus.listener.ItemClickListener(this, 4);
        // Forces the first pass to bind every view. Only bit 0x8000 installs the text watcher and
        // the four click callbacks.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8000 instead of OR-ing them in. Every mask in executeBindings
     * includes that bit, so the next pass recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock the setters use. Any nonzero value, including the initial -1,
     * counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; the ids match the ones each setter passes to
     * notifyPropertyChanged. An unknown id returns false without changing state, and an object of
     * the wrong type for a known id throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (174 == variableId) {
            setViewModel((com.dorredor.boosterus.activity.common.presenter.CustomerSupportChatPresenter) variable);
        } else if (43 == variableId) {
            setUserInfo((com.dorredor.boosterus.bean.BaseUserInfoBean) variable);
        } else if (54 == variableId) {
            setCommonData((com.dorredor.boosterus.bean.CommonDataModel) variable);
        } else if (26 == variableId) {
            setUnreadCount((java.lang.Integer) variable);
        } else if (103 == variableId) {
            setGroupStatus((com.dravira.im.IMGroupStatusType) variable);
        } else if (207 == variableId) {
            setTicketDetail((com.dorredor.boosterus.bean.TicketDetailBean) variable);
        } else if (100 == variableId) {
            setAcceptStatus((com.dravira.im.IMAcceptStatusType) variable);
        } else if (104 == variableId) {
            setJoinType((com.dravira.im.JoinType) variable);
        } else if (61 == variableId) {
            setDeviceInfo((com.dorredor.boosterus.bean.DeviceInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The presenter is not observed, so only replacing it sets bit 0x10. The next pass then
     * rewires the three presenter click stubs on mboundView10 to 12.
     */
    @Override
    public void setViewModel(@Nullable com.dorredor.boosterus.activity.common.presenter.CustomerSupportChatPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    /**
     * updateRegistration moves the change listener from the old bean to the new one in slot 0
     * before the field is replaced. Later property changes on this bean then arrive in
     * onFieldChange with localFieldId 0.
     */
    @Override
    public void setUserInfo(@Nullable com.dorredor.boosterus.bean.BaseUserInfoBean UserInfo) {
        updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Same as setUserInfo but in slot 1. Bit 0x2 reaches every commonData-based value: the message
     * text, hint, attach button, contentLabel and voiceButton.
     */
    @Override
    public void setCommonData(@Nullable com.dorredor.boosterus.bean.CommonDataModel CommonData) {
        updateRegistration(1, CommonData);
        this.mCommonData = CommonData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Bit 0x20 reaches only the attach button, and the count is read only when data2 is empty.
     */
    @Override
    public void setUnreadCount(@Nullable java.lang.Integer UnreadCount) {
        this.mUnreadCount = UnreadCount;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Group, accept and join status all feed one join-button computation, so any of bits 0x40,
     * 0x80 and 0x100 reruns it through mask 0x81c0.
     */
    @Override
    public void setGroupStatus(@Nullable com.dravira.im.IMGroupStatusType GroupStatus) {
        this.mGroupStatus = GroupStatus;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setTicketDetail(@Nullable com.dorredor.boosterus.bean.TicketDetailBean TicketDetail) {
        this.mTicketDetail = TicketDetail;
    }

    @Override
    public void setAcceptStatus(@Nullable com.dravira.im.IMAcceptStatusType AcceptStatus) {
        this.mAcceptStatus = AcceptStatus;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    /**
     * Setting joinType to CAN_CHAT can switch contentLayout and loadingState, but only together
     * with ACCEPT and CHAT_OPEN.
     */
    @Override
    public void setJoinType(@Nullable com.dravira.im.JoinType JoinType) {
        this.mJoinType = JoinType;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    /**
     * Slot 3. Bit 0x8 recomputes the device name, the cover image URL and the product text.
     */
    @Override
    public void setDeviceInfo(@Nullable com.dorredor.boosterus.bean.DeviceInfoBean DeviceInfo) {
        updateRegistration(3, DeviceInfo);
        this.mDeviceInfo = DeviceInfo;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * Called by the library when a registered bean reports a property change; localFieldId is the
     * slot given to updateRegistration. Returning true makes the library schedule a rebind, and
     * false means this layout does not use that property.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserInfo((com.dorredor.boosterus.bean.BaseUserInfoBean) object, fieldId);
            case 1:
                return onChangeCommonData((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
            case 2:
                return onChangeTicketDetail((com.dorredor.boosterus.bean.TicketDetailBean) object, fieldId);
            case 3:
                return onChangeDeviceInfo((com.dorredor.boosterus.bean.DeviceInfoBean) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is the library's id for all properties, so a whole-object change sets the same
     * bit as replacing the bean. Id 153 sets only 0x200, which reruns just the title.
     */
    private boolean onChangeUserInfo(com.dorredor.boosterus.bean.BaseUserInfoBean UserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 153) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each listed property has its own bit, so a single change redoes only what reads it: 0x400
     * voiceButton visibility, 0x800 contentLabel text, 0x1000 contentLabel visibility and 0x2000
     * everything that reads data2.
     */
    private boolean onChangeCommonData(com.dorredor.boosterus.bean.CommonDataModel CommonData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 89) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 88) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTicketDetail(com.dorredor.boosterus.bean.TicketDetailBean TicketDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 153 sets 0x4000, which appears only in mask 0xc008, so it refreshes nameLabel but not the
     * cover or the product text.
     */
    private boolean onChangeDeviceInfo(com.dorredor.boosterus.bean.DeviceInfoBean DeviceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 153) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: snapshot the flags, compute every value whose mask meets the
     * snapshot, then write the views. Bits above 0x8000 are never stored in mDirtyFlags. They are
     * set only on the local copy to record which branch a value took, and later steps test those
     * bits instead of reading the variables again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter running during this pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        CustomerSupportChatPresenter viewModel = mViewModel;
        // Fields are copied to locals once, so every step of this pass sees the same values even
        // if a setter runs meanwhile.
        BaseUserInfoBean userInfo = mUserInfo;
        CommonDataModel commonData = mCommonData;
        java.lang.Integer unreadCount = mUnreadCount;
        IMGroupStatusType groupStatus = mGroupStatus;
        IMAcceptStatusType acceptStatus = mAcceptStatus;
        JoinType joinType = mJoinType;
        DeviceInfoBean deviceInfo = mDeviceInfo;
        ActivityCustomerSupportChatBindingImpl.SecondClickListener viewModelOnTicketDetailClick = null;
        ActivityCustomerSupportChatBindingImpl.FirstClickListener viewModelOnUserInfoClick = null;
        ActivityCustomerSupportChatBindingImpl.ThirdClickListener viewModelOnCloseClick = null;
        java.lang.String userInfoName = null;
        boolean commonDataData2Empty = false;
        int commonDataFlag2Visibility = 0;
        java.lang.String commonDataData2 = null;
        boolean commonDataData2TrimNotEmpty = false;
        int commonDataData2Visibility = 0;
        java.lang.String commonDataData1 = null;
        int commonDataFlag1Visibility = 0;

        // With a null presenter the three listener locals stay null, and the three text views
        // later get null click listeners.
        if ((dirtyFlags & 0x8010L) != 0 && viewModel != null) {
            // read viewModel::onCloseClick
            if (mThirdClickListener == null) {
                mThirdClickListener = new ThirdClickListener();
            }
            viewModelOnCloseClick = mThirdClickListener.setValue(viewModel);
            // read viewModel::onTicketDetailClick
            if (mSecondClickListener == null) {
                mSecondClickListener = new SecondClickListener();
            }
            viewModelOnTicketDetailClick = mSecondClickListener.setValue(viewModel);
            // read viewModel::onUserInfoClick
            if (mFirstClickListener == null) {
                mFirstClickListener = new FirstClickListener();
            }
            viewModelOnUserInfoClick = mFirstClickListener.setValue(viewModel);
        }
        // Without userInfo the title is set to null.
        if ((dirtyFlags & 0x8201L) != 0 && userInfo != null) {
            // read userInfo.name
            userInfoName = userInfo.getName();
        }
        // This outer mask combines every commonData bit with unreadCount, so all the nested checks
        // are skipped together when none of them changed.
        if ((dirtyFlags & 0xbc22L) != 0) {
            if ((dirtyFlags & 0x9002L) != 0) {
                // read commonData.flag1
                boolean commonDataFlag1 = (commonData != null) ? commonData.isFlag1() : false;
                if ((dirtyFlags & 0x9002L) != 0) {
                    if (commonDataFlag1) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                // flag1 true hides contentLabel (8 is View.GONE), and false shows it (0 is
                // View.VISIBLE).
                commonDataFlag1Visibility = commonDataFlag1 ? 8 : 0;
            }
            // Bit 0x20 enters this block too, because the attach button needs to know whether
            // data2 is empty even when only unreadCount changed.
            if ((dirtyFlags & 0xa022L) != 0) {
                // read commonData.data2
                commonDataData2 = (commonData != null) ? commonData.getData2() : null;
                if ((dirtyFlags & 0xa002L) != 0) {
                    // The text is trimmed before the test, so a message of only spaces gives
                    // false: hintText stays visible but is disabled.
                    commonDataData2TrimNotEmpty = !TextUtils.isEmpty(commonDataData2 != null ? commonDataData2.trim() : null);
                }
                // TextUtils.isEmpty is true for both null and an empty string.
                commonDataData2Empty = TextUtils.isEmpty(commonDataData2);
                if ((dirtyFlags & 0xa002L) != 0) {
                    if (commonDataData2Empty) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0xa022L) != 0) {
                    if (commonDataData2Empty) {
                        // Bit 0x800000000000 records an empty message for the attach-button step
                        // further down.
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                // An empty or null message hides hintText; otherwise the default 0 keeps it
                // visible.
                if ((dirtyFlags & 0xa002L) != 0 && commonDataData2Empty) {
                    commonDataData2Visibility = 8;
                }
            }
            // data1 is read only when commonData exists; otherwise contentLabel gets null text.
            if ((dirtyFlags & 0x8802L) != 0 && commonData != null) {
                // read commonData.data1
                commonDataData1 = commonData.getData1();
            }
            if ((dirtyFlags & 0x8402L) != 0) {
                // read commonData.flag2
                boolean commonDataFlag2 = (commonData != null) ? commonData.isFlag2() : false;
                if ((dirtyFlags & 0x8402L) != 0) {
                    if (commonDataFlag2) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // flag2 true shows voiceButton and false hides it, the opposite of flag1's mapping
                // above.
                commonDataFlag2Visibility = commonDataFlag2 ? 0 : 8;
            }
        }
        boolean acceptStatusAccept = false;
        boolean acceptStatusNull = false;
        // Mask 0x81c0 covers group, accept and join status plus the full rebind. Every step of the
        // join-button text and the content/loading swap is gated by it or by bits set inside it.
        if ((dirtyFlags & 0x81c0L) != 0) {
            acceptStatusAccept = acceptStatus == IMAcceptStatusType.ACCEPT;
            acceptStatusNull = acceptStatus == null;
            if ((dirtyFlags & 0x81c0L) != 0) {
                if (acceptStatusAccept) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0x81c0L) != 0) {
                if (acceptStatusNull) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        java.lang.String deviceInfoProduct = null;
        java.lang.String deviceInfoCoverUrl = null;
        boolean deviceInfoProductNull = false;
        java.lang.String deviceInfoName = null;
        // 0xc008 includes the name-only bit 0x4000, while the cover and product steps below need
        // 0x8008.
        if ((dirtyFlags & 0xc008L) != 0) {
            // read deviceInfo.name
            deviceInfoName = (deviceInfo != null) ? deviceInfo.getName() : null;
            if ((dirtyFlags & 0x8008L) != 0) {
                java.lang.String deviceInfoCoverId = null;
                if (deviceInfo != null) {
                    // read deviceInfo.coverId
                    deviceInfoCoverId = deviceInfo.getCoverId();
                    deviceInfoProduct = deviceInfo.getProduct();
                }
                // The cover URL is the download base from HttpApi followed by the device's cover
                // id.
                deviceInfoCoverUrl = HttpApi.getFileDownloadUrl() + deviceInfoCoverId;
                // A null product sets bit 0x2000000000, and only that bit lets the model be read
                // further down.
                deviceInfoProductNull = deviceInfoProduct == null;
                if ((dirtyFlags & 0x8008L) != 0) {
                    if (deviceInfoProductNull) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            }
        }
        int attachButtonVisibility = 0;
        // Entered only when data2 was empty; unreadCount then decides, with null unboxed to 0 by
        // safeUnbox. For example, an empty message with unreadCount 2 gives 8 and hides the attach
        // button, while a count of 1 or null gives 0 and shows it.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            // read unreadCount == 2
            boolean unreadCountTwo = safeUnbox(unreadCount) == 2;
            if ((dirtyFlags & 0x800000000000L) != 0) {
                if (unreadCountTwo) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            attachButtonVisibility = unreadCountTwo ? 8 : 0;
        }
        // The model is read only when the product was null, so it is the fallback text. With no
        // deviceInfo both stay null and actionLabel gets null text.
        java.lang.String deviceInfoModel = ((dirtyFlags & 0x2000000000L) != 0 && deviceInfo != null) ? deviceInfo.getModel() : null;
        // CHAT_OPEN needs accept ACCEPT (bit 0x200000000000), and a null joinType counts only when
        // accept is null (bit 0x80000). The block below clears each flag when its accept condition
        // fails.
        boolean groupStatusChatOpen = (dirtyFlags & 0x200000000000L) != 0 && groupStatus == IMGroupStatusType.CHAT_OPEN;
        boolean joinTypeNull = (dirtyFlags & 0x80000L) != 0 && joinType == null;
        // Outside 0x81c0 both values are forced to false, so later steps cannot act on them.
        if ((dirtyFlags & 0x81c0L) != 0) {
            // only counts while acceptStatus is null / ACCEPT respectively
            if (!acceptStatusNull) {
                joinTypeNull = false;
            }
            if (!acceptStatusAccept) {
                groupStatusChatOpen = false;
            }
            if ((dirtyFlags & 0x81c0L) != 0) {
                if (joinTypeNull) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x81c0L) != 0) {
                if (groupStatusChatOpen) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            groupStatusChatOpen = false;
            joinTypeNull = false;
        }
        // device product, or the model when there is no product
        java.lang.String deviceInfoProductText = ((dirtyFlags & 0x8008L) != 0) ? (deviceInfoProductNull ? deviceInfoModel : deviceInfoProduct) : null;
        // A typed message hides the attach button whatever the count. When this mask is clean the
        // value is 0, but it is not applied, because the write below uses the same mask.
        if ((dirtyFlags & 0xa022L) != 0) {
            if (!commonDataData2Empty) {
                attachButtonVisibility = 8;
            }
        } else {
            attachButtonVisibility = 0;
        }
        // After the gating below, groupStatusNull is true only when acceptStatus, joinType and
        // groupStatus are all null.
        boolean groupStatusNull = (dirtyFlags & 0x80000000L) != 0 && groupStatus == null;
        // After the gating below, joinTypeCanChat is true only for ACCEPT, CHAT_OPEN and CAN_CHAT
        // together.
        boolean joinTypeCanChat = (dirtyFlags & 0x8000000L) != 0 && joinType == JoinType.CAN_CHAT;
        int contentLayoutVisibility = 0;
        int loadingStateVisibility = 0;
        if ((dirtyFlags & 0x81c0L) != 0) {
            if (!groupStatusChatOpen) {
                joinTypeCanChat = false;
            }
            if (!joinTypeNull) {
                groupStatusNull = false;
            }
            if ((dirtyFlags & 0x81c0L) != 0) {
                if (joinTypeCanChat) {
                    dirtyFlags |= 0x200000000L | 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x100000000L | 0x1000000000000L;
                }
            }
            if ((dirtyFlags & 0x81c0L) != 0) {
                if (groupStatusNull) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            // Exactly one of contentLayout and loadingState is shown. ACCEPT with CHAT_OPEN and
            // CAN_CHAT shows contentLayout and hides loadingState; any other combination does the
            // reverse.
            contentLayoutVisibility = joinTypeCanChat ? 0 : 8;
            loadingStateVisibility = joinTypeCanChat ? 8 : 0;
        } else {
            groupStatusNull = false;
        }
        boolean acceptStatusAcceptNull = false;
        // Reached when not all three statuses are null. Bit 0x8000000000 marks ACCEPT_NLL, and the
        // other bit sends the flow on to the ACCEPT check.
        if ((dirtyFlags & 0x10000000L) != 0) {
            acceptStatusAcceptNull = acceptStatus == IMAcceptStatusType.ACCEPT_NLL;
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (acceptStatusAcceptNull) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
        }
        boolean acceptStatusNotAccept = false;
        // For any status other than ACCEPT_NLL, 0x20000 means it is not ACCEPT and 0x10000 means
        // it is ACCEPT.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            acceptStatusNotAccept = acceptStatus != IMAcceptStatusType.ACCEPT;
            if ((dirtyFlags & 0x4000000000L) != 0) {
                if (acceptStatusNotAccept) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        boolean groupStatusChatClose = false;
        // Only for ACCEPT_NLL: CHAT_CLOSE sets 0x200000, and any other group status sets 0x100000,
        // which starts the chatStatusText path.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            groupStatusChatClose = groupStatus == IMGroupStatusType.CHAT_CLOSE;
            if ((dirtyFlags & 0x8000000000L) != 0) {
                if (groupStatusChatClose) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (groupStatusChatClose) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        // text of the join / accept / start chat button
        java.lang.String joinButtonText = null;
        // ACCEPT path: the button shows start_chat when the group is CHAT_CLOSE and join_chat
        // otherwise.
        if ((dirtyFlags & 0x10000L) != 0) {
            groupStatusChatClose = groupStatus == IMGroupStatusType.CHAT_CLOSE;
            if ((dirtyFlags & 0x8000000000L) != 0) {
                if (groupStatusChatClose) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (groupStatusChatClose) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            Resources resources = mboundView8.getResources();
            joinButtonText = groupStatusChatClose ? resources.getString(R.string.start_chat)
                    : resources.getString(R.string.join_chat);
        }
        // Any status other than ACCEPT_NLL and ACCEPT, including null when the other two statuses
        // are not both null, turns the button text into the accept string. The else clears the
        // text when this step does not apply.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (acceptStatusNotAccept) {
                joinButtonText = mboundView8.getResources().getString(R.string.accept);
            }
        } else {
            joinButtonText = null;
        }
        // ACCEPT_NLL with a group other than CHAT_CLOSE: CHAT_DEFAULT gives the accept string when
        // UserSessionHelper.isFreeSupportTier is true for the root view's context, and join_chat
        // otherwise. Every other group gives join_chat.
        java.lang.String chatStatusText = null;
        if ((dirtyFlags & 0x100000L) != 0) {
            boolean groupStatusChatDefault = groupStatus == IMGroupStatusType.CHAT_DEFAULT;
            if ((dirtyFlags & 0x100000L) != 0) {
                if (groupStatusChatDefault) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            Resources resources;
            int textResId;
            if (groupStatusChatDefault) {
                if (UserSessionHelper.isFreeSupportTier(getRoot().getContext())) {
                    resources = mboundView8.getResources();
                    textResId = R.string.accept;
                } else {
                    resources = mboundView8.getResources();
                    textResId = R.string.join_chat;
                }
            } else {
                textResId = R.string.join_chat;
                resources = mboundView8.getResources();
            }
            chatStatusText = resources.getString(textResId);
        }
        // ACCEPT_NLL with CHAT_CLOSE replaces the text with start_chat.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (groupStatusChatClose) {
                chatStatusText = mboundView8.getResources().getString(R.string.start_chat);
            }
        } else {
            chatStatusText = null;
        }
        // Copies the ACCEPT_NLL result into the button text. On other paths this step keeps the
        // text from the ACCEPT or accept steps, and it clears the text when all three statuses are
        // null, leaving the next step to fill it.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (acceptStatusAcceptNull) {
                joinButtonText = chatStatusText;
            }
        } else {
            joinButtonText = null;
        }
        // Last step: when all three statuses are null, the button shows start_chat. Worked case:
        // ACCEPT_NLL, CHAT_DEFAULT and free tier true set bits 0x10000000, 0x8000000000 and
        // 0x100000, so the button shows the accept string.
        if ((dirtyFlags & 0x81c0L) != 0) {
            if (groupStatusNull) {
                joinButtonText = mboundView8.getResources().getString(R.string.start_chat);
            }
        } else {
            joinButtonText = null;
        }
        // batch finished
        if ((dirtyFlags & 0xa002L) != 0) {
            // View writes start only after every value is computed. Each write uses the same mask
            // as its computation, so a view is touched only when something it reads has changed.
            this.hintText.setEnabled(commonDataData2TrimNotEmpty);
            this.hintText.setVisibility(commonDataData2Visibility);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so text
            // the inverse listener just stored does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, commonDataData2);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // Only a full rebind installs the text watcher and the four item callbacks. Nothing
            // replaces them afterwards, so later passes skip this block.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mDataChangedListener);
            this.attachButton.setOnClickListener(mCallback23);
            this.mboundView14.setOnClickListener(mCallback22);
            this.mboundView17.setOnClickListener(mCallback24);
            this.mboundView8.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0xa022L) != 0) {
            this.attachButton.setVisibility(attachButtonVisibility);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            // MePresenter.loadImage gets the cover URL for emojiButton, and actionLabel shows the
            // product, or the model when there is no product.
            MePresenter.loadImage(this.emojiButton, deviceInfoCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionLabel, deviceInfoProductText);
        }
        if ((dirtyFlags & 0x8402L) != 0) {
            this.voiceButton.setVisibility(commonDataFlag2Visibility);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            // Presenter click stubs, or null when no presenter is set.
            this.mboundView10.setOnClickListener(viewModelOnUserInfoClick);
            this.mboundView11.setOnClickListener(viewModelOnTicketDetailClick);
            this.mboundView12.setOnClickListener(viewModelOnCloseClick);
        }
        if ((dirtyFlags & 0x81c0L) != 0) {
            // The join button text and the content/loading swap change together whenever any
            // status bit is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, joinButtonText);
            this.loadingState.setVisibility(loadingStateVisibility);
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            // TopTitleView gets the user's name, or null without userInfo.
            this.titleView.setTopTitle(userInfoName);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, deviceInfoName);
        }
        if ((dirtyFlags & 0x8802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentLabel, commonDataData1);
        }
        if ((dirtyFlags & 0x9002L) != 0) {
            // The flag1 visibility goes through ViewBindingAdapters.setVisibility, not
            // View.setVisibility.
            ViewBindingAdapters.setVisibility(this.contentLabel, commonDataFlag1Visibility);
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Built once in the constructor and never replaced; each one forwards to onItemClick with its
     * own id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    /**
     * Reads the presenter and status fields at click time, not the values from the last pass, so a
     * click right after a setter already sees the new status. Every case does nothing when no
     * presenter is set.
     */
    @Override
    public final void onItemClick(int callbackId, android.view.View ownerView) {
        // localize variables for thread safety
        // viewModel
        CustomerSupportChatPresenter viewModel = mViewModel;
        // groupStatus
        IMGroupStatusType groupStatus = mGroupStatus;
        // acceptStatus
        IMAcceptStatusType acceptStatus = mAcceptStatus;
        // joinType
        JoinType joinType = mJoinType;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Ids 2 and 4 both toggle the emoji panel, from mboundView14 and mboundView17. Id 1 passes
        // the three current statuses to handleStatusChange, and id 3 toggles the info panel from
        // attachButton.
        switch(callbackId) {
            case 1: {
                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleStatusChange(acceptStatus, groupStatus, joinType);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleEmojiPanel();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleInfoPanel();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleEmojiPanel();
                }
                break;
            }
        }
    }

    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener {
        /**
         * The presenter this stub forwards to; executeBindings replaces it on each pass that has a
         * presenter.
         */
        private com.dorredor.boosterus.activity.common.presenter.CustomerSupportChatPresenter value;

        /**
         * Returns this for a presenter and null for none, so the caller can pass the result
         * straight to setOnClickListener and clear the handler.
         */
        public ActivityCustomerSupportChatBindingImpl.FirstClickListener setValue(com.dorredor.boosterus.activity.common.presenter.CustomerSupportChatPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the presenter's onUserInfoClick; the stub is attached
            // to mboundView10.
            this.value.onUserInfoClick(view);
        }
    }

    /**
     * Same pattern as FirstClickListener, forwarding to onTicketDetailClick; attached to
     * mboundView11.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener {
        private com.dorredor.boosterus.activity.common.presenter.CustomerSupportChatPresenter value;

        public ActivityCustomerSupportChatBindingImpl.SecondClickListener setValue(com.dorredor.boosterus.activity.common.presenter.CustomerSupportChatPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onTicketDetailClick(view);
        }
    }

    /**
     * Same pattern as FirstClickListener, forwarding to onCloseClick; attached to mboundView12.
     */
    public static class ThirdClickListener implements android.view.View.OnClickListener {
        private com.dorredor.boosterus.activity.common.presenter.CustomerSupportChatPresenter value;

        public ActivityCustomerSupportChatBindingImpl.ThirdClickListener setValue(com.dorredor.boosterus.activity.common.presenter.CustomerSupportChatPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onCloseClick(view);
        }
    }
}
