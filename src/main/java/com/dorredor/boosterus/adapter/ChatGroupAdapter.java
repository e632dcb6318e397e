package com.dorredor.boosterus.adapter;

import com.dorredor.boosterus.SysApplication;

import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravira.im.IMChatGroup;
import com.dravira.im.IMChatType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.customersevice.sharedevice.ShareDeviceManager;
import com.dorredor.boosterus.databinding.ItemImChatGroupBinding;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.BadgeCounter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ChatGroupAdapter extends BaseQuickAdapter<IMChatGroup, BaseViewHolder> {
    public ChatGroupAdapter() {
        super(R.layout.item_im_chat_group, new ArrayList<>());
    }

    /**
     * A null collection gives a badge count of 0.
     */
    private void updateTotalUnread(@Nullable Collection<? extends IMChatGroup> data) {
        int totalUnread = 0;
        if (data != null) {
            for (IMChatGroup group : data) {
                totalUnread += group.getUnread();
            }
        }
        // mContext is set only once a row is created; before that the application context is used.
        BadgeCounter.setCount(mContext != null ? mContext : SysApplication.getInstance().getApplicationContext(), 0, totalUnread);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view, so getBinding
        // in convert can find it.
        ItemImChatGroupBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_im_chat_group, parent, false);
        return createBaseViewHolder(binding.getRoot());
    }

    @Override
    protected void convert(BaseViewHolder helper, IMChatGroup item) {
        ItemImChatGroupBinding binding = DataBindingUtil.getBinding(helper.itemView);
        binding.setChatGroup(item);
        binding.setImageVisible(ShareDeviceManager.getInstance(mContext).getShareState(item.getOid()));
        int pos = getData().indexOf(item);
        // The title shows for a group-type item at index 0, or for any item whose previous item is
        // group-type.
        binding.setTitleVisible(new ObservableBoolean(item.getType() == IMChatType.IM_CHAT_GROUP.getType() && pos == 0 ||
                        pos != 0 && getItem(pos - 1).getType() == IMChatType.IM_CHAT_GROUP.getType()));
        binding.setUserInfo(UserSessionHelper.loadUserInfo(mContext, item.getOid(), IMChatType.mapType(item.getType())));
        String draft = AppUtils.getSupportDraft(mContext, UserManagerProvider.getInstance().getCurrentUser(mContext).getId(), item.getOid());
        // The draft is inserted into a format string and parsed as HTML. With no draft the content
        // is null.
        binding.setContent(!TextUtils.isEmpty(draft) ? Html.fromHtml(String.format(mContext.getString(R.string.im_message_draft), draft)) : null);
        binding.executePendingBindings();
    }

    /**
     * Order is type descending; within a type, lastTime descending, with empty lastTime entries
     * last. Times compare as strings, so they must share one sortable format. Synchronized on this
     * adapter.
     */
    public synchronized void insertGroupSorted(IMChatGroup group, boolean isScrollToFirst) {
        int currPos = getData().indexOf(group);
        int pos = 0;
        boolean found = false;
        for (int i = 0; i < getData().size(); i++) {
            // The group goes before the first item it outranks, and ties place it in front.
            if (group.getType() > getItem(i).getType()
                    || group.getType() == getItem(i).getType() &&
                        (TextUtils.isEmpty(getData().get(i).getLastTime())
                    || !TextUtils.isEmpty(group.getLastTime())
                    && group.getLastTime().compareTo(getData().get(i).getLastTime()) >= 0)) {
                found = true;
                pos = i;
                break;
            }
        }
        // Nothing outranked means the group is appended.
        if (!found) {
            pos = getData().size();
        }
        if (currPos == -1) {
            getData().add(pos, group);
        } else if (pos != currPos) {
            getData().remove(group);
            // Removing the group shifts later indices down by one, for example currPos 1 and pos 4
            // gives insert index 3.
            getData().add(pos > currPos ? (pos - 1) : pos, group);
        } else {
            // Same position: no refresh and no scroll.
            return;
        }
        notifyDataSetChanged();
        if (isScrollToFirst) {
            getRecyclerView().scrollToPosition(0);
        }
    }

    @Override
    public void addData(@NonNull Collection<? extends IMChatGroup> newData) {
        super.addData(newData);
        // The badge total counts only the collection passed in here.
        updateTotalUnread(newData);
    }

    @Override
    public void setNewData(@Nullable List<IMChatGroup> data) {
        super.setNewData(data);
        // A null list resets the badge to 0.
        updateTotalUnread(data);
    }
}
