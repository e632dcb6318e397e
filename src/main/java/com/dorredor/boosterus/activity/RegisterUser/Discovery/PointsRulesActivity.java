/*
 * Shows a pull-to-refresh list of points tasks, each row with a name, a points value and a button
 * whose state follows the task status. Each onResume calls autoRefresh, which reaches loadRules
 * through the refresh listener. A successful response stores the invitation code, fills the list
 * through setPageData and rebuilds the tips footer. A tap on a row's button is routed by row
 * position to another screen or, at position 9, copies the stored invitation code. initParams must
 * run before initViews, because setupRecycler uses the list view that initParams looks up.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;
import app.util.ToastUtil;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.RegisterUser.AddDeviceStep0;
import com.dorredor.boosterus.activity.RegisterUser.MainRegisterUserActivity;
import com.dorredor.boosterus.activity.user.AccountSecurityActivity;
import com.dorredor.boosterus.activity.user.LoginActivity;
import com.dorredor.boosterus.bean.PointsRulesBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PointsRulesActivity extends BaseActivity {
    private PullToRefreshRecyclerView rulesList;
    private RulesAdapter rulesAdapter;
    /**
     * Set on each successful load and null until the first response arrives; it is read when the
     * button at position 9 is tapped.
     */
    private String invitationCode;

    private void setupRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rulesList.setLayoutManager(manager);
        rulesAdapter = new RulesAdapter();
        rulesList.setupAdapter(rulesAdapter, false);
        // Both pull-down and autoRefresh end in loadRules. Load-more does nothing, so the whole
        // task list comes from one request.
        rulesList.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                PointsRulesActivity.this.loadRules();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // Only taps on the tv_sign button are routed, and convert registers that button on every
        // row. The row position alone picks the target, so the mapping relies on the server
        // returning tasks in this fixed order.
        rulesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.tv_sign) {
                    // For example, a tap on the third row (position 2) opens MyReleaseActivity.
                    // Positions 1 and 8 share the mine page, positions 5 to 7 all open account
                    // security, and any position above 9 does nothing.
                    switch (position) {
                        case 0:
                            AppUtils.openMainScreenWithCodeFlag(PointsRulesActivity.this, MainRegisterUserActivity.PAGE_ORDER, false);
                            return;
                        case 1:
                        case 8:
                            AppUtils.openMainScreenWithCodeFlag(PointsRulesActivity.this, MainRegisterUserActivity.PAGE_MINE, false);
                            return;
                        case 2:
                            PointsRulesActivity.this.startActivity(new Intent(PointsRulesActivity.this, MyReleaseActivity.class));
                            return;
                        case 3:
                            PointsRulesActivity.this.startActivity(new Intent(PointsRulesActivity.this, LoginActivity.class));
                            return;
                        case 4:
                            AddDeviceStep0.start(PointsRulesActivity.this);
                            return;
                        case 5:
                            PointsRulesActivity.this.startActivity(new Intent(PointsRulesActivity.this, AccountSecurityActivity.class));
                            return;
                        case 6:
                            PointsRulesActivity.this.startActivity(new Intent(PointsRulesActivity.this, AccountSecurityActivity.class));
                            return;
                        case 7:
                            PointsRulesActivity.this.startActivity(new Intent(PointsRulesActivity.this, AccountSecurityActivity.class));
                            return;
                        case 9:
                            // Position 9 is the row that convert relabels as copy_code, so its
                            // button copies the code from the last load. The toast shows even when
                            // the copy fails, because copyToClipboard swallows its errors.
                            PointsRulesActivity.this.copyToClipboard(PointsRulesActivity.this.invitationCode);
                            ToastUtil.showShortText(PointsRulesActivity.this, "copied");
                            return;
                        default:
                            return;
                    }
                }
            }
        });
    }

    /**
     * Puts the text on the clipboard as a raw URI clip with a fixed label. Any exception is caught
     * and dropped, which leaves the clipboard as it was.
     */
    private void copyToClipboard(String text) {
        try {
            ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newRawUri("Label", Uri.parse(text)));
        } catch (Exception e) {
        }
    }

    @Override
    protected void initViews() {
        // rulesList is assigned in initParams, so that call has to come before this one.
        setupRecycler();
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_points_rules);
        this.rulesList = findViewById(R.id.recyclerview_rules);
    }

    /**
     * Binds each task to the points rules row layout. It starts with an empty list that
     * setPageData fills later.
     */
    class RulesAdapter extends BaseQuickAdapter<PointsRulesBean.IuntegralTaskVoListsBean, BaseViewHolder> {
        public RulesAdapter() {
            super(R.layout.layout_recyclerview_points_rules_item, new ArrayList());
        }

        @Override
        protected void convert(BaseViewHolder helper, PointsRulesBean.IuntegralTaskVoListsBean item) {
            Button tv_sign = helper.getView(com.dorredor.boosterus.R.id.tv_sign);
            // Registering the child click here is what sends button taps to the listener set in
            // setupRecycler.
            helper.addOnClickListener(com.dorredor.boosterus.R.id.tv_sign);
            helper.setText(com.dorredor.boosterus.R.id.tv_rules_name, item.getName()).setText(com.dorredor.boosterus.R.id.tv_points, item.getFraction());
            // Rows are recycled, so the button's own text colours are saved in a tag the first
            // time it is bound, before either branch below recolours it. Later binds reuse that
            // saved value.
            if (tv_sign.getTag(com.dorredor.boosterus.R.id.tv_sign) == null) {
                tv_sign.setTag(com.dorredor.boosterus.R.id.tv_sign, tv_sign.getTextColors());
            }
            // Status 0 means the task is unfinished. Any other value shows it as finished.
            if (item.getStatus() == 0) {
                tv_sign.setEnabled(true);
                tv_sign.setTextColor((ColorStateList) tv_sign.getTag(com.dorredor.boosterus.R.id.tv_sign));
                tv_sign.setText(PointsRulesActivity.this.getString(com.dorredor.boosterus.R.string.go_to_finish));
            } else {
                tv_sign.setEnabled(false);
                tv_sign.setText(PointsRulesActivity.this.getString(com.dorredor.boosterus.R.string.finished));
                // The finished branch sets the signed colour; the unfinished branch restores the original.
                tv_sign.setTextColor(PointsRulesActivity.this.getResources().getColor(com.dorredor.boosterus.R.color.color_signed));
            }
            // This runs after the status branch, so row 9 always reads copy_code, while its
            // enabled state and colour still follow the status.
            if (helper.getLayoutPosition() == 9) {
                tv_sign.setText(PointsRulesActivity.this.getString(com.dorredor.boosterus.R.string.copy_code));
            }
        }
    }

    /**
     * Requests the task list together with the invitation code. A success replaces the rows and
     * rebuilds the footer. A failure only marks the list as failed and keeps any invitation code
     * stored earlier.
     */
    public void loadRules() {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryIuntegralTask(), new ApiObserver<HttpResponse<PointsRulesBean>>(this) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<PointsRulesBean> response) {
                if (response != null) {
                    // Overwritten on every successful refresh, so the copy action uses the code
                    // from the latest response.
                    PointsRulesActivity.this.invitationCode = response.getData().getInvitationCode();
                    List<PointsRulesBean.IuntegralTaskVoListsBean> list = response.getData().getIuntegralTaskVoLists();
                    PointsRulesActivity.this.rulesList.setPageData(list, 0);
                    // Each success adds a new tips view, so older footers are removed first.
                    // Otherwise every resume-driven refresh would stack one more tips footer.
                    PointsRulesActivity.this.rulesAdapter.removeAllFooterView();
                    TextView headerTextView = new TextView(PointsRulesActivity.this);
                    // 25dp on a density of 2.0 gives 50 px after the int cast.
                    int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.0f, SysApplication.getInstance().getResources().getDisplayMetrics());
                    headerTextView.setPadding(padding, padding, padding, padding);
                    // COMPLEX_UNIT_PX passes the 12 through unchanged.
                    // setTextSize(float) then reads it as 12sp.
                    headerTextView.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 12.0f, SysApplication.getInstance().getResources().getDisplayMetrics()));
                    headerTextView.setText(R.string.points_rules_tips);
                    // The tips view is attached as a footer, after the task rows.
                    PointsRulesActivity.this.rulesAdapter.addFooterView(headerTextView);
                }
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                PointsRulesActivity.this.rulesList.loadFailed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume re-reads task statuses, so a task finished on another screen
        // shows as finished when the user comes back.
        rulesList.autoRefresh();
    }
}
