package com.dorredor.boosterus.activity.RegisterUser.Ticket;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;
import app.util.BeanUtils;
import app.util.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.brinolin.common.base.BaseActivity;
import com.dravira.im.BusinessType;
import com.dravira.im.EventMessage;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dravira.im.MessageType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.customersevice.ImMessageBuilder;
import com.dorredor.boosterus.activity.customersevice.SupportChatActivity;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.bean.TicketInfoBean;
import com.dorredor.boosterus.databinding.ActivityTicketSuggestBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets support staff reassign a ticket's task user, chat with that user, or urge them. The spinner
 * is filled first with the current task user and then with the full support list.
 */
public class TicketSuggestActivity extends BaseActivity {

    private static final String EXTRA_TICKET_DETAIL = "TICKET_DETAIL";

    private ActivityTicketSuggestBinding binding;
    private TicketDetailBean ticket;
    private CommonDataModel selectModel = new CommonDataModel<BaseUserInfoBean>();
    private ArrayAdapter<String> userAdapter;
    private List<BaseUserInfoBean> supports;

    @Override
    protected void initViews() {
        ticket = (TicketDetailBean) getIntent().getSerializableExtra(EXTRA_TICKET_DETAIL);
        binding.setCommonDataModel(selectModel);
        binding.setTicketDetail(ticket);
        // The request runs asynchronously, so the single current-user entry bound below is shown
        // until the full list arrives.
        loadSupports();
        List<BaseUserInfoBean> list = new ArrayList<>();
        BaseUserInfoBean taskUser = new BaseUserInfoBean();
        // Null id or name become "", and an empty name is skipped by bindSupports, which leaves
        // the spinner without an adapter.
        taskUser.setId(TextUtils.isEmpty(ticket.getTaskUser()) ? "" : ticket.getTaskUser());
        taskUser.setName(TextUtils.isEmpty(ticket.getTaskUserName()) ? "" : ticket.getTaskUserName());
        list.add(taskUser);
        bindSupports(list);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_suggest);
    }

    private void loadSupports() {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getSupports(),
                new ApiObserver<HttpResponse<List<BaseUserInfoBean>>>(this) {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<BaseUserInfoBean>> listHttpResponse) {
                        dismissLoading();
                        bindSupports(listHttpResponse.getData());
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        dismissLoading();
                    }
                });
    }

    private void bindSupports(List<BaseUserInfoBean> users) {
        String selected = "";
        if(userAdapter != null) {
            // The current choice is read before the adapter is replaced, so that the full list can
            // reselect it by name.
            selected = (String) binding.spinner.getSelectedItem();
        }
        if (users == null) {
            return;
        }
        // supports is replaced only when at least one name survives, and holds only the named users.
        List<BaseUserInfoBean> namedUsers = new ArrayList<>();
        List<String> userNames = new ArrayList<>();
        for (BaseUserInfoBean user : users) {
            if (TextUtils.isEmpty(user.getName())) {
                continue;
            }
            namedUsers.add(user);
            userNames.add(user.getName());
        }
        if (userNames.isEmpty()) {
            return;
        }
        supports = namedUsers;
        userAdapter = new ArrayAdapter<String>(TicketSuggestActivity.this, R.layout.item_device_source_select, userNames);
        binding.spinner.setAdapter(userAdapter);
        int defSelectIndex = userNames.indexOf(selected);
        // A name that is missing from the new list falls back to the first entry.
        binding.spinner.setSelection(defSelectIndex == -1 ? 0 : defSelectIndex);
        // Set only after a non-empty name list has been bound.
        selectModel.setFlag1(true);
    }

    public void onChangeTaskUserClick(View v) {
        // The spinner position is used directly as the index into supports.
        BaseUserInfoBean user = supports.get(binding.spinner.getSelectedItemPosition());
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).changeTaskUser(ticket.getId(), user.getId()),
                new ApiObserver<HttpResponse<String>>(this) {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> listHttpResponse) {
                        dismissLoading();
                        // selectModel is the instance bound to the layout. The user and ticket id
                        // stored here make up the 1282 payload that TicketListFragment uses to
                        // update its row.
                        selectModel.setObject(user);
                        selectModel.setData1(ticket.getId());
                        EventBus.getDefault().post(new EventMessage(1282, selectModel));
                        ToastUtil.showShortResource(TicketSuggestActivity.this, R.string.success);
                        onBackPressed();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        dismissLoading();
                    }
                });
    }

    public void onClickChat(View v) {

        IMBaseMessage imBaseMessage = ImMessageBuilder.buildUserMessage(this, BusinessType.BUSINESS_TYPE_IM,
                MessageType.MESSAGE_IM_TICKET_SUPPORT_SUGGEST, UserManagerProvider.getInstance()
                .getCurrentUser(TicketSuggestActivity.this).getId(), ticket.getTaskUser());

        TicketInfoBean sendBean = ticket;
        // Content over 100 characters is cut in a JSON clone, so the bound ticket keeps its full
        // text. For example, 250 characters become 100 + "..." = 103.
        if(!TextUtils.isEmpty(ticket.getContent()) && (ticket.getContent().length() > 100)) {
            sendBean = (TicketDetailBean) BeanUtils.cloneViaJson(ticket);
            sendBean.setContent(ticket.getContent().substring(0,100) + "...");
        }
        imBaseMessage.setExtend(JSON.toJSONString(sendBean));
        // The message text is the message type wrapped in brackets.
        imBaseMessage.setContext("[" + MessageType.MESSAGE_IM_TICKET_SUPPORT_SUGGEST.getType() + "]");
        SupportChatActivity.start(TicketSuggestActivity.this,
                ticket.getTaskUser(),
                imBaseMessage,
                IMChatType.IM_CHAT_1_TO_1);
    }

    public void onClickEmail(View v) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).urgeTaskUser(ticket.getId()),
                new ApiObserver<HttpResponse<String>>(this) {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> stringHttpResponse) {
                        dismissLoading();
                        ToastUtil.showShortResource(TicketSuggestActivity.this, R.string.success);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        dismissLoading();
                    }
                });
    }

    public static void start(Context context, TicketDetailBean ticket) {
        Intent intent = new Intent(context, TicketSuggestActivity.class);
        intent.putExtra(EXTRA_TICKET_DETAIL, ticket);
        context.startActivity(intent);
    }
}
