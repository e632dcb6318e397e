/*
 * Adapts the shared ChatPresenter to the group chat screen by mapping its loading hooks onto the
 * screen's swipe-refresh indicator.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.dravira.im.IMBaseMessage;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.DiscoveryGroupChatActivity;
import com.dorredor.boosterus.activity.common.model.ChatRepository;

import java.util.List;

public class DiscoveryGroupChatPresenter extends ChatPresenter<DiscoveryGroupChatActivity, ChatRepository>{

    @Override
    public void hideLoading() {
        view.binding.srlRefresh.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        view.binding.srlRefresh.setRefreshing(true);
    }

    /**
     * The spinner is stopped before the messages are handed on, so it ends even without a separate
     * hideLoading call.
     */
    @Override
    public void showMessages(List<IMBaseMessage> messages, boolean hasMoreMessage, boolean isUploading) {
        view.binding.srlRefresh.setRefreshing(false);
        view.showMessages(messages, hasMoreMessage, isUploading);
    }
}
