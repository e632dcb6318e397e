/*
 * Subscribers on the default EventBus: each instance registers at construction, posts outgoing
 * messages tagged EVENT_MESSAGE_SEND, and forwards EventMessage params tagged
 * EVENT_MESSAGE_RECEIVE to handleMessage on the main thread.
 */
package com.dravira.im;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseMessageSubscriber {
    public BaseMessageSubscriber() {
        EventBus.getDefault().register(this);
    }

    protected abstract void handleMessage(IMBaseMessage message);

    protected void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 发送消息接口
     */
    public void sendMessage(IMBaseMessage message) {
        EventBus.getDefault().post(new EventMessage(ChatEventConstants.EVENT_MESSAGE_SEND, message));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        // This subscriber's own SEND posts also arrive here, and this tag check drops them.
        if (event.getTag() == ChatEventConstants.EVENT_MESSAGE_RECEIVE) {
            handleMessage((IMBaseMessage) event.getParams());
        }
    }
}
