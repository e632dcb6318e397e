/*
 * Fills one chat list row from a chat group, a user record, a content text and two visibility
 * flags, and recomputes only the views whose inputs changed. Setters and observer callbacks each
 * OR a bit into mDirtyFlags and request a rebind: 0x1 group, 0x2 image flag, 0x4 user, 0x8 title
 * flag, 0x10 content, 0x20 to 0x200 single group properties, 0x400 avatar, 0x800 name and 0x1000
 * full invalidate. executeBindings takes and clears these bits under the lock, derives texts and
 * visibilities, and writes only the views whose masks match. Bits from 0x2000 upward are set only
 * inside executeBindings, to record which branch of a conditional was taken.
 */
package com.dorredor.boosterus.databinding;

import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravira.im.IMChatGroup;
import com.dravira.im.IMChatType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.MePresenter;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.DateUtil;
import com.dorredor.boosterus.widget.CircleImageView;

public class ItemImChatGroupBindingImpl extends ItemImChatGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table, so all eight views are found through the tags the layout placed on
     * them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemImChatGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemImChatGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: 0 chat group, 1 image flag, 2 user info and 3 title
        // flag, as registered in the setters.
        super(bindingComponent, root, 4
            , (CircleImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // Each bound view's tag is reset to null once the view is held in a field.
        this.avatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameView.setTag(null);
        this.contentView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so every view is written even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; every mask in executeBindings that tests input bits
                // contains 0x1000, so all views are recomputed.
                mDirtyFlags = 0x1000L;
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
        // Each id dispatches to its matching setter, and an unknown id returns false without
        // changing anything; the cast throws ClassCastException if the value has the wrong type.
        if (133 == variableId) {
            setChatGroup((IMChatGroup) variable);
        }
        else if (116 == variableId) {
            setImageVisible((ObservableBoolean) variable);
        }
        else if (66 == variableId) {
            setContent((Spanned) variable);
        }
        else if (232 == variableId) {
            setUserInfo((BaseUserInfoBean) variable);
        }
        else if (123 == variableId) {
            setTitleVisible((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable Spanned content) {
        // Unlike the other variables, content is not registered for change callbacks, so only this
        // setter marks bit 0x10.
        this.mContent = content;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setImageVisible(@Nullable ObservableBoolean imageVisible) {
        // Registering in slot 1 replaces any earlier ObservableBoolean with this one, so flips of
        // the new value arrive through onFieldChange.
        updateRegistration(1, imageVisible);
        this.mImageVisible = imageVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setTitleVisible(@Nullable ObservableBoolean titleVisible) {
        updateRegistration(3, titleVisible);
        this.mTitleVisible = titleVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setChatGroup(@Nullable IMChatGroup chatGroup) {
        // Slot 0 listens to the group's property changes, which onChatGroupChange turns into the
        // narrower bits 0x20 to 0x200.
        updateRegistration(0, chatGroup);
        this.mChatGroup = chatGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(@Nullable BaseUserInfoBean userInfo) {
        // Slot 2 relays avatar and name changes as bits 0x400 and 0x800.
        updateRegistration(2, userInfo);
        this.mUserInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; true asks for a rebind
        // and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChatGroupChange((IMChatGroup) object, fieldId);
            case 1 :
                return onImageVisibleChange((ObservableBoolean) object, fieldId);
            case 2 :
                return onUserInfoChange((BaseUserInfoBean) object, fieldId);
            case 3 :
                return onTitleVisibleChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChatGroupChange(IMChatGroup ChatGroup, int fieldId) {
        // fieldId 0 is a change reported for the whole object, so it is treated like a newly set
        // group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 219) {
            // type
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 225) {
            // unread
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 164) {
            // oname
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 136) {
            // lastMsg
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 137) {
            // lastTime
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageVisibleChange(ObservableBoolean ImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserInfoChange(BaseUserInfoBean UserInfo, int fieldId) {
        // Any other user property change returns false, so the views stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 17) {
            // avatar
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 153) {
            // name
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleVisibleChange(ObservableBoolean TitleVisible, int fieldId) {
        if (fieldId == 0) {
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
            // Copying and then clearing under the lock means a setter that runs during the bind
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so every value derived in this pass uses the
        // same objects.
        IMChatGroup chatGroup = mChatGroup;
        ObservableBoolean imageVisible = mImageVisible;
        Spanned content = mContent;
        BaseUserInfoBean userInfo = mUserInfo;
        ObservableBoolean titleVisible = mTitleVisible;
        String chatGroupOname = null;
        String chatGroupLastTime = null;
        String chatGroupLastMsg = null;
        int chatGroupUnread = 0;
        boolean chatGroupUnreadInt99 = false;
        boolean chatGroupUnreadInt0 = false;
        int chatGroupUnreadInt0ViewGONEViewVISIBLE = 0;
        boolean textUtilsIsEmptyChatGroupLastMsg = false;
        boolean chatGroupTypeIMCHATGROUPGetType = false;
        String titleText = null;
        int imageVisibleGetViewVISIBLEViewGONE = 0;
        boolean textUtilsIsEmptyContent = false;
        String userInfoAvatar = null;
        String avatarUrl = null;
        String userInfoName = null;
        int titleVisibleGetViewVISIBLEViewGONE = 0;
        String formattedLastTime = null;
        String chatGroupUnreadIntegerToString = null;
        String unreadText = null;
        String timeText = null;
        String nameText = null;
        CharSequence contentText = null;

        // Entered for any change touching the group or the user: 0x1be5 is full invalidate plus
        // the name, lastTime, lastMsg, oname, unread, type, user and group bits.
        if ((dirtyFlags & 0x1be5L) != 0) {

                // 0x1081 is group, oname or full invalidate; a null group leaves the name null.
                if ((dirtyFlags & 0x1081L) != 0) {
                        if (chatGroup != null) {
                            // read chatGroup.oname
                            chatGroupOname = chatGroup.getOname();
                        }
                }
                if ((dirtyFlags & 0x1201L) != 0) {
                        if (chatGroup != null) {
                            // read chatGroup.lastTime
                            chatGroupLastTime = chatGroup.getLastTime();
                        }
                }
                // A null group counts as zero unread, which hides the badge.
                if ((dirtyFlags & 0x1041L) != 0) {
                        if (chatGroup != null) {
                            // read chatGroup.unread
                            chatGroupUnread = chatGroup.getUnread();
                        }
                        // For example, 150 unread sets 0x4000 and later shows 99+; 5 sets 0x2000,
                        // which turns it into the text 5; 0 sets 0x400000 and the badge becomes
                        // GONE.
                        chatGroupUnreadInt99 = chatGroupUnread > 99;
                        chatGroupUnreadInt0 = chatGroupUnread == 0;
                        if ((dirtyFlags & 0x1041L) != 0) {
                            if (chatGroupUnreadInt99) {
                                dirtyFlags |= 0x4000L;
                            }
                            else {
                                dirtyFlags |= 0x2000L;
                            }
                        }
                        if ((dirtyFlags & 0x1041L) != 0) {
                            if (chatGroupUnreadInt0) {
                                dirtyFlags |= 0x400000L;
                            }
                            else {
                                dirtyFlags |= 0x200000L;
                            }
                        }
                    chatGroupUnreadInt0ViewGONEViewVISIBLE = chatGroupUnreadInt0 ? View.GONE : View.VISIBLE;
                }
                // 0x1301 includes lastTime because the time text depends on whether lastMsg is
                // empty.
                if ((dirtyFlags & 0x1301L) != 0) {
                        if (chatGroup != null) {
                            // read chatGroup.lastMsg
                            chatGroupLastMsg = chatGroup.getLastMsg();
                        }
                        textUtilsIsEmptyChatGroupLastMsg = TextUtils.isEmpty(chatGroupLastMsg);
                        if ((dirtyFlags & 0x1301L) != 0) {
                            if (textUtilsIsEmptyChatGroupLastMsg) {
                                dirtyFlags |= 0x40000L;
                            }
                            else {
                                dirtyFlags |= 0x20000L;
                            }
                        }
                }
                // 0x18a5 covers type, oname, the user name and both objects, because the name text
                // picks between the group name and the user name by type.
                if ((dirtyFlags & 0x18a5L) != 0) {
                        int chatGroupType = 0;
                        if (chatGroup != null) {
                            // read chatGroup.type
                            chatGroupType = chatGroup.getType();
                        }
                        chatGroupTypeIMCHATGROUPGetType = chatGroupType == IMChatType.IM_CHAT_GROUP.getType();
                        if ((dirtyFlags & 0x18a5L) != 0) {
                            if (chatGroupTypeIMCHATGROUPGetType) {
                                dirtyFlags |= 0x1000000L;
                            }
                            else {
                                dirtyFlags |= 0x800000L;
                            }
                        }
                        if ((dirtyFlags & 0x1021L) != 0) {
                            if (chatGroupTypeIMCHATGROUPGetType) {
                                dirtyFlags |= 0x4000000L;
                            }
                            else {
                                dirtyFlags |= 0x2000000L;
                            }
                        }
                    // The title depends only on type, so 0x1021 (type, group or invalidate) guards
                    // it.
                    if ((dirtyFlags & 0x1021L) != 0) {
                        // read (chatGroup.type == IMChatType.IM_CHAT_GROUP.getType()) ? R.string.chat_group : R.string.single_chat
                        titleText = mboundView1.getResources().getString(chatGroupTypeIMCHATGROUPGetType ? R.string.chat_group : R.string.single_chat);
                    }
                }
        }
        // A null ObservableBoolean counts as false, so the image view is hidden.
        if ((dirtyFlags & 0x1002L) != 0) {
                boolean imageVisibleGet = false;
                if (imageVisible != null) {
                    // read imageVisible.get()
                    imageVisibleGet = imageVisible.get();
                }
                if ((dirtyFlags & 0x1002L) != 0) {
                    if (imageVisibleGet) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            imageVisibleGetViewVISIBLEViewGONE = imageVisibleGet ? View.VISIBLE : View.GONE;
        }
        // 0x1111 also tracks lastMsg, which is shown instead when content is empty.
        if ((dirtyFlags & 0x1111L) != 0) {
                textUtilsIsEmptyContent = TextUtils.isEmpty(content);
                if ((dirtyFlags & 0x1111L) != 0) {
                    if (textUtilsIsEmptyContent) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
        }
        if ((dirtyFlags & 0x1c04L) != 0) {
                if ((dirtyFlags & 0x1404L) != 0) {
                        if (userInfo != null) {
                            // read userInfo.avatar
                            userInfoAvatar = userInfo.getAvatar();
                        }
                    // Built by string concatenation onto the private API base URL whenever the
                    // avatar or the user changes, even when there is no user.
                    avatarUrl = HttpApi.privateApi.getBaseUrl() + userInfoAvatar;
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                        if (userInfo != null) {
                            // read userInfo.name
                            userInfoName = userInfo.getName();
                        }
                }
        }
        // The same null-as-false rule drives the title view through bit 0x8.
        if ((dirtyFlags & 0x1008L) != 0) {
                boolean titleVisibleGet = false;
                if (titleVisible != null) {
                    // read titleVisible.get()
                    titleVisibleGet = titleVisible.get();
                }
                if ((dirtyFlags & 0x1008L) != 0) {
                    if (titleVisibleGet) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            titleVisibleGetViewVISIBLEViewGONE = titleVisibleGet ? View.VISIBLE : View.GONE;
        }
        // A second pass fetches values that only the chosen branch needs and that the guarded
        // reads above may have skipped.
        if ((dirtyFlags & 0x11020000L) != 0) {
                // For example, when only the user changes (0x4), the oname read guarded by 0x1081
                // does not run, yet a group-type row still needs oname, so 0x1000000 rereads it.
                if ((dirtyFlags & 0x1000000L) != 0) {
                        if (chatGroup != null) {
                            chatGroupOname = chatGroup.getOname();
                        }
                }
                // Runs only when lastMsg is non-empty; this is the only place the time is
                // formatted.
                if ((dirtyFlags & 0x20000L) != 0) {
                        if (chatGroup != null) {
                            chatGroupLastTime = chatGroup.getLastTime();
                        }
                    formattedLastTime = DateUtil.formatIsoDateTimeLocalized(chatGroupLastTime);
                }
                // Set when content is empty; this covers a change to content alone (0x10), where
                // lastMsg was not read above.
                if ((dirtyFlags & 0x10000000L) != 0) {
                        if (chatGroup != null) {
                            chatGroupLastMsg = chatGroup.getLastMsg();
                        }
                }
        }
        // 0x2000 means unread is 99 or less, and only then is the count turned into text.
        if ((dirtyFlags & 0x2000L) != 0) {
            chatGroupUnreadIntegerToString = "" + chatGroupUnread;
        }
        // 0x800000 means the chat is not a group chat, so the user's name is fetched even when
        // only the type changed.
        if ((dirtyFlags & 0x800000L) != 0) {
                if (userInfo != null) {
                    userInfoName = userInfo.getName();
                }
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            // read (chatGroup.unread > 99) ? "99+" : chatGroup.unread
            unreadText = chatGroupUnreadInt99 ? "99+" : chatGroupUnreadIntegerToString;
        }
        // An empty last message blanks the time instead of showing a formatted one.
        if ((dirtyFlags & 0x1301L) != 0) {
            // read TextUtils.isEmpty(chatGroup.lastMsg) ? "" : formatted chatGroup.lastTime
            timeText = textUtilsIsEmptyChatGroupLastMsg ? "" : formattedLastTime;
        }
        if ((dirtyFlags & 0x18a5L) != 0) {
            // read (chatGroup.type == IMChatType.IM_CHAT_GROUP.getType()) ? chatGroup.oname : userInfo.name
            nameText = chatGroupTypeIMCHATGROUPGetType ? chatGroupOname : userInfoName;
        }
        if ((dirtyFlags & 0x1111L) != 0) {
            // read TextUtils.isEmpty(content) ? chatGroup.lastMsg : content
            contentText = textUtilsIsEmptyContent ? chatGroupLastMsg : content;
        }
        // Loading the image is left to MePresenter.loadImage, with the combined URL.
        if ((dirtyFlags & 0x1404L) != 0) {
            MePresenter.loadImage(this.avatar, avatarUrl);
        }
        // mboundView1 is the title; its text and its visibility use separate masks, so flipping
        // titleVisible does not repeat the string lookup.
        if ((dirtyFlags & 0x1021L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleText);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            this.mboundView1.setVisibility(titleVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            this.mboundView3.setVisibility(imageVisibleGetViewVISIBLEViewGONE);
        }
        // mboundView4 is the unread badge, and its text and visibility share the unread mask.
        if ((dirtyFlags & 0x1041L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, unreadText);
            this.mboundView4.setVisibility(chatGroupUnreadInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18a5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, nameText);
        }
        if ((dirtyFlags & 0x1111L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, contentText);
        }
        if ((dirtyFlags & 0x1301L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, timeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
