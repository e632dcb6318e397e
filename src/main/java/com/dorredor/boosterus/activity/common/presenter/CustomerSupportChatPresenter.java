/*
 * Drives a customer support chat screen by turning the room's accept, group and join status into
 * calls that start, accept or join the chat, and by switching between the emoji panel and the
 * input bar. Every network action follows the same pattern: an ApiObserver bound to the activity
 * shows the loading dialog on start and dismisses it on failure or success, and only success
 * changes the activity's bindings or fields. The presenter reads state that the activity owns,
 * including roomId, roomUserShipId, customerItem and ticket. acceptChat and acceptAndShowChat
 * write ACCEPT back into the activity's acceptStatusType.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.network.HttpHelper;

import com.dravira.im.IMAcceptStatusType;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMGroupStatusType;
import com.dravira.im.JoinType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.Ticket.TicketDetailActivity;
import com.dorredor.boosterus.activity.common.model.ChatModel;
import com.dorredor.boosterus.activity.customersevice.CustomerSupportChatActivity;
import com.dorredor.boosterus.bean.CustomerBaseInfo;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;

import io.github.rockerhieu.emoji.FaceFragment;

import java.util.List;

public class CustomerSupportChatPresenter extends ChatPresenter<CustomerSupportChatActivity, ChatModel> {

    /**
     * Set by showEmojiFragment and cleared by removeEmojiFragment, whoever removes the panel.
     */
    public boolean emojiShown;

    /**
     * Closes the emoji panel first. The input bar then flips between GONE and VISIBLE, and any
     * visibility other than GONE, INVISIBLE included, becomes GONE.
     */
    public void toggleInfoPanel() {
        removeEmojiFragment();
        if (view.binding.inputBar.getVisibility() == View.GONE) {
            view.binding.inputBar.setVisibility(View.VISIBLE);
        } else {
            view.binding.inputBar.setVisibility(View.GONE);
        }
    }

    public void onUserInfoClick(View v) {
        loadCustomerInfo(v);
    }

    public void onCloseClick(View v) {
        closeChat(view.roomUserShipId);
    }

    public void onTicketDetailClick(View v) {
        // A missing ticket or an empty ticket id makes the click do nothing.
        if (view.ticket != null && !TextUtils.isEmpty(view.ticket.getId())) {
            TicketDetailActivity.start(context, view.ticket.getId());
        }
    }

    public void toggleEmojiPanel() {
        // The panel's state is read from the flag, not from the fragment manager. Closing here
        // leaves the input bar hidden; toggleInfoPanel is what brings it back.
        if (emojiShown) { //存在，关闭
            removeEmojiFragment();

        } else { //不存在,显示
            view.binding.inputBar.setVisibility(View.GONE);
            view.hideKeyboard(view.binding.messageInput);
            showEmojiFragment();
        }
    }

    //处理状态变化
    public void handleStatusChange(IMAcceptStatusType acceptStatusType, IMGroupStatusType chatGroupStatusType, JoinType joinType) {

        // When all three statuses are null, a chat is started with the current user's name and the
        // customer's user id. Once any one of them is non-null, a null acceptStatusType falls into
        // the branch that calls acceptChat further down.
        if (acceptStatusType == null && chatGroupStatusType == null && joinType == null) {
            requestChat(view.roomId, UserManagerProvider.getInstance().getCurrentUser(view).getName(), view.customerItem.getUserInfo().getId());
            return;
        }
        if (acceptStatusType == IMAcceptStatusType.ACCEPT_NLL) {
            // In the ACCEPT_NLL case, a closed group is rebuilt with requestChat, passing an empty
            // nickname and an empty id.
            if (chatGroupStatusType == IMGroupStatusType.CHAT_CLOSE) {
                //重新建立
                requestChat(view.roomId, "", "");
                return;
            }
            // With ACCEPT_NLL and CHAT_DEFAULT, free-tier users call acceptChat. Other users skip
            // the joinType check and reach acceptAndShowChat; for example ACCEPT_NLL, CHAT_DEFAULT
            // and any joinType on a paid account joins the room.
            if (chatGroupStatusType == IMGroupStatusType.CHAT_DEFAULT) {
                //判断是否属于免费账号
                if (UserSessionHelper.isFreeSupportTier(view)) {
                    acceptChat(view.roomUserShipId);
                    return;
                }
            } else if (joinType != JoinType.JOIN_CHAT) {
                return;
            }

        } else if (acceptStatusType != IMAcceptStatusType.ACCEPT) {
            acceptChat(view.roomUserShipId);
            return;
        } else if (chatGroupStatusType == IMGroupStatusType.CHAT_CLOSE) {
            //重新建立
            requestChat(view.roomId, "", "");
            return;
        } else if (joinType != JoinType.JOIN_CHAT) {
            return;
        }
        //需要新增该用户到聊天室
        acceptAndShowChat(view.roomId);
    }

    //隐藏表情
    public void removeEmojiFragment() {
        // EmojiFragment
        FragmentManager fragmentManager = view.getSupportFragmentManager();
        // The lookup uses the class-name tag that showEmojiFragment gives the panel, so it only
        // finds a panel added there.
        Fragment fragment = fragmentManager.findFragmentByTag(FaceFragment.class.getName());
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment != null) {
            transaction.remove(fragment);
            // commitAllowingStateLoss lets the removal run even after the activity has saved its
            // state; the change may then be lost if that state is restored.
            transaction.commitAllowingStateLoss();
        }
        // The flag is cleared even when no fragment was found, so the next toggle shows the panel.
        emojiShown = false;
    }

    //显示表情
    public void showEmojiFragment() {
        // replace swaps out whatever sits in fragment_emoj. The commit is scheduled rather than
        // run at once, so the flag is true before the panel is attached.
        view.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_emoj, FaceFragment.newInstance(), FaceFragment.class.getName()).commitAllowingStateLoss();
        emojiShown = true;
    }

    public void requestChat(String roomId, String nickName, String id) {
        // Callers may pass empty nickname and id strings. On success, the returned string goes to
        // applyRoomJson before the loading placeholder is swapped for the content. On failure,
        // loadingState stays visible.
        model.startChatRoom(roomId, nickName, id, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                view.dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> httpResponse) {
                view.dismissLoading();

                view.applyRoomJson(httpResponse.getData());

                view.binding.loadingState.setVisibility(View.GONE);
                view.binding.contentLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * These three overrides drive the pull-to-refresh spinner. The network callbacks in this class
     * call the activity's own showLoading and dismissLoading instead.
     */
    @Override
    public void hideLoading() {
        view.binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessages(List<IMBaseMessage> msgList, boolean canLoadMore, boolean scrollToBottom) {
        // The spinner is stopped before the page is handed over; canLoadMore and scrollToBottom
        // pass through unchanged.
        view.binding.refreshLayout.setRefreshing(false);
        view.handleLoadedMessages(msgList, canLoadMore, scrollToBottom);
    }

    @Override
    public void showLoading() {
        view.binding.refreshLayout.setRefreshing(true);
    }

    public void recallMessage(IMBaseMessage message) {
        // The message type, carrier id and recipient account identify the invitation to cancel.
        // The message is removed from the list only on success.
        model.cancelInvitation(message.getMsgType(), message.getCarrierId(), message.getToAccount(), new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                view.dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> httpResponse) {
                view.dismissLoading();
                // Inside onFailure, the String parameter named message hides the outer
                // IMBaseMessage. onSuccess has no such parameter, so here message is the one being
                // recalled.
                view.deleteMessage(message);
            }
        });
    }

    public void acceptChat(String imRoomUserShipId) {
        // Accepts by the room-user-ship id. On success the content is revealed and ACCEPT is
        // recorded on the activity.
        model.acceptImRoom(imRoomUserShipId, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                view.dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> httpResponse) {
                view.dismissLoading();
                view.binding.loadingState.setVisibility(View.GONE);
                view.binding.contentLayout.setVisibility(View.VISIBLE);
                view.acceptStatusType = IMAcceptStatusType.ACCEPT;
            }
        });
    }

    public void completeTask(IMBaseMessage message, String taskId, int approveResult) {
        // Calls privateApi's completeUserTask directly instead of going through the model, sending
        // the task id and the current user's name. approveResult is not sent to the server; it
        // only reaches updateMessageStatus after success.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).completeUserTask(taskId, UserManagerProvider.getInstance().getCurrentUser(view).getName()), new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                view.dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> httpResponse) {
                view.dismissLoading();
                view.updateMessageStatus(message, taskId, approveResult);
            }
        });
    }

    //服务订单信息请求
    public void loadDeviceOrderId(String registerId) {
        // Looks up the device order by registerId and hands the raw string data to the activity.
        model.getByRegisterId(registerId, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                view.dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> httpResponse) {
                view.dismissLoading();
                view.updateCustomerDeviceOrder(httpResponse.getData());
            }
        });
    }

    //客户信息请求
    public void loadCustomerInfo(View clickedView) {
        if (view.customerItem == null || TextUtils.isEmpty(view.customerItem.getUserInfo().getId())) {
            return;
        }
        // onFailure dismisses loading even when clickedView is null and no loading was shown.
        model.getCustomerInfo(view.customerItem.getUserInfo().getId(),new ApiObserver<HttpResponse<CustomerBaseInfo>>(view) {
            @Override
            public void onStart() {
                // A null clickedView means the call did not come from a click, and then no
                // loading indicator is shown.
                if(clickedView != null) {
                    view.showLoading();
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                view.dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<CustomerBaseInfo> httpResponse) {
                if(clickedView != null) {
                    view.dismissLoading();
                }
                // clickedView is passed through so the activity can tell a click from a call made
                // in code.
                view.sendCustomerInfo(httpResponse.getData(),clickedView);
            }
        });
    }

    //接单，同时加入群聊
    public void acceptAndShowChat(String id) {
        // Unlike acceptChat, this joins by roomId; the success effects are the same.
        model.joinChatRoom(id, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                view.dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> httpResponse) {
                view.dismissLoading();
                view.binding.loadingState.setVisibility(View.GONE);
                view.binding.contentLayout.setVisibility(View.VISIBLE);
                view.acceptStatusType = IMAcceptStatusType.ACCEPT;
            }
        });
    }

    public void closeChat(String imRoomUserShipId) {
        // The activity finishes only after the server confirms the leave. On failure the chat
        // stays open.
        model.leaveChatRoom(imRoomUserShipId, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                view.dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> httpResponse) {
                view.dismissLoading();
                view.finish();
            }
        });
    }
}
