/*
 * Drives the customer-service chat screen: it toggles the quick-input and emoji panels, fetches
 * tickets and FAQs, submits scores and comments, ends tickets and routes device-sharing actions,
 * writing results back into the bound activity. Each network call follows one shape: onStart shows
 * the activity's loading dialog, both onSuccess and onFailure dismiss it, and only onSuccess
 * changes what the screen holds, so a failure leaves the screen as it was. The emoji panel is a
 * FaceFragment found by a fixed tag. Ticket results change the ticket held by view.binding and
 * post an EventMessage for other screens.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.util.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.dravira.im.EventMessage;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.MessageType;
import com.dorredor.boosterus.Enum.TicketStatusEnum;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceActivity;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.common.model.ChatRepository;
import com.dorredor.boosterus.activity.customersevice.CustomerServiceChatActivity;
import com.dorredor.boosterus.activity.customersevice.ImMessageBuilder;
import com.dorredor.boosterus.activity.customersevice.sharedevice.ShareDeviceController;
import com.dorredor.boosterus.bean.AddCommentResultBean;
import com.dorredor.boosterus.bean.FAQInfoBean;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.widget.TicketListDialog;

import io.github.rockerhieu.emoji.FaceFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CustomerServiceChatPresenter extends ChatPresenter<CustomerServiceChatActivity, ChatRepository> {

    /**
     * Set by showEmojiPanel and cleared by hideEmojiPanel, whoever hides the panel.
     */
    public boolean emojiVisible;
    /**
     * Holds the tickets from the first non-empty getMyTickets response for this presenter's
     * lifetime. While it is null, each showTicketHistory call asks the server again. Once it is
     * set, the server is not asked again, so later server-side changes are not shown by this
     * presenter.
     */
    private List<TicketDetailBean> cachedTickets = null;

    /**
     * Hides the emoji panel first so it and the quick panel are not open together, then flips
     * inputLayout: GONE becomes VISIBLE, and VISIBLE or INVISIBLE becomes GONE.
     */
    public void toggleQuickPanel() {
        hideEmojiPanel();
        view.binding.inputLayout.setVisibility(view.binding.inputLayout.getVisibility() == View.GONE
                ? View.VISIBLE : View.GONE);
    }

    /**
     * Uses the cached list when present. Otherwise it loads tickets, and a null or empty result
     * only shows the no_ticket toast and leaves the cache null. A message produced by the ticket
     * dialog goes through sendIfAllowed.
     */
    public void showTicketHistory(View v) {
        if (cachedTickets != null) {
            TicketListDialog.showTicketList(context, cachedTickets, (message) -> sendIfAllowed(message));
            return;
        }
        model.getMyTickets(new ApiObserver<HttpResponse<List<TicketDetailBean>>>(view) {
            @Override
            public void onSuccess(HttpResponse<List<TicketDetailBean>> httpResponse) {
                view.dismissLoading();
                if (httpResponse.getData() == null || httpResponse.getData().isEmpty()) {
                    ToastUtil.showShortResource(context, R.string.no_ticket);
                    return;
                }
                cachedTickets = httpResponse.getData();
                TicketListDialog.showTicketList(context, cachedTickets, (message) -> sendIfAllowed(message));
            }

            @Override
            public void onFailure(int code, String message) {
                view.dismissLoading();
            }

            @Override
            public void onStart() {
                view.showLoading();
            }
        });
    }

    /**
     * Adds the message to the chat list only when view.sendMessage returns true, so a message the
     * view refuses to send never appears locally.
     */
    private void sendIfAllowed(IMBaseMessage msg) {
        if (view.sendMessage(msg, true)) {
            view.addMessage(msg);
        }
    }

    /**
     * While a ShareDeviceController session is active, only a hint toast is shown. Otherwise the
     * device picker opens with true, where onClickSelectDevice passes false.
     */
    public void onClickRemoteControl(View v) {
        ShareDeviceController controller = ShareDeviceController.getInstance(view);
        if (controller.isActive()) {
            ToastUtil.showShortResource(context, R.string.remote_controling_hint);
        } else {
            DeviceActivity.startForSelect(view, true);
        }
    }

    /**
     * Before showing emoji, hides the quick panel and the soft keyboard for messageInput so
     * neither stays open beside the emoji panel.
     */
    public void toggleEmojiPanel() {
        if (emojiVisible) {
            hideEmojiPanel();
        } else {
            view.binding.inputLayout.setVisibility(View.GONE);
            view.hideKeyboard(view.binding.messageInput);
            showEmojiPanel();
        }
    }

    /**
     * On success the score is stored on the bound ticket before the extended info, which shows it,
     * is redrawn. EventMessage 1286 is then posted for subscribers on other screens.
     */
    public void submitScore(String ticketId, Integer score) {
        model.scoreTicket(ticketId, score, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onSuccess(HttpResponse<String> httpResponse) {
                view.dismissLoading();

                view.binding.getTicketDetail().setScore(score);
                view.updateTicketExtend();
                EventBus.getDefault().post(new EventMessage(1286));
            }

            @Override
            public void onFailure(int code, String message) {
                view.dismissLoading();
            }

            @Override
            public void onStart() {
                view.showLoading();
            }
        });
    }

    /**
     * Looks the fragment up by the same tag showEmojiPanel uses. commitAllowingStateLoss lets this
     * run even after the activity has saved its state. The flag is cleared even when no fragment
     * was found.
     */
    public void hideEmojiPanel() {
        FragmentManager fragmentManager = view.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("io.github.rockerhieu.emoji.FaceFragment");
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
        emojiVisible = false;
    }

    /**
     * Replaces whatever sits in fragment_emoj with a new FaceFragment each time, tagged so
     * hideEmojiPanel can find it.
     */
    public void showEmojiPanel() {
        FragmentManager fragmentManager = view.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_emoj, FaceFragment.newInstance(),
                        "io.github.rockerhieu.emoji.FaceFragment")
                .commitAllowingStateLoss();
        emojiVisible = true;
    }

    /**
     * These ChatPresenter hooks drive the pull-to-refresh spinner, not the loading dialog the
     * network calls here use.
     */
    @Override
    public void hideLoading() {
        view.binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessages(List<IMBaseMessage> messages, boolean hasMoreData, boolean isMessageFromAdmin) {
        // Stops the refresh spinner before handing the history page and its flags to the view.
        view.binding.refreshLayout.setRefreshing(false);
        view.onHistoryMessagesLoaded(messages, hasMoreData, isMessageFromAdmin);
    }

    @Override
    public void showLoading() {
        view.binding.refreshLayout.setRefreshing(true);
    }

    /**
     * Opens the detail of the device being shared.
     */
    public void onClickDeviceInfo(View v) {
        // Nothing happens when no device info is bound.
        if (view.binding.getDeviceInfo() != null) {
            DeviceDetailActivity.launch(view, view.binding.getDeviceInfo());
        }
    }

    /**
     * Ends the remote sharing of this chat.
     */
    public void onClickEndChat(View v) {
        view.onCancelRemote(v);
    }

    public void onClickSelectDevice(View v) {
        DeviceActivity.startForSelect(view, false);
    }

    /**
     * Each FAQ is turned into a JSON string with fastjson, and the list is attached to a local
     * system FAQ message with empty text. That message is only added to the chat list, never sent.
     * Null data adds nothing, while an empty list still adds a message with no entries.
     */
    public void onClickFaq(View v) {
        model.getFaq(new ApiObserver<HttpResponse<List<FAQInfoBean>>>(view) {
            @Override
            public void onSuccess(HttpResponse<List<FAQInfoBean>> faqs) {
                view.dismissLoading();
                if (faqs.getData() != null) {
                    List<FAQInfoBean> datas = faqs.getData();
                    ArrayList<String> faqJsons = new ArrayList<>();
                    for (FAQInfoBean it : datas) {
                        faqJsons.add(JSON.toJSONString(it));
                    }
                    IMBaseMessage imBaseMessage = ImMessageBuilder.buildDefaultUserMessage(context, MessageType.MESSAGE_IM_SYS_MSG_FAQ, "");
                    imBaseMessage.setFaqExtend(faqJsons);
                    view.addMessage(imBaseMessage);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                view.dismissLoading();
            }

            @Override
            public void onStart() {
                view.showLoading();
            }
        });
    }

    /**
     * position is not sent with the request. It is only handed back to the view together with the
     * server result.
     */
    public void submitComment(String jsonStr, int position) {
        model.addChatComment(jsonStr, new ApiObserver<HttpResponse<List<AddCommentResultBean>>>(view) {
            @Override
            public void onSuccess(HttpResponse<List<AddCommentResultBean>> httpResponse) {
                view.dismissLoading();
                // The data list is passed on as it stands, even when null.
                view.updateCommentResult(httpResponse.getData(), position);
            }

            @Override
            public void onFailure(int code, String message) {
                view.dismissLoading();
            }

            @Override
            public void onStart() {
                view.showLoading();
            }
        });
    }

    /**
     * The end request is made only from the dialog's negative-click callback. On success the bound
     * ticket's status is set to PROCESSED locally, the end message is sent through the view, and
     * EventMessage 1281 is posted.
     */
    public void confirmEndTicket(String ticketId) {
        DialogBuilder.create(context)
                .setTitle(context.getString(R.string.confirm_end_ticket))
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onNegativeClick(View v) {
                        model.endMyTicket(ticketId, new ApiObserver<HttpResponse<String>>(view) {
                            @Override
                            public void onSuccess(HttpResponse<String> httpResponse) {
                                view.dismissLoading();
                                view.binding.getTicketDetail()
                                        .setStatus(TicketStatusEnum.PROCESSED.getCode());
                                view.sendTicketEndMessage();
                                EventBus.getDefault().post(new EventMessage(1281));
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                view.dismissLoading();
                            }

                            @Override
                            public void onStart() {
                                view.showLoading();
                            }
                        });
                    }
                })
                .show();
    }

}
