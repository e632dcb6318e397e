/*
 * Loads one ticket from the server by the id passed to start, shows it through data binding, and
 * lets the user act on it. showDetail stores the result in ticket and builds the finished flag
 * from its status; it also makes the phone and email lines tappable and fills a horizontal image
 * list from the comma-separated attachment keys. The click handlers hand the same ticket object to
 * the end-case, chat, status and suggestion screens. The activity is registered on EventBus from
 * initParams until onDestroy, so events from those screens update the ticket and flip finished in
 * place. initViews uses the binding that initParams creates, so initParams must run first.
 */
package com.dorredor.boosterus.activity.RegisterUser.Ticket;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;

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
import com.dorredor.boosterus.adapter.FeedbackImageAdapter;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.databinding.ActivityTicketDetailBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.widget.PrimaryColorSpan;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TicketDetailActivity extends BaseActivity {

    /**
     * Extra key that start writes and initViews reads back.
     */
    private static final String EXTRA_TICKET_ID = "TICKET_ID";
    private String ticketId;

    private ActivityTicketDetailBinding binding;
    private FeedbackImageAdapter imageAdapter;

    /**
     * Null until showDetail runs; the click handlers and onEvent read and change this same object.
     */
    private TicketDetailBean ticket;
    /**
     * Bound to the layout as its expanded flag; onEvent sets it directly so the view updates
     * without a reload.
     */
    private ObservableBoolean finished;

    private void loadDetail(String ticketId) {

        // onStart shows the loading indicator. Success passes the data to showDetail and then
        // hides it. Failure only hides it, so the screen stays unfilled and ticket stays null.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getTicketDetail(ticketId),
                new ApiObserver<HttpResponse<TicketDetailBean>>(this) {
                    @Override
                    public void onSuccess(HttpResponse<TicketDetailBean> response) {
                        showDetail(response.getData());
                        TicketDetailActivity.this.dismissLoading();
                    }

                    @Override
                    public void onFailure(int code ,String message) {
                        TicketDetailActivity.this.dismissLoading();
                    }

                    @Override
                    public void onStart() {
                        TicketDetailActivity.this.showLoading();
                    }

                }
        );

    }

    private void showDetail(TicketDetailBean data) {
        ticket = data;
        // Only status 1 counts as finished; status 2, as set by onEvent, gives false. Each load
        // creates a new ObservableBoolean and rebinds it.
        finished = new ObservableBoolean(ticket.getStatus() == 1);
        binding.setTicketDetail(ticket);
        binding.setExpanded(finished);
        // The ticket creator's info is looked up by id. The current user is bound separately, and
        // OnClickStatus reads it back through binding.getUser().
        binding.setUserInfo(UserSessionHelper.getUserInfo(this, ticket.getCreater()));
        binding.setUser(UserManagerProvider.getInstance().getCurrentUser(this));
        if (!TextUtils.isEmpty(ticket.getPhone())){
            // The number is placed into a format string, then located with indexOf so the span
            // covers exactly its characters. For example, if the formatted text were "Tel: 555",
            // the span would run from index 5 to 8. The first occurrence is used.
            String content = String.format(getString(R.string.ticket_msg_phone), ticket.getPhone());
            SpannableString ss = new SpannableString(content);
            PrimaryColorSpan span = new PrimaryColorSpan() {
                @Override
                public void onClick(View widget) {
                    AppUtils.dialPhone(TicketDetailActivity.this, ticket.getPhone());
                }
            };
            ss.setSpan(span, content.indexOf(ticket.getPhone()), content.indexOf(ticket.getPhone()) + ticket.getPhone().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.textView8.setText(ss);
            // Without LinkMovementMethod the TextView does not pass taps to the clickable span.
            binding.textView8.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Built the same way as the phone line, but the tap opens an email to the address.
        if (!TextUtils.isEmpty(ticket.getEmail())){
            String content = String.format(getString(R.string.ticket_msg_email), ticket.getEmail());
            SpannableString ss = new SpannableString(content);
            ss.setSpan(new PrimaryColorSpan() {
                @Override
                public void onClick(View widget) {
                    AppUtils.sendEmail(TicketDetailActivity.this, ticket.getEmail());
                }
            }, content.indexOf(ticket.getEmail()), content.indexOf(ticket.getEmail()) + ticket.getEmail().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.textView7.setText(ss);
            binding.textView7.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Pic holds comma-separated keys, and each one gets the download base URL as a prefix. For
        // example, "a,b" gives two URLs in that order. With no pics, the adapter keeps whatever
        // data it already had.
        if (!TextUtils.isEmpty(ticket.getPic())){
            List<String> list = new ArrayList<>();
            for (String key : ticket.getPic().split(",")){
                list.add(HttpApi.getImFileDownloadUrl() + key);
            }
            imageAdapter.setNewData(list);
        }
    }


    public static void start(Context context, String ticketId){
        Intent intent = new Intent(context, TicketDetailActivity.class);
        intent.putExtra(EXTRA_TICKET_ID, ticketId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        ticketId = getIntent().getStringExtra(EXTRA_TICKET_ID);
        imageAdapter = new FeedbackImageAdapter(false );
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The attachment list scrolls horizontally.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(imageAdapter);
        // The ticket id comes from the intent extra; if it is absent, null is passed to the
        // request.
        loadDetail(ticketId);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_detail);
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    public void OnClickEndCase(View view){
        // The end-case screen reports back through event tag 1281, which onEvent handles.
        TicketEndCaseActivity.start(this, ticket);
    }

    public void OnClickReply(View view){
        // 发送消息给TA
        IMBaseMessage msg = ImMessageBuilder.buildUserMessage(this,
                BusinessType.BUSINESS_TYPE_IM, MessageType.MESSAGE_IM_TICKET, ticket.getCreater(),
                UserManagerProvider.getInstance().getCurrentUser(this).getId());
        // Ties the chat message to this ticket and carries the whole ticket as JSON in the extend
        // field.
        msg.setCarrierId(ticket.getId());
        msg.setExtend(JSON.toJSONString(ticket));
        SupportChatActivity.start(this, ticket.getCreater(), msg, IMChatType.IM_CHAT_TICKET);

    }

    public void OnClickStatus(View view){
        // The status screen gets an edit flag. It is true only when the current user's tier is
        // non-zero, their id equals the ticket's task user, and the ticket is not finished. For
        // example, tier 1, a matching id and status 2 give true; status 1 gives false.
        TicketStatusDetailActivity.start(this, binding.getUser().getTier() != 0 && TextUtils.equals(binding.getUser().getId(), ticket.getTaskUser()) && !finished.get(), ticket);
    }

    public void OnClickSuggest(View view){
        TicketSuggestActivity.start(this, ticket);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage msg){
        switch (msg.getTag()){
            // Posted by TicketEndCaseActivity after a save. The id check ignores events for other
            // tickets. The ticket takes the new reply and is marked finished.
            case 1281:
                TicketDetailBean detailBean = (TicketDetailBean) msg.getParams();
                if (!TextUtils.equals(detailBean.getId(), ticket.getId())){
                    return;
                }
                ticket.setReply(detailBean.getReply());
                ticket.setStatus(1);
                finished.set(true);
                break;
            case 1282:
                // Reassigns the task user from the event's user info; unlike the other tags, there
                // is no ticket id check.
                BaseUserInfoBean infoBean = ((CommonDataModel<BaseUserInfoBean>)msg.getParams()).getObject();
                ticket.setTaskUser(infoBean.getId());
                ticket.setTaskUserName(infoBean.getName());
                break;
            case 1284:
                // Tag 1284 carries only a ticket id. A match sets status 2 and clears finished,
                // which reverses tag 1281.
                String id = (String) msg.getParams();
                if (!TextUtils.equals(id, ticket.getId())){
                    return;
                }
                ticket.setStatus(2);
                finished.set(false);
                break;
        }
    }
}
