/*
 * Binds the support chat screen's views to six variables: presenter, user info, chat type, data
 * model, ticket detail and device info. It tracks what needs refreshing with one long bit mask,
 * mDirtyFlags. Setters and the observable change callbacks routed through onFieldChange OR bits
 * into that mask under synchronized(this) and request a rebind. executeBindings then snapshots and
 * clears the mask, computes only the values whose input bits are set, and adds extra bits to
 * record which branch was taken so later steps know what to read. Finally it pushes the results
 * into views. Text typed in inputText flows back into the data model's data2, and three small
 * listener classes forward clicks to presenter methods.
 */
package com.dorredor.boosterus.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dravira.im.ViewBindingAdapters;
import com.dravira.im.IMChatType;
import com.dorredor.boosterus.Enum.TicketStatusEnum;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.MePresenter;
import com.dorredor.boosterus.activity.common.presenter.SupportChatPresenter;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.TicketInfoBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.manager.UserManagerProvider;

/**
 * Keeps the current variables in the inherited m-prefixed fields and drives every view update from
 * executeBindings; the base class calls executeBindings after requestRebind.
 */
public class ActivitySupportChatBindingImpl extends ActivitySupportChatBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that are located by id rather than by binding tag to their slots 17 to
        // 25 in the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_remote_title, 17);
        sViewsWithIds.put(R.id.rl_device_info, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.tv_device_detail, 20);
        sViewsWithIds.put(R.id.line1, 21);
        sViewsWithIds.put(R.id.tv_cancel_remote, 22);
        sViewsWithIds.put(R.id.swiperefreshlayout, 23);
        sViewsWithIds.put(R.id.lv_messages, 24);
        sViewsWithIds.put(R.id.iv_add_image, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views referenced only by this class. mboundView11 follows the user role, mboundView12 to 14
     * carry the presenter click listeners, and mboundView13 and 14 also have computed visibility.
     */
    @NonNull
    private final android.widget.HorizontalScrollView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * processLabel (slot 3) and processButton (slot 4) get colors and backgrounds from the ticket
     * status.
     */
    @NonNull
    private final android.widget.TextView processLabel;
    @NonNull
    private final android.widget.TextView processButton;
    // listeners
    private com.dorredor.boosterus.databinding.ActivitySupportChatBindingImpl.DetailClickListener detailClick;
    /**
     * Listener instances are cached and re-pointed through setValue on each presenter change, so
     * rebinding does not allocate new listeners.
     */
    private com.dorredor.boosterus.databinding.ActivitySupportChatBindingImpl.ReplyClickListener replyClick;
    private com.dorredor.boosterus.databinding.ActivitySupportChatBindingImpl.CancelClickListener revCancelRemoteA;
    /**
     * Two-way path for inputText. Once installed as the text watcher at the full-rebind step, each
     * text change reads the field as a String and stores it in dataModel.data2.
     */
    private androidx.databinding.InverseBindingListener messageInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataModel.data2
            //         is dataModel.setData2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // dataModel
            com.dorredor.boosterus.bean.CommonDataModel dataModel = mDataModel;
            // With no data model bound, typed text is not stored anywhere.
            if (dataModel != null) {
                dataModel.setData2(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 26-slot array (indices 0 to 25), which the
     * private constructor casts into typed view fields.
     */
    public ActivitySupportChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySupportChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is the number of observable registration slots; updateRegistration below uses
        // slots 0 through 4.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[23]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the layout tags that let mapBindings find these views, so the tags no longer
        // carry binding markers after lookup.
        this.attachButton.setTag(null);
        this.inputText.setTag(null);
        this.inputRightIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.HorizontalScrollView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.processLabel = (android.widget.TextView) bindings[3];
        this.processLabel.setTag(null);
        this.processButton = (android.widget.TextView) bindings[4];
        this.processButton.setTag(null);
        this.bottomActionLayout.setTag(null);
        this.topTitleBar.setTag(null);
        this.deviceText.setTag(null);
        this.accountText.setTag(null);
        this.timeText.setTag(null);
        // Links the root view to this binding. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the whole mask, including the all-ones initial value the field starts with, by
     * 0x10000. Every update guard in executeBindings includes that bit, so a full rebind refreshes
     * every view. It is also the only bit that installs the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means some view still lags its variables. The lock pairs with the writers so
        // the read sees their updates.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. Unknown ids return false and leave state
     * unchanged. A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (174 == variableId) {
            setPresenter((com.dorredor.boosterus.activity.common.presenter.SupportChatPresenter) variable);
        }
        else if (43 == variableId) {
            setUserInfo((com.dorredor.boosterus.bean.BaseUserInfoBean) variable);
        }
        else if (101 == variableId) {
            setChatType((com.dravira.im.IMChatType) variable);
        }
        else if (54 == variableId) {
            setDataModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
        }
        else if (207 == variableId) {
            setTicketDetail((com.dorredor.boosterus.bean.TicketDetailBean) variable);
        }
        else if (61 == variableId) {
            setDeviceInfo((com.dorredor.boosterus.bean.DeviceInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.dorredor.boosterus.activity.common.presenter.SupportChatPresenter Presenter) {
        // The presenter is not observed, so no updateRegistration call is made. Bit 0x20 only
        // feeds the click-listener mask 0x10020.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.dorredor.boosterus.bean.BaseUserInfoBean UserInfo) {
        // Observes UserInfo in slot 1, so its later property changes arrive in onFieldChange case
        // 1. Bit 0x2 feeds both the role visibility and the title.
        updateRegistration(1, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setChatType(@Nullable com.dravira.im.IMChatType ChatType) {
        // Chat type is a plain value without observation. Bit 0x40 feeds the visibility of
        // emptyLayout and mboundView13, and it reaches the title and the cancel button through
        // masks 0x10142 and 0x12048.
        this.mChatType = ChatType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setDataModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel DataModel) {
        // Slot 2 observation. Bit 0x4 appears in every data-model mask, so replacing the model
        // refreshes the input text, send enablement, content layout and timeText.
        updateRegistration(2, DataModel);
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setTicketDetail(@Nullable com.dorredor.boosterus.bean.TicketDetailBean TicketDetail) {
        // Slot 3 observation. Bit 0x8 feeds the status colors, the task-user read and the bottom
        // action layout.
        updateRegistration(3, TicketDetail);
        this.mTicketDetail = TicketDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setDeviceInfo(@Nullable com.dorredor.boosterus.bean.DeviceInfoBean DeviceInfo) {
        // Slot 4 observation. Bit 0x10 refreshes the cover image, deviceText and accountText.
        updateRegistration(4, DeviceInfo);
        this.mDeviceInfo = DeviceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. A true return tells the base class
     * that something went dirty and a rebind is needed. Slot 0 holds the current user registered
     * inside executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((com.dorredor.boosterus.bean.UserBean) object, fieldId);
            case 1 :
                return onChangeUserInfoInfo((com.dorredor.boosterus.bean.BaseUserInfoBean) object, fieldId);
            case 2 :
                return onChangeDataModel((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
            case 3 :
                return onChangeTicketDetail((com.dorredor.boosterus.bean.TicketDetailBean) object, fieldId);
            case 4 :
                return onChangeDeviceInfo((com.dorredor.boosterus.bean.DeviceInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a whole-object change. Field 99 sets 0x80, which is part of mask 0x16088, so it
     * recomputes whether the ticket is handled by someone else.
     */
    private boolean onChangeUserInfo(com.dorredor.boosterus.bean.UserBean UserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoInfo(com.dorredor.boosterus.bean.BaseUserInfoBean UserInfoInfo, int fieldId) {
        // A whole-object change sets the same 0x2 bit as setUserInfo.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // name
        else if (fieldId == 153) {
            // A name-only change sets 0x100, which is in the title mask 0x10102 but not in the
            // role mask 0x10002, so the role check is skipped.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModel(com.dorredor.boosterus.bean.CommonDataModel DataModel, int fieldId) {
        // Each data-model property gets its own bit so that only its dependent view refreshes, for
        // example data1 (0x400) updates only timeText's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // flag2
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // data1
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // flag1
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // data2
        else if (fieldId == 46) {
            synchronized(this) {
                    // A data2 change refreshes inputText and attachButton.
                    // TextViewBindingAdapter.setText skips equal text, which keeps the inverse
                    // listener from looping.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketDetail(com.dorredor.boosterus.bean.TicketDetailBean TicketDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // status
        else if (fieldId == 199) {
            synchronized(this) {
                    // Status (0x2000) drives the process label and button styling, the cancel
                    // visibility and the action layout. taskUser (0x4000) drives the re-read at
                    // the ticketDetail block.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // taskUser
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceInfo(com.dorredor.boosterus.bean.DeviceInfoBean DeviceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // name
        else if (fieldId == 153) {
            synchronized(this) {
                    // A device name change (0x8000) falls only in mask 0x18010, so just
                    // accountText is rewritten.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the mask under the lock. Changes that arrive mid-pass set fresh
        // bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so the whole pass works from one consistent set
        // even if a setter runs meanwhile.
        SupportChatPresenter presenter = mPresenter;
        BaseUserInfoBean userInfoInfo = mUserInfo;
        IMChatType chatType = mChatType;
        CommonDataModel dataModel = mDataModel;
        TicketInfoBean ticketDetail = mTicketDetail;
        DeviceInfoBean deviceInfo = mDeviceInfo;
        DetailClickListener detailListener;
        CancelClickListener cancelListener;
        ReplyClickListener replyListener;
        // Listeners are built only when the presenter or all-bit is dirty and a presenter exists.
        // Otherwise null is assigned, and it is applied only when 0x10020 is dirty, which clears
        // the click handlers for a null presenter.
        if ((dirtyFlags & 0x10020L) != 0 && presenter != null) {
            // read presenter::loadCustomerInfo
            cancelListener = (((revCancelRemoteA == null) ? (revCancelRemoteA = new CancelClickListener()) : revCancelRemoteA).setValue(presenter));
            // read presenter::openTicketDetail
            replyListener = (((replyClick == null) ? (replyClick = new ReplyClickListener()) : replyClick).setValue(presenter));
            // read presenter::confirmEndCurrent
            detailListener = (((detailClick == null) ? (detailClick = new DetailClickListener()) : detailClick).setValue(presenter));
        } else {
            detailListener = null;
            cancelListener = null;
            replyListener = null;
        }

        int roleVisibility;
        String title;
        // Mask 0x10102 covers all, name and userInfo. The role part uses the narrower 0x10002, so
        // a name change alone leaves roleVisibility at its placeholder and mboundView11 untouched.
        if ((dirtyFlags & 0x10102L) != 0) {
            long roleDirty = dirtyFlags & 0x10002L;
            if (roleDirty != 0) {
                // A missing user passes a null role to isIndividualRole. mboundView11 is shown
                // only when that returns true, otherwise it becomes GONE.
                boolean individualRole = UserSessionHelper.isIndividualRole(userInfoInfo != null ? userInfoInfo.getRole() : null);
                if (roleDirty != 0) {
                    dirtyFlags |= individualRole ? 0x100000000L : 0x80000000L;
                }
                roleVisibility = individualRole ? View.VISIBLE : View.GONE;
            } else {
                roleVisibility = 0;
            }
            // read userInfo.name
            title = userInfoInfo != null ? userInfoInfo.getName() : null;
        } else {
            roleVisibility = 0;
            title = null;
        }

        boolean isTicketChat;
        int ticketVisibility;
        int nonTicketVisibility;
        // Computes isTicketChat once for three consumers: emptyLayout and mboundView13 visibility
        // (0x10040), cancel visibility (0x12048) and the title (0x10142).
        if ((dirtyFlags & 0x1214aL) != 0) {
            IMChatType ticketType = IMChatType.IM_CHAT_TICKET;
            // read chatType == IMChatType.IM_CHAT_TICKET
            isTicketChat = chatType == ticketType;
            if ((dirtyFlags & 0x10040L) != 0) {
                // The derived bits route later steps. 0x1000000 (ticket chat with status or
                // chat-type inputs dirty) enables the not-processed check at the cancel block.
                // 0x2000000 (not a ticket chat) makes the title come from the user name.
                dirtyFlags |= isTicketChat ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x12048L) != 0) {
                dirtyFlags |= isTicketChat ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x10142L) != 0) {
                dirtyFlags |= isTicketChat ? 0x4000000L : 0x2000000L;
            }
            long chatTypeDirty = dirtyFlags & 0x10040L;
            // Both visibilities reduce to the same rule: VISIBLE in a ticket chat and GONE
            // otherwise. They are applied only when 0x10040 is dirty.
            if (chatTypeDirty != 0 && !isTicketChat) {
                ticketVisibility = View.GONE;
            } else {
                ticketVisibility = View.VISIBLE;
            }
            if (chatTypeDirty != 0) {
                boolean notTicketChat = chatType != ticketType;
                if (chatTypeDirty != 0) {
                    dirtyFlags |= notTicketChat ? 0x400000000L : 0x200000000L;
                }
                nonTicketVisibility = notTicketChat ? View.GONE : View.VISIBLE;
            } else {
                nonTicketVisibility = 0;
            }
        } else {
            nonTicketVisibility = 0;
            ticketVisibility = 0;
            isTicketChat = false;
        }

        int inputBarVisibility;
        int statusLabelVisibility;
        String dataModelData2;
        boolean canSend;
        String dataModelData1;
        // Mask 0x11e04 is the all-bit plus the data model and its four properties. Each inner
        // check narrows to the bits of one property.
        if ((dirtyFlags & 0x11e04L) != 0) {
            long flag1Dirty = dirtyFlags & 0x10804L;
            if (flag1Dirty != 0) {
                // A null model counts as flag1 false, so timeText stays VISIBLE. It is hidden only
                // when flag1 is true.
                boolean flag1 = dataModel != null ? dataModel.isFlag1() : false;
                if (flag1Dirty != 0) {
                    dirtyFlags |= flag1 ? 0x40000000000L : 0x20000000000L;
                }
                // read dataModel.flag1 ? View.GONE : View.VISIBLE
                statusLabelVisibility = flag1 ? View.GONE : View.VISIBLE;
            } else {
                statusLabelVisibility = 0;
            }
            if ((dirtyFlags & 0x11004L) != 0) {
                // read dataModel.data2
                dataModelData2 = dataModel != null ? dataModel.getData2() : null;
                // read !TextUtils.isEmpty(dataModel.data2.trim())
                canSend = !TextUtils.isEmpty(dataModelData2 != null ? dataModelData2.trim() : null);
            } else {
                dataModelData2 = null;
                canSend = false;
            }
            if ((dirtyFlags & 0x10404L) != 0 && dataModel != null) {
                // read dataModel.data1
                dataModelData1 = dataModel.getData1();
            } else {
                dataModelData1 = null;
            }
            long flag2Dirty = dirtyFlags & 0x10204L;
            if (flag2Dirty != 0) {
                // contentLayout is shown only when flag2 is true. A null model hides it.
                boolean flag2 = dataModel != null ? dataModel.isFlag2() : false;
                if (flag2Dirty != 0) {
                    dirtyFlags |= flag2 ? 0x100000L : 0x80000L;
                }
                // read dataModel.flag2 ? View.VISIBLE : View.GONE
                inputBarVisibility = flag2 ? View.VISIBLE : View.GONE;
            } else {
                inputBarVisibility = 0;
            }
        } else {
            inputBarVisibility = 0;
            statusLabelVisibility = 0;
            dataModelData2 = null;
            canSend = false;
            dataModelData1 = null;
        }

        int processButtonColor;
        boolean isProcessed;
        Drawable processButtonBackground;
        int processLabelColor;
        Drawable processLabelBackground;
        String ticketDetailTaskUser;
        // Mask 0x16088 includes 0x80 (the current user's field 99) because whether the ticket is
        // handled by someone else depends on the current user's id, not only on ticket fields.
        if ((dirtyFlags & 0x16088L) != 0) {
            int processedCode = TicketStatusEnum.PROCESSED.getCode();
            // Re-subscribes slot 3 to the snapshot read at the top of the pass, the same slot
            // setTicketDetail uses.
            updateRegistration(3, ticketDetail);
            if ((dirtyFlags & 0x14008L) != 0 && ticketDetail != null) {
                // read TicketDetail.taskUser
                ticketDetailTaskUser = ticketDetail.getTaskUser();
            } else {
                ticketDetailTaskUser = null;
            }
            // read TicketDetail.status
            int status = ticketDetail != null ? ticketDetail.getStatus() : 0;
            long statusDirty = dirtyFlags & 0x12008L;
            if (statusDirty != 0) {
                // Two thresholds are used. The button is highlighted (white text, process1
                // background) only at status 1, while the label is highlighted for any non-zero
                // status. Example: status 2 gives a white label and a gray button.
                boolean statusIsOne = status == 1;
                boolean statusNotZero = status != 0;
                if (statusDirty != 0) {
                    if (statusIsOne) {
                        dirtyFlags |= 0x10000000L | 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x8000000L | 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x12008L) != 0) {
                    if (statusNotZero) {
                        dirtyFlags |= 0x4000000000L | 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L | 0x8000000000L;
                    }
                }
                // read TicketDetail.status == 1 ? @color/white : @color/gray
                processButtonColor = getColorFromResource(this.processButton, statusIsOne ? R.color.white : R.color.gray);
                // read TicketDetail.status == 1 ? @drawable/ic_ticket_process1 : @drawable/ic_ticket_process2
                processButtonBackground = AppCompatResources.getDrawable(this.processButton.getContext(), statusIsOne ? R.drawable.ic_ticket_process1 : R.drawable.ic_ticket_process2);
                // read TicketDetail.status != 0 ? @drawable/ic_ticket_process1 : @drawable/ic_ticket_process2
                if (statusNotZero) {
                    processLabelBackground = AppCompatResources.getDrawable(this.processLabel.getContext(), R.drawable.ic_ticket_process1);
                } else {
                    processLabelBackground = AppCompatResources.getDrawable(this.processLabel.getContext(), R.drawable.ic_ticket_process2);
                }
                // read TicketDetail.status != 0 ? @color/white : @color/gray
                if (statusNotZero) {
                    processLabelColor = getColorFromResource(this.processLabel, R.color.white);
                } else {
                    processLabelColor = getColorFromResource(this.processLabel, R.color.gray);
                }
            } else {
                processLabelColor = 0;
                processButtonColor = 0;
                processLabelBackground = null;
                processButtonBackground = null;
            }
            // read TicketDetail.status == PROCESSED
            isProcessed = status == processedCode;
            if ((dirtyFlags & 0x16088L) != 0) {
                // Bit 0x800000000000 marks not processed and unlocks the task-user and
                // handled-by-other steps further down.
                dirtyFlags |= isProcessed ? 0x1000000000000L : 0x800000000000L;
            }
        } else {
            isProcessed = false;
            processLabelBackground = null;
            processLabelColor = 0;
            ticketDetailTaskUser = null;
            processButtonColor = 0;
            processButtonBackground = null;
        }
        if ((dirtyFlags & 0x10080L) != 0) {
            // Observes the current user in slot 0 so that its change callbacks (onChangeUserInfo)
            // mark 0x80 and re-evaluate the action layout.
            updateRegistration(0, UserManagerProvider.getInstance().getCurrentUser(getRoot().getContext()));
            UserManagerProvider.getInstance().getCurrentUser(getRoot().getContext()).getId();
        }

        String deviceInfoProduct;
        String deviceInfoCoverFileDownloadUrl;
        boolean productMissing;
        String deviceInfoName;
        // Mask 0x18010 adds the name bit to the device mask. The narrower 0x10010 then limits the
        // cover and product reads to whole-device changes.
        if ((dirtyFlags & 0x18010L) != 0) {
            // read DeviceInfo.name
            deviceInfoName = deviceInfo != null ? deviceInfo.getName() : null;
            long deviceDirty = dirtyFlags & 0x10010L;
            if (deviceDirty != 0) {
                String coverId;
                if (deviceInfo != null) {
                    coverId = deviceInfo.getCoverId();
                    deviceInfoProduct = deviceInfo.getProduct();
                } else {
                    coverId = null;
                    deviceInfoProduct = null;
                }
                // read HttpApi.getFileDownloadUrl() + DeviceInfo.coverId
                deviceInfoCoverFileDownloadUrl = HttpApi.getFileDownloadUrl() + coverId;
                // read DeviceInfo.product == null
                productMissing = deviceInfoProduct == null;
                if (deviceDirty != 0) {
                    // Bit 0x40000000 records a missing product so the model is read as the
                    // fallback label.
                    dirtyFlags |= productMissing ? 0x40000000L : 0x20000000L;
                }
            } else {
                deviceInfoCoverFileDownloadUrl = null;
                productMissing = false;
                deviceInfoProduct = null;
            }
        } else {
            deviceInfoCoverFileDownloadUrl = null;
            deviceInfoName = null;
            productMissing = false;
            deviceInfoProduct = null;
        }
        // Non-ticket chats take the title from the user name. When both are dirty this overrides
        // the placeholder from the role block.
        if ((dirtyFlags & 0x2000000L) != 0 && userInfoInfo != null) {
            title = userInfoInfo.getName();
        }
        String deviceInfoModel;
        if ((dirtyFlags & 0x40000000L) != 0 && deviceInfo != null) {
            // read DeviceInfo.model
            deviceInfoModel = deviceInfo.getModel();
        } else {
            deviceInfoModel = null;
        }

        boolean hasTaskUser;
        int cancelVisibility;
        // Runs when the ticket is not processed (0x800000000000) or is a ticket chat with relevant
        // inputs dirty (0x1000000).
        if ((dirtyFlags & 0x800001000000L) != 0) {
            long notProcessedDirty = dirtyFlags & 0x800000000000L;
            if (notProcessedDirty != 0) {
                // The task user is read again because the earlier read only happens under 0x14008.
                // After a status-only change it would still be null, which would wrongly count as
                // no task user.
                if (ticketDetail != null) {
                    ticketDetailTaskUser = ticketDetail.getTaskUser();
                }
                hasTaskUser = ticketDetailTaskUser != null;
                if (notProcessedDirty != 0) {
                    // Bit 0x100000000000 means a task user exists, so the handled-by-other
                    // comparison is worth doing.
                    dirtyFlags |= hasTaskUser ? 0x100000000000L : 0x80000000000L;
                }
            } else {
                hasTaskUser = false;
            }
            long ticketChatDirty = dirtyFlags & 0x1000000L;
            if (ticketChatDirty != 0) {
                // read TicketDetail.status != PROCESSED
                boolean notProcessed = (ticketDetail != null ? ticketDetail.getStatus() : 0) != TicketStatusEnum.PROCESSED.getCode();
                if (ticketChatDirty != 0) {
                    dirtyFlags |= notProcessed ? 0x400000000000L : 0x200000000000L;
                }
                cancelVisibility = notProcessed ? View.VISIBLE : View.GONE;
            } else {
                cancelVisibility = 0;
            }
        } else {
            cancelVisibility = 0;
            hasTaskUser = false;
        }
        // Outside a ticket chat the cancel button is forced GONE whatever the status. When the
        // mask is clean the value is a placeholder and is never applied.
        if ((dirtyFlags & 0x12048L) != 0) {
            if (!isTicketChat) {
                cancelVisibility = View.GONE;
            }
        } else {
            cancelVisibility = 0;
        }
        // In a ticket chat the title is replaced by the open_ticket string resource. Otherwise it
        // keeps the user name from the earlier steps.
        if ((dirtyFlags & 0x10142L) != 0) {
            if (isTicketChat) {
                title = this.topTitleBar.getResources().getString(R.string.open_ticket);
            }
        } else {
            title = null;
        }
        // read DeviceInfo.product == null ? DeviceInfo.model : DeviceInfo.product
        String deviceText = (dirtyFlags & 0x10010L) != 0 ? (productMissing ? deviceInfoModel : deviceInfoProduct) : null;
        // whether the ticket is handled by someone other than the current user
        boolean handledByOther;
        if ((dirtyFlags & 0x100000000000L) != 0) {
            String currentUserId = UserManagerProvider.getInstance().getCurrentUser(getRoot().getContext()).getId();
            // A null task user compares as not equal, giving true here, but the next block resets
            // it to false when there is no task user.
            handledByOther = !(ticketDetailTaskUser != null ? ticketDetailTaskUser.equals(currentUserId) : false);
        } else {
            handledByOther = false;
        }
        // The action layout is hidden when someone other than the current user is assigned. It is
        // shown when no one is assigned or the current user is.
        long notProcessedFlag = dirtyFlags & 0x800000000000L;
        int pendingActionVisibility;
        if (notProcessedFlag != 0) {
            if (!hasTaskUser) {
                handledByOther = false;
            }
            if (notProcessedFlag != 0) {
                dirtyFlags |= handledByOther ? 0x400000L : 0x200000L;
            }
            pendingActionVisibility = handledByOther ? View.GONE : View.VISIBLE;
        } else {
            pendingActionVisibility = 0;
        }
        long ticketDirty = dirtyFlags & 0x16088L;
        // Traced: a processed status gives GONE. A not-processed ticket whose taskUser equals the
        // current user's id gives VISIBLE, and a different id gives GONE.
        int actionLayoutVisibility = ticketDirty != 0 ? (isProcessed ? View.GONE : pendingActionVisibility) : 0;

        // View writes follow. Each is guarded by exactly the bits its inputs depend on, so
        // unchanged views are not touched.
        if ((dirtyFlags & 0x11004L) != 0) {
            this.attachButton.setEnabled(canSend);
            TextViewBindingAdapter.setText(this.inputText, dataModelData2);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // The inverse text watcher is attached only on a full rebind (0x10000), which in this
            // class comes only from invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x10010L) != 0) {
            // The cover URL and deviceText refresh together on device changes. The name-only bit
            // 0x8000 does not reach here.
            MePresenter.loadImage(this.inputRightIcon, deviceInfoCoverFileDownloadUrl);
            TextViewBindingAdapter.setText(this.deviceText, deviceText);
        }
        if ((dirtyFlags & 0x10204L) != 0) {
            this.contentLayout.setVisibility(inputBarVisibility);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            this.emptyLayout.setVisibility(ticketVisibility);
            this.mboundView13.setVisibility(nonTicketVisibility);
        }
        if ((dirtyFlags & 0x10002L) != 0) {
            this.mboundView11.setVisibility(roleVisibility);
        }
        if ((dirtyFlags & 0x10020L) != 0) {
            // The three listeners may be null, which removes the click handlers when no presenter
            // is bound.
            this.mboundView12.setOnClickListener(detailListener);
            this.mboundView13.setOnClickListener(replyListener);
            this.mboundView14.setOnClickListener(cancelListener);
        }
        if ((dirtyFlags & 0x12048L) != 0) {
            this.mboundView14.setVisibility(cancelVisibility);
        }
        if ((dirtyFlags & 0x12008L) != 0) {
            // Label and button styling are written together whenever status or the ticket object
            // changes.
            ViewBindingAdapter.setBackground(this.processLabel, processLabelBackground);
            this.processLabel.setTextColor(processLabelColor);
            ViewBindingAdapter.setBackground(this.processButton, processButtonBackground);
            this.processButton.setTextColor(processButtonColor);
        }
        if (ticketDirty != 0) {
            // bottomActionLayout is written whenever any input of mask 0x16088 changes, including
            // the current user's field 99.
            this.bottomActionLayout.setVisibility(actionLayoutVisibility);
        }
        if ((dirtyFlags & 0x10142L) != 0) {
            this.topTitleBar.setTopTitle(title);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.accountText, deviceInfoName);
        }
        if ((dirtyFlags & 0x10404L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, dataModelData1);
        }
        if ((dirtyFlags & 0x10804L) != 0) {
            // timeText's visibility follows flag1, separately from its text, which follows data1.
            ViewBindingAdapters.setVisibility(this.timeText, statusLabelVisibility);
        }
    }
    // Listener Stub Implementations
    public static class DetailClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter this listener forwards to. It stays null until setValue is called.
         */
        private com.dorredor.boosterus.activity.common.presenter.SupportChatPresenter value;
        /**
         * Returns null for a null presenter so the view gets no listener. Otherwise it returns
         * itself, which lets executeBindings reuse one instance.
         */
        public DetailClickListener setValue(com.dorredor.boosterus.activity.common.presenter.SupportChatPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only when a non-null presenter was set, because setValue hands out this
            // instance only in that case.
            value.confirmEndCurrent(arg0);
        }
    }
    /**
     * Same pattern as DetailClickListener. It is attached to mboundView13 and forwards to
     * openTicketDetail.
     */
    public static class ReplyClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.SupportChatPresenter value;
        public ReplyClickListener setValue(com.dorredor.boosterus.activity.common.presenter.SupportChatPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.openTicketDetail(arg0);
        }
    }
    /**
     * Same pattern again. It is attached to mboundView14 and forwards to loadCustomerInfo.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.SupportChatPresenter value;
        public CancelClickListener setValue(com.dorredor.boosterus.activity.common.presenter.SupportChatPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.loadCustomerInfo(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
