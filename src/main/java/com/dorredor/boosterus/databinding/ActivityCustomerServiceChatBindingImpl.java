/*
 * Binds the customer service chat screen to five variables: a presenter, a chat type, a shared
 * data model, a ticket detail and a device info. It keeps the screen's views in step with them.
 * Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. The three
 * observable beans are also registered in slots 0 to 2, so onFieldChange can turn one property
 * change into a narrower bit. executeBindings later takes and clears the bits under the lock,
 * computes only the values whose gate masks overlap them, and writes those values to the views.
 * Clicks flow back out through cached listener wrappers that forward to the presenter, through
 * onItemClick for the emoji and file buttons, and through an inverse listener that copies typed
 * text into the data model.
 */
package com.dorredor.boosterus.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dravira.im.ViewBindingAdapters;
import com.dravira.im.IMChatType;
import com.dorredor.boosterus.Enum.TicketStatusEnum;
import com.dorredor.boosterus.activity.common.presenter.CustomerServiceChatPresenter;
import com.dorredor.boosterus.activity.common.presenter.MePresenter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.bean.TicketInfoBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.listener.ItemClickListener;

public class ActivityCustomerServiceChatBindingImpl extends ActivityCustomerServiceChatBinding implements ItemClickListener.ItemClickHandler {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at fixed
        // indices 19 to 26 of the bindings array; views with expressions fill indices 0 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_remote_title, 19);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.rl_device_info, 20);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.line, 21);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_cancel_remote, 22);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.swiperefreshlayout, 23);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.lv_messages, 24);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.ll_extend_fun, 25);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.fragment_emoj, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views with binding expressions that the base class does not expose; each name carries its
     * index in the bindings array, so mboundView11 is bindings[11].
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mChatViewModelRemoteControlListener;
    /**
     * Listener wrappers are created on first use and then reused; executeBindings only swaps the
     * presenter they forward to.
     */
    private OnClickListenerImpl1 mChatViewModelEndChatListener;
    private OnClickListenerImpl2 mChatViewModelDeviceInfoListener;
    private OnClickListenerImpl3 mChatViewModelSelectDeviceListener;
    /**
     * Both callbacks reach onItemClick with a source id: mCallback1 carries id 2 and is put on the
     * emoji button, mCallback2 carries id 1 and is put on the file button.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Fires when the message input's text changes and writes the current text into data2; with no
     * data model set, the typed text is not stored anywhere. If the model then reports field 46,
     * bit 0x100 starts a rebind that pushes the same text back to the input.
     */
    private InverseBindingListener messageInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of commonDataModel.data2
            //         is commonDataModel.setData2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageInput);
            com.dorredor.boosterus.bean.CommonDataModel commonDataModel = mCommonDataModel;
            // commonDataModel != null
            boolean commonDataModelJavaLangObjectNull = false;

            commonDataModelJavaLangObjectNull = (commonDataModel) != (null);
            if (commonDataModelJavaLangObjectNull) {
                commonDataModel.setData2(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Pending work, guarded by synchronized(this): 0x1 model, 0x2 ticket, 0x4 device, 0x8
     * presenter, 0x10 chat type, 0x20 flag2, 0x40 data1, 0x80 flag1, 0x100 data2, 0x200 ticket
     * status, 0x400 device name, 0x800 full rebind. The constructor's invalidateAll replaces the
     * starting value with 0x800.
     */
    private long mDirtyFlags = -1L;

    public ActivityCustomerServiceChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns 27 slots, one per bound or id-only view; the
        // private constructor casts these slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerServiceChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration, matching the three cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[23]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.sendText.setTag(null);
        this.messageInput.setTag(null);
        this.emojiButton.setTag(null);
        this.imageButton.setTag(null);
        this.fileButton.setTag(null);
        this.toolsLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.typeText.setTag(null);
        // Stores this binding on the root view, so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickListener(this, 1);
        mCallback1 = new ItemClickListener(this, 2);
        // The first pass runs with every gate open, so all views get their initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x800 is part of every gate mask
                // in executeBindings and so already opens all of them.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending from any setter or field change until executeBindings takes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The numeric id selects a setter. An unknown id leaves all state untouched and returns
        // false. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (174 == variableId) {
            setChatViewModel((CustomerServiceChatPresenter) variable);
        }
        else if (101 == variableId) {
            setChatType((com.dravira.im.IMChatType) variable);
        }
        else if (54 == variableId) {
            setCommonDataModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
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
    public void setChatViewModel(@Nullable CustomerServiceChatPresenter ChatViewModel) {
        // The presenter is not registered as observable, so only replacing it causes a rebind; bit
        // 0x8 refreshes the four click listeners.
        this.mChatViewModel = ChatViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setChatType(@Nullable com.dravira.im.IMChatType ChatType) {
        // Not observed either; bit 0x10 recomputes only the title text.
        this.mChatType = ChatType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setCommonDataModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel CommonDataModel) {
        // Slot 0 routes property changes of this model to onFieldChange case 0; updateRegistration
        // also drops the listener on whatever model held the slot before.
        updateRegistration(0, CommonDataModel);
        this.mCommonDataModel = CommonDataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setTicketDetail(@Nullable com.dorredor.boosterus.bean.TicketDetailBean TicketDetail) {
        // Slot 1; bit 0x2 recomputes the status-driven backgrounds, text colours and content
        // visibility.
        updateRegistration(1, TicketDetail);
        this.mTicketDetail = TicketDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setDeviceInfo(@Nullable com.dorredor.boosterus.bean.DeviceInfoBean DeviceInfo) {
        // Slot 2; bit 0x4 recomputes the cover image, the status text and the name.
        updateRegistration(2, DeviceInfo);
        this.mDeviceInfo = DeviceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number given to updateRegistration picks the handler. The boolean tells the
        // framework whether a rebind is needed, so unknown slots and unknown field ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonDataModel((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
            case 1 :
                return onChangeTicketDetail((com.dorredor.boosterus.bean.TicketDetailBean) object, fieldId);
            case 2 :
                return onChangeDeviceInfo((com.dorredor.boosterus.bean.DeviceInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonDataModel(CommonDataModel CommonDataModel, int fieldId) {
        // 0 marks a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketDetail(TicketDetailBean TicketDetail, int fieldId) {
        // Both bits open the 0xa02 gate, where the ticket status is read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceInfo(DeviceInfoBean DeviceInfo, int fieldId) {
        // Field 153 sets 0x400, which opens only the 0xc04 gate that reads the name; the cover and
        // the product wait for 0x4 or 0x800.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Source ids come from the ItemClickListener instances built in the constructor. With a
        // null presenter the click does nothing, and ids other than 1 and 2 are ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // emojiButton
                CustomerServiceChatPresenter chatViewModel = mChatViewModel;
                if (chatViewModel != null) {
                    chatViewModel.toggleEmojiPanel();
                }
            }
        } else {
            // fileButton
            CustomerServiceChatPresenter chatViewModel = mChatViewModel;
            if (chatViewModel != null) {
                chatViewModel.toggleQuickPanel();
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared in one locked step. A change that arrives while views are
        // being updated sets fresh bits and is handled by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works from one set of values.
        CustomerServiceChatPresenter chatViewModel = mChatViewModel;
        IMChatType chatType = mChatType;
        CommonDataModel commonDataModel = mCommonDataModel;
        TicketInfoBean ticketDetail = mTicketDetail;
        DeviceInfoBean deviceInfo = mDeviceInfo;
        // Without a presenter all four stay null, and the 0x808 block below then clears the click
        // listeners on the four text views.
        OnClickListenerImpl chatViewModelRemoteControlListener = null;
        OnClickListenerImpl1 chatViewModelEndChatListener = null;
        OnClickListenerImpl2 chatViewModelDeviceInfoListener = null;
        OnClickListenerImpl3 chatViewModelSelectDeviceListener = null;

        if ((dirtyFlags & 0x808L) != 0 && chatViewModel != null) {
            // cached listener wrappers are bound to the current view model
            chatViewModelRemoteControlListener = (((mChatViewModelRemoteControlListener == null) ? (mChatViewModelRemoteControlListener = new OnClickListenerImpl()) : mChatViewModelRemoteControlListener).setValue(chatViewModel));
            chatViewModelEndChatListener = (((mChatViewModelEndChatListener == null) ? (mChatViewModelEndChatListener = new OnClickListenerImpl1()) : mChatViewModelEndChatListener).setValue(chatViewModel));
            chatViewModelDeviceInfoListener = (((mChatViewModelDeviceInfoListener == null) ? (mChatViewModelDeviceInfoListener = new OnClickListenerImpl2()) : mChatViewModelDeviceInfoListener).setValue(chatViewModel));
            chatViewModelSelectDeviceListener = (((mChatViewModelSelectDeviceListener == null) ? (mChatViewModelSelectDeviceListener = new OnClickListenerImpl3()) : mChatViewModelSelectDeviceListener).setValue(chatViewModel));
        }

        int contentLayoutVisibility = 0;
        int mboundView3TextColor = 0;
        int mboundView4TextColor = 0;
        Drawable mboundView3Background = null;
        Drawable mboundView4Background = null;
        // Entered for a whole-ticket change, a status change or a full rebind.
        if ((dirtyFlags & 0xa02L) != 0) {
            int processedCode = TicketStatusEnum.PROCESSED.getCode();
            // Registers slot 1 again with the bean read for this pass.
            updateRegistration(1, ticketDetail);
            int ticketDetailStatus = 0;
            // A null ticket counts as status 0, so both step labels get the second drawable in
            // gray.
            if (ticketDetail != null) {
                ticketDetailStatus = ticketDetail.getStatus();
            }
            boolean ticketDetailStatusIsOne = ticketDetailStatus == 1;
            boolean ticketDetailStatusIsProcessed = ticketDetailStatus == processedCode;
            boolean ticketDetailStatusNotZero = ticketDetailStatus != 0;
            if ((dirtyFlags & 0xa02L) != 0) {
                if (ticketDetailStatusIsOne) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                if (ticketDetailStatusIsProcessed) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                if (ticketDetailStatusNotZero) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
            }

            // status == 1 ? ic_ticket_process1 / white : ic_ticket_process2 / gray
            mboundView4Background = ticketDetailStatusIsOne ? AppCompatResources.getDrawable(mboundView4.getContext(), com.dorredor.boosterus.R.drawable.ic_ticket_process1) : AppCompatResources.getDrawable(mboundView4.getContext(), com.dorredor.boosterus.R.drawable.ic_ticket_process2);
            mboundView4TextColor = ticketDetailStatusIsOne ? getColorFromResource(mboundView4, com.dorredor.boosterus.R.color.white) : getColorFromResource(mboundView4, com.dorredor.boosterus.R.color.gray);
            // status == PROCESSED ? View.GONE : View.VISIBLE
            contentLayoutVisibility = ticketDetailStatusIsProcessed ? View.GONE : View.VISIBLE;
            // status != 0 ? ic_ticket_process1 / white : ic_ticket_process2 / gray
            mboundView3Background = AppCompatResources.getDrawable(mboundView3.getContext(), ticketDetailStatusNotZero ? com.dorredor.boosterus.R.drawable.ic_ticket_process1 : com.dorredor.boosterus.R.drawable.ic_ticket_process2);
            // For example, status 2 gives mboundView3 the first drawable in white and mboundView4
            // the second in gray, while status 1 makes both white.
            mboundView3TextColor = ticketDetailStatusNotZero ? getColorFromResource(mboundView3, com.dorredor.boosterus.R.color.white) : getColorFromResource(mboundView3, com.dorredor.boosterus.R.color.gray);
        }

        String titleViewTopTitle = null;
        if ((dirtyFlags & 0x810L) != 0) {
            // Any other chat type, including null, gets the customer title.
            boolean chatTypeIMCHATTICKET = chatType == IMChatType.IM_CHAT_TICKET;
            if ((dirtyFlags & 0x810L) != 0) {
                if (chatTypeIMCHATTICKET) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // IMChatType.IM_CHAT_TICKET == chatType ? @string/open_ticket : @string/customer_title
            titleViewTopTitle = chatTypeIMCHATTICKET ? titleView.getResources().getString(com.dorredor.boosterus.R.string.open_ticket) : titleView.getResources().getString(com.dorredor.boosterus.R.string.customer_title);
        }

        String commonDataModelData1 = null;
        String commonDataModelData2 = null;
        boolean sendTextEnabled = false;
        int sendTextVisibility = 0;
        int emojiButtonVisibility = 0;
        int toolsLayoutVisibility = 0;
        int typeTextVisibility = 0;
        // 0x9e1 is the union of the four inner gates, so any change to the model or to one of its
        // four properties enters; each inner gate then reads only the property it needs.
        if ((dirtyFlags & 0x9e1L) != 0) {
            // With no model, data1 stays null and typeText is cleared.
            if ((dirtyFlags & 0x841L) != 0 && commonDataModel != null) {
                commonDataModelData1 = commonDataModel.getData1();
            }
            if ((dirtyFlags & 0x881L) != 0) {
                // A null model reads as flag1 false, so typeText is shown.
                boolean commonDataModelFlag1 = false;
                if (commonDataModel != null) {
                    commonDataModelFlag1 = commonDataModel.isFlag1();
                }
                if ((dirtyFlags & 0x881L) != 0) {
                    if (commonDataModelFlag1) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // commonDataModel.flag1 ? View.GONE : View.VISIBLE
                typeTextVisibility = commonDataModelFlag1 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x901L) != 0) {
                if (commonDataModel != null) {
                    commonDataModelData2 = commonDataModel.getData2();
                }
                String commonDataModelData2Trim = commonDataModelData2 != null ? commonDataModelData2.trim() : null;
                // For example, data2 of three spaces is not empty, so the send button shows and
                // the emoji button hides. Its trimmed form is empty, though, so sending stays
                // disabled. Null or empty text shows the emoji button instead.
                boolean commonDataModelData2Empty = TextUtils.isEmpty(commonDataModelData2);
                if ((dirtyFlags & 0x901L) != 0) {
                    if (commonDataModelData2Empty) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                // the send button replaces the emoji button once text is entered
                sendTextVisibility = commonDataModelData2Empty ? View.GONE : View.VISIBLE;
                emojiButtonVisibility = commonDataModelData2Empty ? View.VISIBLE : View.GONE;
                // sending is only enabled for text that is not blank
                sendTextEnabled = !TextUtils.isEmpty(commonDataModelData2Trim);
            }
            if ((dirtyFlags & 0x821L) != 0) {
                // A null model reads as flag2 false, which hides the tools layout.
                boolean commonDataModelFlag2 = false;
                if (commonDataModel != null) {
                    commonDataModelFlag2 = commonDataModel.isFlag2();
                }
                if ((dirtyFlags & 0x821L) != 0) {
                    if (commonDataModelFlag2) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // commonDataModel.flag2 ? View.VISIBLE : View.GONE
                toolsLayoutVisibility = commonDataModelFlag2 ? View.VISIBLE : View.GONE;
            }
        }

        String deviceInfoName = null;
        String deviceInfoProduct = null;
        String deviceInfoCoverUrl = null;
        boolean deviceInfoProductNull = false;
        // Entered for device changes or a name change. The cover and the product are read only
        // under 0x804, while the name is read on every pass through this gate.
        if ((dirtyFlags & 0xc04L) != 0) {
            if ((dirtyFlags & 0x804L) != 0) {
                String deviceInfoCoverId = null;
                if (deviceInfo != null) {
                    deviceInfoCoverId = deviceInfo.getCoverId();
                    deviceInfoProduct = deviceInfo.getProduct();
                }
                deviceInfoCoverUrl = HttpApi.getFileDownloadUrl() + deviceInfoCoverId;
                deviceInfoProductNull = deviceInfoProduct == null;
                if ((dirtyFlags & 0x804L) != 0) {
                    // The 0x2000 bit set here is what lets the model be read below.
                    if (deviceInfoProductNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if (deviceInfo != null) {
                deviceInfoName = deviceInfo.getName();
            }
        }
        // the model is only read when there is no product to show
        String deviceInfoModel = null;
        if ((dirtyFlags & 0x2000L) != 0 && deviceInfo != null) {
            deviceInfoModel = deviceInfo.getModel();
        }
        String statusTextText = null;
        if ((dirtyFlags & 0x804L) != 0) {
            // Example: with a null product and a model of "M1", statusText shows "M1"; when a
            // product is present it is shown as is and the model is never read.
            statusTextText = deviceInfoProductNull ? deviceInfoModel : deviceInfoProduct;
        }

        // Views are written only after all values are computed, each group under the same mask
        // that computed its values.
        if ((dirtyFlags & 0x901L) != 0) {
            this.sendText.setEnabled(sendTextEnabled);
            this.sendText.setVisibility(sendTextVisibility);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the inverse listener from looping back on its own change.
            TextViewBindingAdapter.setText(this.messageInput, commonDataModelData2);
            this.emojiButton.setVisibility(emojiButtonVisibility);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Runs only on a full rebind: the inverse listener is attached as a text watcher, and
            // the two buttons get their ItemClickListener callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageInputandroidTextAttrChanged);
            this.emojiButton.setOnClickListener(mCallback1);
            this.fileButton.setOnClickListener(mCallback2);
            // Every full rebind hides bottomLayout again.
            this.bottomLayout.setVisibility(View.GONE);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            MePresenter.loadImage(this.imageButton, deviceInfoCoverUrl);
            TextViewBindingAdapter.setText(this.statusText, statusTextText);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            this.toolsLayout.setVisibility(toolsLayoutVisibility);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            // mboundView11 ends the chat, 12 selects a device, 13 starts remote control and 14
            // opens device info; all four listeners are null when there is no presenter.
            this.mboundView11.setOnClickListener(chatViewModelEndChatListener);
            this.mboundView12.setOnClickListener(chatViewModelSelectDeviceListener);
            this.mboundView13.setOnClickListener(chatViewModelRemoteControlListener);
            this.mboundView14.setOnClickListener(chatViewModelDeviceInfoListener);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
            this.mboundView3.setTextColor(mboundView3TextColor);
            ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
            this.mboundView4.setTextColor(mboundView4TextColor);
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.titleView.setTopTitle(titleViewTopTitle);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, deviceInfoName);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            TextViewBindingAdapter.setText(this.typeText, commonDataModelData1);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            ViewBindingAdapters.setVisibility(this.typeText, typeTextVisibility);
        }
    }

    /**
     * Forwards clicks to onClickSelectDevice. setValue returns null for a null presenter, so
     * executeBindings attaches this wrapper only while it holds one; onClick calls the presenter
     * without a check.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private CustomerServiceChatPresenter value;

        public OnClickListenerImpl3 setValue(CustomerServiceChatPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickSelectDevice(arg0);
        }
    }

    /**
     * Same pattern as above, forwarding to onClickDeviceInfo.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private CustomerServiceChatPresenter value;

        public OnClickListenerImpl2 setValue(CustomerServiceChatPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickDeviceInfo(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onClickEndChat.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CustomerServiceChatPresenter value;

        public OnClickListenerImpl1 setValue(CustomerServiceChatPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickEndChat(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onClickRemoteControl.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CustomerServiceChatPresenter value;

        public OnClickListenerImpl setValue(CustomerServiceChatPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickRemoteControl(arg0);
        }
    }
}
