/*
 * Binds one image chat-message row to its inputs: the message, the signed-in user, the other
 * party's info, the chat type and several ObservableBoolean switches. Each setter stores its
 * input, re-registers observables in a numbered slot, sets a dirty bit and requests a rebind;
 * onFieldChange turns later property changes from those observables into the same or finer bits.
 * executeBindings takes and clears the bits under the lock, derives only the values whose bits are
 * set, and writes only the views whose masks intersect them. Bit 0x20000 is set by invalidateAll
 * and is part of every view-write mask, so a full invalidation rewrites every bound view. A click
 * on badge reaches onItemClick through ItemClickListener, which hands the current message to the
 * adapter.
 */
package com.dorredor.boosterus.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.chad.library.progressindicator.AVLoadingIndicatorView;
import com.dravira.im.ViewBindingAdapters;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dravira.im.IMService;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.MePresenter;
import com.dorredor.boosterus.activity.customersevice.ImMessageBuilder;
import com.dorredor.boosterus.adapter.IMMessageAdapter;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.listener.ItemClickListener;
import com.dorredor.boosterus.util.DateUtil;
import com.dorredor.boosterus.widget.CircleImageView;

public class ImMessageImageItemBindingImpl extends ImMessageImageItemBinding implements ItemClickListener.ItemClickHandler {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; rl_image is mapped to slot 10 so
     * mapBindings puts it in bindings[10], which the constructor passes to the superclass as the
     * RelativeLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_image, 10);
    }
    /**
     * Low bits, by setter or field change: 0x1 selected, 0x2 message, 0x4 selectable, 0x8 loading,
     * 0x10 user, 0x20 sending, 0x40 showName, 0x80 dataModel change, 0x100 userInfo, 0x200
     * adapter, 0x400 chatType, 0x800 to 0x10000 single-field changes, 0x20000 full invalidation.
     * Higher bits are only ORed into the local copy inside executeBindings to record which branch
     * was taken. The -1 start marks everything dirty until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private long mDirtyFlags2 = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.LinearLayout bubbleLayout;
    @NonNull
    private final android.widget.TextView nameText;
    /**
     * Created once in the constructor with this binding as handler and id 1; executeBindings
     * attaches it to badge on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks the root and collects 11 views into an array, slots 0 to 9 from the
     * layout's bound views and slot 10 from sViewsWithIds.
     */
    public ImMessageImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ImMessageImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots; it matches the slot numbers 0 to 8 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (ImageView) bindings[8]
            , (CircleImageView) bindings[2]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (AVLoadingIndicatorView) bindings[7]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[9]
            );
        // The tags that mapBindings used to find each view are cleared once the view is held in a
        // field.
        this.image.setTag(null);
        this.avatar.setTag(null);
        this.badge.setTag(null);
        this.container.setTag(null);
        this.loadingIndicator.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        this.bubbleLayout = (LinearLayout) bindings[3];
        this.bubbleLayout.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.timeView.setTag(null);
        // Links the root view to this binding so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback73 = new ItemClickListener(this, 1);
        // Runs after mCallback73 is assigned, so the first pass, which carries 0x20000, attaches a
        // non-null listener to badge.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x20000 alone is enough because every write
                // block in executeBindings tests it.
                mDirtyFlags = 0x20000L;
                mDirtyFlags2 = 0L;
        }
        requestRebind();
    }

    /**
     * True between any setter or observed change and the next executeBindings, which clears both
     * words.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for callers that hold the binding only as ViewDataBinding; each id is routed
     * to its typed setter, an unknown id returns false and changes nothing, and a value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (124 == variableId) {
            setLoading((ObservableBoolean) variable);
        }
        else if (174 == variableId) {
            setAdapter((IMMessageAdapter) variable);
        }
        else if (148 == variableId) {
            setMessage((IMBaseMessage) variable);
        }
        else if (165 == variableId) {
            setUserInfo((BaseUserInfoBean) variable);
        }
        else if (120 == variableId) {
            setSelected((ObservableBoolean) variable);
        }
        else if (119 == variableId) {
            setSelectable((ObservableBoolean) variable);
        }
        else if (101 == variableId) {
            setChatType((IMChatType) variable);
        }
        else if (232 == variableId) {
            setUser((UserBean) variable);
        }
        else if (129 == variableId) {
            setSending((ObservableBoolean) variable);
        }
        else if (122 == variableId) {
            setShowName((ObservableBoolean) variable);
        }
        else if (56 == variableId) {
            setDataModel((CommonDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no observable slot, no dirty bit and no rebind request follow,
     * and executeBindings does not read mDataModel.
     */
    @Override
    public void setDataModel(@Nullable CommonDataModel DataModel) {
        this.mDataModel = DataModel;
    }
    /**
     * updateRegistration moves the observer from the previous observable to this one in slot 3, so
     * a later set() on it comes back through onFieldChange case 3; the setter then marks 0x8,
     * notifies listeners of this binding and schedules executeBindings.
     */
    @Override
    public void setLoading(@Nullable ObservableBoolean Loading) {
        updateRegistration(3, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /**
     * Not registered and 0x200 is in no view mask; onItemClick reads mAdapter when the click
     * happens, so a new adapter takes effect without any view being rewritten.
     */
    @Override
    public void setAdapter(@Nullable IMMessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable IMBaseMessage Message) {
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable BaseUserInfoBean UserInfo) {
        updateRegistration(8, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable ObservableBoolean Selected) {
        updateRegistration(0, Selected);
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setSelectable(@Nullable ObservableBoolean Selectable) {
        updateRegistration(2, Selectable);
        this.mSelectable = Selectable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setChatType(@Nullable IMChatType ChatType) {
        this.mChatType = ChatType;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable UserBean User) {
        updateRegistration(4, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    @Override
    public void setSending(@Nullable ObservableBoolean Sending) {
        updateRegistration(5, Sending);
        this.mSending = Sending;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setShowName(@Nullable ObservableBoolean ShowName) {
        updateRegistration(6, ShowName);
        this.mShowName = ShowName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    /**
     * fieldId 0 is the whole-object change that an observable reports from notifyChange; any other
     * field of the data model is ignored.
     */
    private boolean onChangeDataModel(CommonDataModel DataModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSelectable(ObservableBoolean Selectable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSelected(ObservableBoolean Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeShowName(ObservableBoolean ShowName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSending(ObservableBoolean Sending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Returning true tells the base class that a rebind is needed; an unrecognised field id
     * returns false and leaves the flags as they are.
     */
    private boolean onChangeMessage(IMBaseMessage Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 93) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUserInfo(BaseUserInfoBean UserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        if (fieldId == 17) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        if (fieldId == 153) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUser(UserBean User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 99) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        if (fieldId == 17) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        if (fieldId == 153) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeMessage((IMBaseMessage) object, fieldId);
            case 2:
                return onChangeSelectable((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeUser((UserBean) object, fieldId);
            case 5:
                return onChangeSending((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeShowName((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeDataModel((CommonDataModel) object, fieldId);
            case 8:
                return onChangeUserInfo((BaseUserInfoBean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View v) {
        // localize variables for thread safety
        IMMessageAdapter adapter = mAdapter;
        IMBaseMessage message = mMessage;

        boolean adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
            adapter.browseImages(message);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags2 = 0L;
        }
        // All inputs are read once into locals so the whole pass works on one consistent set of
        // values.
        ObservableBoolean selected = mSelected;
        IMBaseMessage message = mMessage;
        ObservableBoolean selectable = mSelectable;
        ObservableBoolean loading = mLoading;
        IMChatType chatType = mChatType;
        UserBean user = mUser;
        ObservableBoolean sending = mSending;
        ObservableBoolean showName = mShowName;
        BaseUserInfoBean userInfo = mUserInfo;
        // decide which avatar source applies in this mode
        long avatarFlags = dirtyFlags & 0x2bd12L;
        if (avatarFlags != 0L && avatarFlags != 0L) {
            if (IMService.isCustomerServiceMode()) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
        }
        // 8 is View.GONE and 0 is View.VISIBLE in every visibility value below.
        int hiddenVisibility = 8;
        // nameText is shown only when selected is true; a null observable counts as false, so the
        // text is hidden.
        long selectedFlags = dirtyFlags & 0x20001L;
        int nameVisibility;
        if (selectedFlags != 0L) {
            boolean selectedValue;
            if (selected != null) {
                selectedValue = selected.get();
            } else {
                selectedValue = false;
            }
            if (selectedFlags != 0L) {
                dirtyFlags |= selectedValue ? 144115188075855872L : 72057594037927936L;
            }
            if (!selectedValue) {
                nameVisibility = 8;
            } else {
                nameVisibility = 0;
            }
        } else {
            nameVisibility = 0;
        }
        String noAvatarUrl = null;
        String imageUrl;
        String createTime;
        String fromAccount;
        // The thumbnail URL and the localized time are derived only when the message itself was
        // set or all is invalidated; a field-93 change (0x800) refreshes fromAccount alone and the
        // thumbnail write block is skipped.
        if ((dirtyFlags & 0x35936L) != 0L) {
            if ((dirtyFlags & 0x20002L) != 0L) {
                imageUrl = ImMessageBuilder.resolveMessageThumbUrl(message);
                createTime = DateUtil.formatIsoDateTimeLocalized(message != null ? message.getCreateTime() : null);
            } else {
                imageUrl = null;
                createTime = null;
            }
            if (message != null) {
                fromAccount = message.getFromAccount();
            } else {
                fromAccount = null;
            }
        } else {
            fromAccount = null;
            imageUrl = null;
            createTime = null;
        }
        // timeText is shown only while loading is true; a null observable hides it.
        long loadingFlags = dirtyFlags & 0x20008L;
        int timeVisibility;
        if (loadingFlags != 0L) {
            boolean loadingValue;
            if (loading != null) {
                loadingValue = loading.get();
            } else {
                loadingValue = false;
            }
            if (loadingFlags != 0L) {
                dirtyFlags |= loadingValue ? Long.MIN_VALUE : 4611686018427387904L;
            }
            if (!loadingValue) {
                timeVisibility = 8;
            } else {
                timeVisibility = 0;
            }
        } else {
            timeVisibility = 0;
        }
        boolean isOwnMessage;
        String userName;
        String userId;
        String userAvatar;
        // Ownership is decided by comparing the user's id with the sender account.
        // TextUtils.equals treats two nulls as equal, so with no user and no message the row
        // counts as the user's own.
        if ((dirtyFlags & 0x37936L) != 0L) {
            if ((dirtyFlags & 0x35936L) != 0L) {
                if (user != null) {
                    userId = user.getId();
                } else {
                    userId = null;
                }
                isOwnMessage = TextUtils.equals(userId, fromAccount);
                // Each pair of branch bits records whether the row is own or not for one later
                // block, such as reading selectable, choosing the name source or building the own
                // avatar URL, so that only the needed branch reads its inputs.
                if ((dirtyFlags & 0x21816L) != 0L) {
                    if (isOwnMessage) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x40000L) != 0L) {
                    if (isOwnMessage) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x21832L) != 0L) {
                    if (isOwnMessage) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x35912L) != 0L) {
                    if (isOwnMessage) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                if ((dirtyFlags & 0x80000L) != 0L) {
                    if (isOwnMessage) {
                        dirtyFlags |= 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
            } else {
                userId = null;
                isOwnMessage = false;
            }
            // The user's avatar is read only when the user or its field 17 changed, and the name
            // only when the user or its field 153 changed.
            if ((dirtyFlags & 0x22010L) != 0L && user != null) {
                userAvatar = user.getAvatar();
            } else {
                userAvatar = null;
            }
            userName = (dirtyFlags & 0x24010L) != 0L && user != null ? user.getName() : null;
        } else {
            userId = null;
            userAvatar = null;
            userName = null;
            isOwnMessage = false;
        }
        float loadingMarginEnd = 0.0F;
        long showNameFlags = dirtyFlags & 0x20040L;
        boolean showNameValue;
        int bubbleGravity;
        Drawable containerBackground;
        int failedToStartOf;
        int bubbleToEndOf;
        float failedMarginStart;
        float loadingMarginStart;
        float bubbleMarginEnd;
        float bubbleMarginStart;
        int bubbleToStartOf;
        boolean avatarAlignEnd;
        int loadingToStartOf;
        // showName true lays the row out to the right: gravity 5 (Gravity.RIGHT), blue background,
        // margins on the end side and left-of links to iv_head, ll_image and iv_failed. False
        // mirrors it to the left with gravity 3 and a white background. A null observable counts
        // as false.
        if (showNameFlags != 0L) {
            if (showName != null) {
                showNameValue = showName.get();
            } else {
                showNameValue = false;
            }
            if (showNameFlags != 0L) {
                long layoutFlags;
                long layoutFlagHigh;
                if (showNameValue) {
                    // These bits record the chosen side; the layout values themselves are computed
                    // directly below.
                    layoutFlags = dirtyFlags | 0x200000L | 0x2000000L | 0x8000000L | 0x20000000L | 0x80000000L | 0x2000000000L
                            | 0x200000000000L | 0x800000000000L | 0x2000000000000L | 0x20000000000000L
                            | 0x800000000000000L;
                    layoutFlagHigh = 2305843009213693952L;
                } else {
                    layoutFlags = dirtyFlags | 0x100000L | 0x1000000L | 0x4000000L | 0x10000000L | 0x40000000L | 0x1000000000L
                            | 0x100000000000L | 0x400000000000L | 0x1000000000000L | 0x10000000000000L
                            | 0x400000000000000L;
                    layoutFlagHigh = 1152921504606846976L;
                }
                dirtyFlags = layoutFlags | layoutFlagHigh;
            }
            bubbleToStartOf = showNameValue ? R.id.iv_head : 0;
            // The Text_size_10 dimension is used as the spacing between the bubble, image and
            // indicators.
            failedMarginStart = showNameValue ? image.getResources().getDimension(R.dimen.Text_size_10) : 0.0F;
            bubbleGravity = showNameValue ? 5 : 3;
            bubbleMarginStart = showNameValue ? 0.0F : bubbleLayout.getResources().getDimension(R.dimen.Text_size_10);
            bubbleToEndOf = showNameValue ? 0 : R.id.iv_head;
            failedToStartOf = showNameValue ? R.id.ll_image : 0;
            loadingMarginStart = showNameValue ? 0.0F : loadingIndicator.getResources().getDimension(R.dimen.Text_size_10);
            if (showNameValue) {
                bubbleMarginEnd = bubbleLayout.getResources().getDimension(R.dimen.Text_size_10);
            } else {
                bubbleMarginEnd = 0.0F;
            }
            loadingToStartOf = showNameValue ? R.id.iv_failed : 0;
            if (showNameValue) {
                containerBackground = AppCompatResources.getDrawable(container.getContext(), R.drawable.im_bg_img_blue);
            } else {
                containerBackground = AppCompatResources.getDrawable(container.getContext(), R.drawable.im_bg_img_white);
            }
            if (showNameValue) {
                loadingMarginEnd = loadingIndicator.getResources().getDimension(R.dimen.Text_size_10);
            }
            avatarAlignEnd = showNameValue;
        } else {
            // These defaults are never written out, because the layout write block uses the same
            // 0x20040 mask as this branch.
            containerBackground = null;
            failedMarginStart = 0.0F;
            loadingMarginEnd = 0.0F;
            loadingMarginStart = 0.0F;
            showNameValue = false;
            failedToStartOf = 0;
            loadingToStartOf = 0;
            avatarAlignEnd = false;
            bubbleToEndOf = 0;
            bubbleToStartOf = 0;
            bubbleMarginEnd = 0.0F;
            bubbleMarginStart = 0.0F;
            bubbleGravity = 0;
        }
        String userInfoName;
        String userInfoAvatar;
        // The other party's name and avatar are read only for the bits that concern them: the info
        // object itself, or its fields 153 and 17.
        if ((dirtyFlags & 0x38100L) != 0L) {
            userInfoName = (dirtyFlags & 0x30100L) != 0L && userInfo != null ? userInfo.getName() : null;
            if ((dirtyFlags & 0x28100L) != 0L && userInfo != null) {
                userInfoAvatar = userInfo.getAvatar();
            } else {
                userInfoAvatar = null;
            }
        } else {
            userInfoName = null;
            userInfoAvatar = null;
        }
        // Recomputes ownership whenever an avatar source was chosen, because the earlier block may
        // have been skipped. For example, setChatType alone (0x400) is outside 0x37936, so
        // isOwnMessage would stay false and fromAccount null; here both are read again from
        // message and user.
        if ((dirtyFlags & 0xc0000L) != 0L) {
            String messageFromAccount = message != null ? message.getFromAccount() : fromAccount;
            if (user != null) {
                userId = user.getId();
            }
            isOwnMessage = TextUtils.equals(userId, messageFromAccount);
            if ((dirtyFlags & 0x21816L) != 0L) {
                if (isOwnMessage) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                if (isOwnMessage) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x21832L) != 0L) {
                if (isOwnMessage) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x35912L) != 0L) {
                if (isOwnMessage) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                if (isOwnMessage) {
                    dirtyFlags |= 0x80000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }
        }
        String ownAvatarUrl;
        // In service mode the user's own avatar is the base URL of HttpApi.privateApi followed by
        // the avatar path.
        if ((dirtyFlags & 0x80008000000000L) != 0L) {
            if (user != null) {
                userAvatar = user.getAvatar();
            }
            if ((dirtyFlags & 0x80000000000000L) != 0L) {
                ownAvatarUrl = HttpApi.privateApi.getBaseUrl() + userAvatar;
            } else {
                ownAvatarUrl = null;
            }
        } else {
            ownAvatarUrl = null;
        }
        boolean selectableValue;
        // selectable is read only when the row is own; otherwise it stays false.
        if ((dirtyFlags & 0x800000L) != 0L && selectable != null) {
            selectableValue = selectable.get();
        } else {
            selectableValue = false;
        }
        long chatTypeFlags = dirtyFlags & 0x40000000000000L;
        int isDiscoveryGroup;
        // The chat type matters only in service mode for rows from others, where a discovery group
        // keeps the other party's avatar.
        if (chatTypeFlags != 0L) {
            if (chatType == IMChatType.IM_CHAT_DISCOVERY_GROUP) {
                isDiscoveryGroup = 1;
            } else {
                isDiscoveryGroup = 0;
            }
            if (chatTypeFlags != 0L) {
                dirtyFlags |= isDiscoveryGroup != 0 ? 2199023255552L : 1099511627776L;
            }
        } else {
            isDiscoveryGroup = 0;
        }
        long sendingFlags = dirtyFlags & 0x80000000000L;
        int sendingVisibility;
        // sending is read only for own rows; while it is true, image and timeView are hidden.
        if (sendingFlags != 0L) {
            boolean sendingValue;
            if (sending != null) {
                sendingValue = sending.get();
            } else {
                sendingValue = false;
            }
            if (sendingFlags != 0L) {
                dirtyFlags |= sendingValue ? 8589934592L : 4294967296L;
            }
            if (sendingValue) {
                sendingVisibility = 8;
            } else {
                sendingVisibility = 0;
            }
        } else {
            sendingVisibility = 0;
        }
        // Fills the name or avatar from the source that the ownership branch chose, for passes
        // where the earlier field-specific reads did not run.
        if ((dirtyFlags & 0x8000000000000L) != 0L && user != null) {
            userName = user.getName();
        }
        if ((0x4004000000000L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x4000000000000L) != 0L && userInfo != null) {
                userInfoName = userInfo.getName();
            }
            if ((dirtyFlags & 0x4000000000L) != 0L && userInfo != null) {
                userInfoAvatar = userInfo.getAvatar();
            }
        }
        // loadingIndicator is visible only for an own row whose selectable is true. Example: own
        // row with selectable true gives 0, and a row from someone else gives 8 whatever
        // selectable holds.
        long loadingVisibilityFlags = dirtyFlags & 0x21816L;
        int loadingVisibility;
        if (loadingVisibilityFlags != 0L) {
            if (!isOwnMessage) {
                selectableValue = false;
            }
            if (loadingVisibilityFlags != 0L) {
                dirtyFlags |= selectableValue ? 34359738368L : 17179869184L;
            }
            if (!selectableValue) {
                loadingVisibility = 8;
            } else {
                loadingVisibility = 0;
            }
        } else {
            loadingVisibility = 0;
        }
        String chatAvatarUrl;
        // Outside service mode the avatar URL is the base URL plus the user's avatar for own rows,
        // or the other party's avatar otherwise.
        if ((dirtyFlags & 0x40000L) != 0L) {
            String avatarPath = isOwnMessage ? userAvatar : userInfoAvatar;
            chatAvatarUrl = HttpApi.privateApi.getBaseUrl() + avatarPath;
        } else {
            chatAvatarUrl = null;
        }
        long failedFlags = dirtyFlags & 0x21832L;
        int failedVisibility;
        if (failedFlags != 0L) {
            // Own rows take sendingVisibility; rows from others always hide image and timeView.
            failedVisibility = isOwnMessage ? sendingVisibility : hiddenVisibility;
        } else {
            failedVisibility = 0;
        }
        long nameFlags = dirtyFlags & 0x35912L;
        String displayName;
        if (nameFlags != 0L) {
            // Own rows show the user's name and other rows show the other party's name.
            displayName = !isOwnMessage ? userInfoName : userName;
        } else {
            displayName = null;
        }
        String supportAvatarUrl;
        // Service-mode avatar: starts as base URL plus the other party's avatar when the chat is a
        // discovery group. For a non-own row in another chat type it becomes the literal
        // support_head; for an own row the non-own bit is clear, so it is reset to null and then
        // replaced by the own avatar URL. Without 0x80000 it ends as null.
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            String infoAvatar = userInfo != null ? userInfo.getAvatar() : userInfoAvatar;
            supportAvatarUrl = HttpApi.privateApi.getBaseUrl() + infoAvatar;
        } else {
            supportAvatarUrl = null;
        }
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
            if (isDiscoveryGroup == 0) {
                supportAvatarUrl = "support_head";
            }
        } else {
            supportAvatarUrl = null;
        }
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (isOwnMessage) {
                supportAvatarUrl = ownAvatarUrl;
            }
        } else {
            supportAvatarUrl = null;
        }
        long avatarUrlFlags = 0x2bd12L & dirtyFlags;
        // The mode check is repeated here to pick between the service-mode and chat avatar URLs;
        // with no avatar bit the URL stays null and no load happens.
        String avatarUrl = avatarUrlFlags != 0L ? IMService.isCustomerServiceMode() ? supportAvatarUrl : chatAvatarUrl : noAvatarUrl;
        // Applies the side-dependent layout computed from showName to image, avatar, container,
        // loadingIndicator and bubbleLayout.
        if ((0x20040L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setToLeftOf(image, failedToStartOf);
            ViewBindingAdapters.setMarginLeft(image, failedMarginStart);
            ViewBindingAdapters.alignParentRight(avatar, avatarAlignEnd);
            ViewBindingAdapter.setBackground(container, containerBackground);
            ViewBindingAdapters.alignParentRight(container, showNameValue);
            ViewBindingAdapters.setMarginLeft(loadingIndicator, loadingMarginStart);
            ViewBindingAdapters.setMarginRight(loadingIndicator, loadingMarginEnd);
            ViewBindingAdapters.setToLeftOf(loadingIndicator, loadingToStartOf);
            bubbleLayout.setGravity(bubbleGravity);
            ViewBindingAdapters.setMarginLeft(bubbleLayout, bubbleMarginStart);
            ViewBindingAdapters.setMarginRight(bubbleLayout, bubbleMarginEnd);
            ViewBindingAdapters.setToLeftOf(bubbleLayout, bubbleToStartOf);
            ViewBindingAdapters.setToRightOf(bubbleLayout, bubbleToEndOf);
        }
        if (failedFlags != 0L) {
            // image and timeView share one visibility value.
            image.setVisibility(failedVisibility);
            timeView.setVisibility(failedVisibility);
        }
        if (avatarUrlFlags != 0L) {
            // Loads the avatar only when one of its inputs or the mode bits changed.
            MePresenter.loadImage(avatar, avatarUrl);
        }
        if ((0x20000L & dirtyFlags) != 0L) {
            // The listener never changes, so it is attached only on a full invalidation.
            badge.setOnClickListener(mCallback73);
        }
        if ((0x20002L & dirtyFlags) != 0L) {
            // badge shows the message thumbnail and timeText the formatted creation time, both
            // only when the message was replaced or all is invalidated.
            ViewBindingAdapters.loadImage(badge, imageUrl);
            TextViewBindingAdapter.setText(timeText, createTime);
        }
        if ((dirtyFlags & 0x21816L) != 0L) {
            loadingIndicator.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x20008L) != 0L) {
            timeText.setVisibility(timeVisibility);
        }
        if (nameFlags != 0L) {
            // nameText gets the owner-dependent display name whenever any of its inputs changed.
            TextViewBindingAdapter.setText(nameText, displayName);
        }
        if ((dirtyFlags & 0x20001L) != 0L) {
            nameText.setVisibility(nameVisibility);
        }
    }
}
