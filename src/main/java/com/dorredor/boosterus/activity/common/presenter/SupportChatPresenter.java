/*
 * Chat presenter for the support-staff side of a ticket conversation. It binds the loading hooks
 * to the pull-to-refresh spinner and adds the ticket actions. Staff can reassign the ticket from a
 * popup list of agents, end the ticket after a confirm dialog, fetch the device order id and the
 * customer info, and open the ticket details. Reassigning posts event 1540 and ending posts 1281
 * on the default EventBus for other screens.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.HttpHelper;
import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.util.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravira.im.EventMessage;
import com.dravira.im.IMBaseMessage;
import com.dorredor.boosterus.Enum.TicketStatusEnum;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.Ticket.TicketDetailActivity;
import com.dorredor.boosterus.activity.RegisterUser.Ticket.TicketFragment;
import com.dorredor.boosterus.activity.common.model.ChatModel;
import com.dorredor.boosterus.activity.customersevice.SupportChatActivity;
import com.dorredor.boosterus.bean.CustomerBaseInfo;
import com.dorredor.boosterus.bean.CustomerServiceInfoBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.HttpCallback;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.widget.ActivityPopupWindow;
import com.dorredor.boosterus.widget.TicketMenu;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络技术支持人员聊天界面presenter
 */

public class SupportChatPresenter extends ChatPresenter<SupportChatActivity, ChatModel> {


    /**
     * The title includes the chosen agent's name, and the reassignment is sent from
     * onNegativeClick, the only click handled here.
     */
    private void confirmChangeReceiver(String ticketId, String userId, String csName) {
        DialogBuilder.create(context)
                .setTitle("Change the Receiver of this ticket to " + csName)
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onNegativeClick(View view) {
                        changeTicketReceiver(ticketId, userId);
                    }
                })
                .show();
    }

    /**
     * The popup lists TicketFragment.csList, a static list shared with TicketFragment, so it shows
     * whatever that list held when the popup opens.
     */
    public void showCsListPopup() {
        ActivityPopupWindow popupWindow = new ActivityPopupWindow(view, R.layout.layout_popupwindow_cslist_menu);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        View contentView = popupWindow.getContentView();
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_more_cs);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter<CustomerServiceInfoBean, BaseViewHolder> adapter = new TicketFragment.CsListAdapter();
        recyclerView.setAdapter(adapter);
        // When the list is empty, setNewData is skipped and the adapter keeps its initial data.
        if (TicketFragment.csList.size() > 0) {
            adapter.setNewData(TicketFragment.csList);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View itemView, int position) {
                CustomerServiceInfoBean item = (CustomerServiceInfoBean) adapter.getData().get(position);
                // The button label changes before the dialog is answered, so it shows the picked
                // name even if the reassignment is never confirmed.
                view.moreCsButton.setText(item.getName());
                confirmChangeReceiver(view.ticket.getId(),item.getId(),item.getName());
                popupWindow.dismiss();
            }
        });

        popupWindow.showAtAnchor(view.binding.topTitleBar);
    }


    /**
     * Created on first use and reused after that, so the btnParent from the first showActionPopup
     * call stays the anchor for later calls.
     */
    private TicketMenu actionPopup = null;

    public void showActionPopup(View btnParent) {
        if (actionPopup == null) {
            // The method references fit because loadCustomerInfo and openTicketDetail both take a
            // single View.
            actionPopup = TicketMenu.create(context, btnParent).setCustomerInfoListener(this::loadCustomerInfo).setTicketDetailListener(this::openTicketDetail);
        }
        actionPopup.show();
    }


    @Override
    public void hideLoading() {
        view.binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessages(List<IMBaseMessage> data, boolean isHistory, boolean local) {
        // Stopping the spinner here ends the loading state on success, because the base loaders
        // call hideLoading only on failure.
        view.binding.refreshLayout.setRefreshing(false);
        view.onMessagesLoaded(data, isHistory, local);
    }

    @Override
    public void showLoading() {
        view.binding.refreshLayout.setRefreshing(true);
    }


    /**
     * Ends the ticket after confirmation. On success it sets PROCESSED on the binding's ticket
     * detail, adds a close item, hides the reassign button and posts event 1281.
     */
    public void confirmEndTicket(String ticketId) {
        DialogBuilder.create(context)
                .setTitle(context.getString(R.string.confirm_end_ticket))
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onNegativeClick(View dialogView) {
                        model.handTicket(ticketId, new HttpCallback<HttpResponse<String>>(SupportChatPresenter.this.view) {
                            @Override
                            public void onStart() {
                                view.showLoading();
                            }

                            @Override
                            public void onSuccess(HttpResponse<String> data) {
                                view.dismissLoading();
                                // The status is written to the binding's ticket detail, whereas
                                // ChatPresenter.startProcessing writes to view.ticket.
                                view.binding.getTicketDetail().setStatus(TicketStatusEnum.PROCESSED.getCode());
                                view.addTicketCloseItem();
                                view.moreCsButton.setVisibility(View.GONE);
                                EventBus.getDefault().post(new EventMessage(1281));
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                view.dismissLoading();
                            }
                        });
                    }
                })
                .show();
    }

    public void loadDeviceOrderId(String registerId) {
        model.getByRegisterId(registerId, new HttpCallback<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> data) {
                view.dismissLoading();
                // The order id string goes to the view as returned, with no null check.
                view.updateDeviceOrderId(data.getData());
            }


            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
            }
        });
    }

    /**
     * Calls the private API service directly through HttpHelper instead of the model. On success
     * it posts 1540, shows a toast and leaves the screen with onBackPressed.
     */
    public void changeTicketReceiver(String ticketId, String customerServiceId) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).changeTaskUser(ticketId, customerServiceId), new HttpCallback<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> data) {
                view.dismissLoading();
                EventBus.getDefault().post(new EventMessage(1540));
                ToastUtil.showShortResource(view, R.string.success);
                view.onBackPressed();
            }

            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
            }
        });

    }

    /**
     * The request is keyed by the view's chatId. btnParent is there only so the method fits the
     * TicketMenu listener.
     */
    public void loadCustomerInfo(View btnParent) {
        model.getCustomerInfo(view.chatId, new HttpCallback<HttpResponse<CustomerBaseInfo>>(view) {
            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
            }


            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<CustomerBaseInfo> data) {
                view.dismissLoading();
                view.sendCustomerInfo(data.getData());
            }
        });
    }

    public void openTicketDetail(View btnParent) {
        // Uses view.ticket's id, while confirmEndCurrent below reads the id from the binding's
        // ticket detail.
        TicketDetailActivity.start(context, view.ticket.getId());
    }

    public void confirmEndCurrent(View btnParent) {
        confirmEndTicket(view.binding.getTicketDetail().getId());
    }

}
