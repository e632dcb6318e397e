/*
 * Shows the signed-in user's withdrawal records as a paged list loaded from the private API.
 * Pulling to refresh resets the page index to 1 and loading more advances it. loadRecords then
 * requests that page, and the observer either hands the items to the list or reports the failure
 * and rolls the index back. The inner adapter draws each row, and tapping a row opens
 * WithdrawalsDetailsActivity for that record's id. initViews relies on binding having already been
 * set by initParams.
 */
package com.dorredor.boosterus.activity.RegisterUser.Referral;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.WithdrawalsRecordBean;
import com.dorredor.boosterus.databinding.ActivityWithdrawalsRecordListctivityBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.DateUtil;

import java.util.ArrayList;

public class WithdrawalsRecordListctivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    private ActivityWithdrawalsRecordListctivityBinding binding;

    /**
     * pageIndex is one-based and is the only paging state; pageSize is sent with every request and
     * passed to the list along with each page.
     */
    private int pageIndex = 1, pageSize = 10;

    @Override
    protected void initViews() {
        initRecyclerView();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawals_record_listctivity);
    }

    private void initRecyclerView() {
        WithdrawalsRecordListAdapter adapter = new WithdrawalsRecordListAdapter();
        binding.recordList.setLayoutManager(new LinearLayoutManager(this));
        binding.recordList.setupAdapter(adapter, true);
        binding.recordList.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from the first page, whatever page load-more had
                // reached.
                pageIndex = 1;
                loadRecords();
            }

            @Override
            public void onLoadMore() {
                // For example, after page 2 has loaded, load-more asks for page 3; if that call
                // fails, onFailure brings the index back to 2.
                pageIndex += 1;
                loadRecords();
            }
        });
        binding.recordList.autoRefresh();

        adapter.setOnItemClickListener(this);
    }

    /**
     * 分页加载提现记录
     */
    public void loadRecords() {
        // The service takes the page size first and the page index second, both as strings.
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).QueryCashadvance(
                        Integer.toString(pageSize), Integer.toString(pageIndex)),
                new ApiObserver<HttpResponse<WithdrawalsRecordBean>>(this) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<WithdrawalsRecordBean> mode) {
                        // A response with no data or no list leaves the list as it was.
                        if (mode.getData()!=null && mode.getData().getList()!=null){
                            binding.recordList.setPageData(mode.getData().getList(), pageSize);
                        }

                    }

                    @Override
                    public void onFailure(int code, String errMsg) {
                        // The index goes back so the next load-more asks for the same page again;
                        // a failed first page stays at 1 and never drops to 0.
                        if (pageIndex > 1) {
                            pageIndex -= 1;
                        }
                        binding.recordList.loadFailed();
                    }
                });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast is needed because the listener gets the adapter as a raw type; position indexes
        // straight into its data list.
        WithdrawalsDetailsActivity.start(this,
                ((WithdrawalsRecordBean.ListBean) adapter.getData().get(position)).getId());
    }

    public class WithdrawalsRecordListAdapter extends BaseQuickAdapter<WithdrawalsRecordBean.ListBean, BaseViewHolder> {

        public WithdrawalsRecordListAdapter() {
            super(R.layout.item_reffer_withdrawal_list, new ArrayList());
        }

        @Override
        protected void convert(BaseViewHolder helper, WithdrawalsRecordBean.ListBean info) {
            TextView status = helper.getView(R.id.tv_status);

            // A status of 0 selects the in-progress text and the first color; any other value
            // selects the processed text and the second color. The amount is shown with a "$"
            // prefix.
            helper.setText(R.id.tv_status, info.getStatus() == 0 ? R.string.processeding_ticket : R.string.processed_ticket)
                    .setText(R.id.tv_date, DateUtil.formatIsoDateTimeLocalized(info.getCreateTime()))
                    .setText(R.id.tv_amount, "$" + info.getMoney());

            status.setTextColor(Color.parseColor(info.getStatus() == 0 ? "#4181FF" : "#9BA1AA"));
        }
    }


}
