package com.dorredor.boosterus.activity.RegisterUser.Ticket;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.HttpHelper;
import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.TicketStatusAdapter;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.bean.TicketStatusBean;
import com.dorredor.boosterus.databinding.ActivityTicketStatusDetailBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

/**
 * Shows a ticket's status history and saves the reply. The ticket comes in as a serialized extra,
 * and ableSupport is bound to the layout flag.
 */
public class TicketStatusDetailActivity extends BaseActivity {

    private static final String EXTRA_ABLE_SUPPORT = "IS_ABLE_SUPPORT";
    private static final String EXTRA_TICKET_ID = "TICKET_ID";

    private ActivityTicketStatusDetailBinding binding;
    private ObservableBoolean ableSupport = new ObservableBoolean(false);
    private TicketStatusAdapter statusAdapter;
    private TicketDetailBean ticket;
    private int listMaxHeight = 0;

    @Override
    protected void initViews() {
        // binding must already have been set by initParams, since it is used right after these
        // extras are read.
        ableSupport.set(getIntent().getBooleanExtra(EXTRA_ABLE_SUPPORT,false));
        // The EXTRA_TICKET_ID extra carries the whole serialized TicketDetailBean, as written by
        // start().
        ticket = (TicketDetailBean) getIntent().getSerializableExtra(EXTRA_TICKET_ID);

        binding.setObservableFlag(ableSupport);
        binding.setTicketDetail(ticket);
        statusAdapter = new TicketStatusAdapter();
        binding.maxHeightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.maxHeightRecyclerView.setAdapter(statusAdapter);

        loadStatusList();
    }

    private void loadStatusList() {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getTicketStatusList(ticket.getId()),
                new ApiObserver<HttpResponse<List<TicketStatusBean>>>(this) {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<TicketStatusBean>> listHttpResponse) {
                        dismissLoading();
                        showStatusList(listHttpResponse.getData());
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        dismissLoading();
                    }
                });
    }

    private void showStatusList(List<TicketStatusBean> list) {
        // The height limit is computed once, since 0 means not yet set. Before layout every height
        // reads 0, so the limit stays 0 and is computed again on the next call. For example, 1600
        // − (100 + 80) − 300 = 1120 px for a ticket whose status is not 1 and an editText 300 px
        // tall.
        if(listMaxHeight == 0) {
            // A status 1 ticket leaves room for scrollView, and any other status leaves room for
            // editText.
            if (ticket.getStatus() == 1) {
                listMaxHeight = binding.constraintLayout.getHeight() - (binding.firstTextView.getHeight() + binding.secondTextView.getHeight()) - binding.scrollView.getHeight();
            } else {
                listMaxHeight = binding.constraintLayout.getHeight() - (binding.firstTextView.getHeight() + binding.secondTextView.getHeight()) - binding.editText.getHeight();
            }
            binding.maxHeightRecyclerView.setMaxHeight(listMaxHeight);
        }

        if (list != null && !list.isEmpty()) {
            // Reverses the response list in place before it is handed to the adapter.
            Collections.reverse(list);
        } else {
            // A null or empty result gets a full-size centered placeholder. setNewData below still
            // receives the null or empty list.
            TextView emptyView = new TextView(this);
            emptyView.setLayoutParams(new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            emptyView.setGravity(Gravity.CENTER);
            emptyView.setText(R.string.empty_no_data_noclick);
            emptyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.Text_size_8));
            statusAdapter.setEmptyView(emptyView);
        }
        statusAdapter.setNewData(list);
        statusAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_status_detail);
    }

    public void OnClickSave(View v) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).handTicketStatus(ticket.getId(), ticket.getReply()),
                new ApiObserver<HttpResponse<String>>(this) {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> listHttpResponse) {
                        dismissLoading();
                        ToastUtil.showShortResource(TicketStatusDetailActivity.this, R.string.success);
                        // Only a ticket still at status 0 is moved to 2 locally and announced with
                        // 1284, which the list reloads on its all-tickets tab.
                        if(ticket.getStatus() == 0) {
                            ticket.setStatus(2);
                            EventBus.getDefault().post(new EventMessage(1284, ticket.getId()));
                        }
                        onBackPressed();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        dismissLoading();
                    }
                });
    }

    /**
     * The whole bean is passed so that initViews can bind it without another request.
     */
    public static void start(Context context, boolean ableSupport, TicketDetailBean ticket) {
        Intent intent = new Intent(context, TicketStatusDetailActivity.class);
        intent.putExtra(EXTRA_ABLE_SUPPORT, ableSupport);
        intent.putExtra(EXTRA_TICKET_ID, ticket);
        context.startActivity(intent);
    }
}
