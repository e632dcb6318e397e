/*
 * Lets the user close a ticket that was passed in as a serializable extra. The layout binds
 * endCaseModel: flag1 and flag2 mark whether the ticket has an email and a phone, and data1 holds
 * the reply text. OnClickSave sends the ticket id, the reply, the current user's name and the
 * chosen radio value. On success it posts event 1281 with the updated ticket and goes back;
 * TicketDetailActivity matches that event by ticket id.
 */
package com.dorredor.boosterus.activity.RegisterUser.Ticket;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;

import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.databinding.ActivityTicketEndcaseBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;

import org.greenrobot.eventbus.EventBus;

public class TicketEndCaseActivity extends BaseActivity {

    private static final String EXTRA_TICKET_DETAIL = "TICKET_DETAIL";
    private TicketDetailBean ticket;
    private ActivityTicketEndcaseBinding binding;
    /**
     * Shared with the layout; OnClickSave reads getData1 as the reply.
     */
    private CommonDataModel<Integer> endCaseModel = new CommonDataModel<>();


    public static void start(Context context, TicketDetailBean ticket){
        Intent intent = new Intent(context, TicketEndCaseActivity.class);
        intent.putExtra(EXTRA_TICKET_DETAIL, ticket);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // initParams must have run already because the binding is used below. The ticket reaches
        // the detail screen again only through the posted event.
        ticket = (TicketDetailBean) getIntent().getSerializableExtra(EXTRA_TICKET_DETAIL);
        // flag1 tracks email presence and flag2 tracks phone presence; each is true when the field
        // is non-empty.
        endCaseModel.setFlag1(!TextUtils.isEmpty(ticket.getEmail()));
        endCaseModel.setFlag2(!TextUtils.isEmpty(ticket.getPhone()));
        binding.setCommonDataModel(endCaseModel);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_endcase);
    }

    public void OnClickSave(View view){

        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).handTicket(ticket.getId(),
                endCaseModel.getData1(), UserManagerProvider.getInstance().getCurrentUser(this).getName(), binding.radioGroup.getCheckedValue()),
                new ApiObserver<HttpResponse<String>>(this) {
                    @Override
                    public void onSuccess(HttpResponse<String> response) {
                        TicketEndCaseActivity.this.dismissLoading();
                        // The reply is copied onto the ticket before posting so the detail screen
                        // can take it from the event.
                        ticket.setReply(endCaseModel.getData1());
                        EventBus.getDefault().post(new EventMessage(1281, ticket));
                        // Posting happens before going back, so a registered detail screen updates
                        // before it returns to view.
                        TicketEndCaseActivity.this.onBackPressed();
                    }

                    @Override
                    public void onFailure(int code ,String message) {
                        // On failure the screen stays open with its input, so the user can retry.
                        TicketEndCaseActivity.this.dismissLoading();
                    }

                    @Override
                    public void onStart() {
                        TicketEndCaseActivity.this.showLoading();
                    }

                }
        );
    }
}
