/*
 * Keeps a chat-list row in step with a chat group and a user info object, filling an avatar image,
 * a name, the last message and its time. Setters and observed property changes only OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and clears
 * those bits in one step and recomputes only the values whose bits are set. Property events from
 * both objects arrive through onFieldChange and become per-property bits. The name shows the
 * user's name for one-to-one chats and the group's oname otherwise, and the time stays blank
 * whenever the last message is empty.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemImSupportChatListBindingImpl extends ItemImSupportChatListBinding {

    /**
     * With no included layouts and no id-only map, mapBindings fills the five slots only from
     * views that carry binding tags in the layout.
     */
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

    public ItemImSupportChatListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, then 1 avatar, 2 name, 3 time and 4 content,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemImSupportChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, slot 0 for the chat group and slot 1 for the user info,
        // the same slot numbers used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.dorredor.boosterus.widget.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags that the lookup relied on leaves each view's tag free for other code.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.contentView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Runs last so every view reference is assigned before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit; every mask tested in executeBindings includes it,
                // so one invalidateAll rebuilds all four views even though no value bit is set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set only by a property event.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 133 and 232 are the ids for the chat group and the user info; any other id returns false
        // with nothing changed, while a matching id with an object of the wrong type throws
        // ClassCastException at the cast.
        if (133 == variableId) {
            setChatGroup((com.dravira.im.IMChatGroup) variable);
        }
        else if (232 == variableId) {
            setUserInfo((com.dorredor.boosterus.bean.BaseUserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatGroup(@Nullable com.dravira.im.IMChatGroup ChatGroup) {
        // Points observation slot 0 at the new group so its later property events reach
        // onFieldChange.
        updateRegistration(0, ChatGroup);
        this.mChatGroup = ChatGroup;
        synchronized(this) {
            // Bit 0x1 marks the whole group as changed; it is part of every chat-group mask, so
            // the message, time and name are all redone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.dorredor.boosterus.bean.BaseUserInfoBean UserInfo) {
        // Same pattern on slot 1; bit 0x2 feeds both the avatar mask 0x142 and the name mask
        // 0x18f.
        updateRegistration(1, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class schedule a rebind, false means the event is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeChatGroup((com.dravira.im.IMChatGroup) object, fieldId);
            case 1 :
                return onChangeUserInfo((com.dorredor.boosterus.bean.BaseUserInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatGroup(com.dravira.im.IMChatGroup ChatGroup, int fieldId) {
        // Field id 0 means the whole object changed and reuses the setter's bit; each other id
        // maps to one property bit, and an unknown id returns false so no rebind happens.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 219) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfo(com.dorredor.boosterus.bean.BaseUserInfoBean UserInfo, int fieldId) {
        // User info: id 0 reuses 0x2, id 17 sets 0x40, which feeds the avatar mask 0x142, and id
        // 153 sets 0x80, which feeds the name mask 0x18f.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change arriving mid-bind sets
        // fresh bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatGroupOname = null;
        int chatGroupType = 0;
        java.lang.String userInfoName = null;
        java.lang.String chatGroupLastMsg = null;
        java.lang.String chatGroupLastTime = null;
        java.lang.String userInfoAvatarJavaLangObjectNullString = null;
        java.lang.String userInfoAvatarFileUrl = null;
        // Both variables are read once into locals, so one pass works with one pair of references
        // even if a setter replaces them meanwhile.
        com.dravira.im.IMChatGroup chatGroup = mChatGroup;
        com.dorredor.boosterus.bean.BaseUserInfoBean userInfo = mUserInfo;
        java.lang.String timeViewAndroidTextEmptyTimeViewChatGroupLastTime = null;
        boolean chatGroupLastMsgJavaLangStringIsEmpty = false;
        boolean chatGroupTypeIm1to1CanvasChatGroupType = false;

        // 0x1bf gathers every bit whose result depends on the chat group, including the user-info
        // bits 0x2 and 0x80, because the shown name may come from either object.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if ((dirtyFlags & 0x131L) != 0) {
                    if (chatGroup != null) {
                        // read chatGroup.lastMsg
                        chatGroupLastMsg = chatGroup.getLastMsg();
                    }


                    // read TextUtils.isEmpty(chatGroup.lastMsg)
                    chatGroupLastMsgJavaLangStringIsEmpty = android.text.TextUtils.isEmpty(chatGroupLastMsg);
                // Records which side of the time ternary is live: 0x400 for an empty message,
                // 0x200 otherwise, so the date is formatted only when it will be shown; for
                // lastMsg null or "", 0x400 is set and DateUtil is never called.
                if((dirtyFlags & 0x131L) != 0) {
                    if(chatGroupLastMsgJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x18fL) != 0) {

                    // With a null group the type stays 0 and is still compared with the one-to-one
                    // type value.
                    if (chatGroup != null) {
                        // read chatGroup.type
                        chatGroupType = chatGroup.getType();
                    }


                    // read chatGroup.type == IMChatType.IM_CHAT_1_TO_1
                    chatGroupTypeIm1to1CanvasChatGroupType = (chatGroupType) == (com.dravira.im.IMChatType.IM_CHAT_1_TO_1.getType());
                // 0x1000 selects the user's name (one-to-one) and 0x800 the group's oname, so
                // below only the side the ternary will use gets read.
                if((dirtyFlags & 0x18fL) != 0) {
                    if(chatGroupTypeIm1to1CanvasChatGroupType) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Read here only when the group, its 0x8 bit or full refresh is set; the 0x800 block
            // below reads it again whenever the group side is chosen.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (chatGroup != null) {
                        // read chatGroup.oname
                        chatGroupOname = chatGroup.getOname();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (chatGroup != null) {
                        // read chatGroup.lastTime
                        chatGroupLastTime = chatGroup.getLastTime();
                    }
            }
        }
        // 0x1c2 gathers the user-info bits 0x2, 0x40, 0x80 and full refresh.
        if ((dirtyFlags & 0x1c2L) != 0) {


            if ((dirtyFlags & 0x182L) != 0) {

                    if (userInfo != null) {
                        // read userInfo.name
                        userInfoName = userInfo.getName();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (userInfo != null) {
                        // read userInfo.avatar
                        userInfoAvatarJavaLangObjectNullString = userInfo.getAvatar();
                    }

                // read HttpApi.getFileDownloadUrl() + userInfo.avatar
                userInfoAvatarFileUrl = (com.dorredor.boosterus.http1.HttpApi.getFileDownloadUrl()) + (userInfoAvatarJavaLangObjectNullString);
            }
        }
        // Set for one-to-one groups, so the user's name is read even in a pass where only a group
        // bit changed, for example a type change to one-to-one.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (userInfo != null) {
                    // read userInfo.name
                    userInfoName = userInfo.getName();
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {
                if (chatGroup != null) {
                    // read chatGroup.oname
                    chatGroupOname = chatGroup.getOname();
                }
        }
        // Set only when the last message is non-empty; the raw lastTime string is turned into a
        // localized date by DateUtil.
        if ((dirtyFlags & 0x200L) != 0) {

                if (chatGroup != null) {
                    // read chatGroup.lastTime
                    chatGroupLastTime = chatGroup.getLastTime();
                }
                // read DateUtil.formatIsoDateTimeLocalized(chatGroup.lastTime)
                timeViewAndroidTextEmptyTimeViewChatGroupLastTime = com.dorredor.boosterus.util.DateUtil.formatIsoDateTimeLocalized(chatGroupLastTime);
        }
        // Example: lastMsg "hi" sets 0x200 and the formatted lastTime is kept; lastMsg "" sets
        // 0x400 and the text becomes "" whatever lastTime holds.
        if ((dirtyFlags & 0x131L) != 0) {

                // read TextUtils.isEmpty(chatGroup.lastMsg) ? "" : DateUtil.formatIsoDateTimeLocalized(chatGroup.lastTime)
                timeViewAndroidTextEmptyTimeViewChatGroupLastTime = ((chatGroupLastMsgJavaLangStringIsEmpty) ? ("") : (timeViewAndroidTextEmptyTimeViewChatGroupLastTime));
        }
        // Picks the shown name; if the object on the chosen side is null, the name stays null.
        if ((dirtyFlags & 0x18fL) != 0) {

                // read chatGroup.type == IMChatType.IM_CHAT_1_TO_1 ? userInfo.name : chatGroup.oname
                chatGroupOname = ((chatGroupTypeIm1to1CanvasChatGroupType) ? (userInfoName) : (chatGroupOname));
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // Reloads the avatar only for user-info, avatar or full-refresh changes.
            com.dorredor.boosterus.activity.common.presenter.MePresenter.loadImage(this.avatar, userInfoAvatarFileUrl);
        }
        if ((dirtyFlags & 0x18fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, chatGroupOname);
        }
        // 0x111 leaves out 0x20, so a lastTime change alone rewrites the time view but not the
        // content view.
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, chatGroupLastMsg);
        }
        // The time view uses the wider 0x131 because a message change can switch it between blank
        // and a date.
        if ((dirtyFlags & 0x131L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeViewAndroidTextEmptyTimeViewChatGroupLastTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
