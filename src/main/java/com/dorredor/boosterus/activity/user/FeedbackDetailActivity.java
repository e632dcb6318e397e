/*
 * Shows one feedback entry and its replies as HTML. start packs the feedback item into the intent;
 * initViews reads it back, sets up the header WebView and the reply list, and asks the presenter
 * for the detail by id. onDetailLoaded loads the content into the header WebView. It then either
 * refills the shared replies list or, when there are no replies, shows the pending text. The
 * header WebView and every reply row's WebView are configured the same way by configureWebView.
 */
package com.dorredor.boosterus.activity.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.FeedbackDetailModel;
import com.dorredor.boosterus.activity.common.presenter.FeedbackDetailPresenter;
import com.dorredor.boosterus.adapter.recyclerview.CommonAdapter;
import com.dorredor.boosterus.adapter.recyclerview.base.ViewHolder;
import com.dorredor.boosterus.bean.FeedBackDetailBean;
import com.dorredor.boosterus.bean.FeedBackMeBean;
import com.dorredor.boosterus.databinding.ActivityFeedbackDetailBinding;
import com.dorredor.boosterus.util.DateUtil;
import com.dorredor.boosterus.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedbackDetailActivity extends BaseActivity<FeedbackDetailPresenter, FeedbackDetailModel> {

    /**
     * Intent key shared by start and initViews.
     */
    private static String EXTRA_DETAIL = "black_detail";
    private ActivityFeedbackDetailBinding binding;

    private static String TAG = FeedbackDetailActivity.class.getSimpleName();
    private CommonAdapter<FeedBackDetailBean.RepliesBean> repliesAdapter;
    /**
     * Backing list for the adapter. onDetailLoaded refills it in place instead of replacing it, so
     * the adapter keeps seeing the same list.
     */
    private List<FeedBackDetailBean.RepliesBean> replies = new ArrayList<>();
    private FeedBackMeBean.ListBean feedback;
    private String feedbackId;
    private Context context;

    private void initRepliesList() {
        repliesAdapter = new CommonAdapter<FeedBackDetailBean.RepliesBean>(
                context, replies, R.layout.layout_recycler_couple_black_detail_item) {
            @Override
            protected void convert(ViewHolder holder, FeedBackDetailBean.RepliesBean repliesBean, int position) {
                WebView webView = holder.getView(R.id.webview);
                configureWebView(webView);
                // Empty <p><br></p> paragraphs are removed, then the HTML goes through
                // adjustHtmlImages before being loaded into this row's WebView.
                String content = replies.get(position).getContent().replace("<p><br></p>", "");
                content = StringUtil.adjustHtmlImages(content);
                webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                // The row date is the reply time in ISO form, reformatted for display.
                holder.setText(R.id.tv_data, DateUtil.formatIsoDateTime(repliesBean.getReplyOn()));
            }
        };
        binding.coupleBlackDetails.setLayoutManager(new LinearLayoutManager(context));
        binding.coupleBlackDetails.setAdapter(repliesAdapter);
    }

    private void showContent(FeedBackDetailBean feedBackBean) {

        String content = StringUtil.adjustHtmlImages(feedBackBean.getContent());
        binding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        binding.dataText.setText(DateUtil.formatIsoDateTime(feedBackBean.getCreatedOn()));
    }

    private void configureWebView(WebView webView) {
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The background is fully transparent, and the background drawable's alpha is also set to
        // 0, so the page shows what lies behind the view.
        webView.setBackgroundColor(0x00000000);
        webView.getBackground().setAlpha(0);
        WebSettings webSettings = webView.getSettings(); //获取webview设置属性
        webSettings.setSupportZoom(false); //禁止缩放
        webSettings.setBuiltInZoomControls(false); //不显示缩放按钮
        // JavaScript and all file access are turned off, so the loaded HTML is displayed as static
        // markup.
        webSettings.setJavaScriptEnabled(false);  //禁用js脚本
        webSettings.setAllowFileAccess(false); // 是否允许访问文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Wide viewport together with overview mode fits the page to the view width.
        webSettings.setUseWideViewPort(true); //扩大比例的缩放
        webSettings.setLoadWithOverviewMode(true); //自适应屏幕
        webSettings.setAppCacheEnabled(true); // 允许本地存储
        // Network loads bypass the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSettings.setDefaultFontSize(45);
        webSettings.setBlockNetworkImage(false);
    }

    public static void start(Context context, FeedBackMeBean.ListBean feedback) {
        Intent refundDetailsIntent = new Intent(context, FeedbackDetailActivity.class);
        refundDetailsIntent.putExtra(EXTRA_DETAIL, feedback);
        context.startActivity(refundDetailsIntent);
    }

    @Override
    protected void initViews() {
        // Requires the extra set by start; the id taken from it is what the presenter loads.
        feedback = (FeedBackMeBean.ListBean) getIntent().getSerializableExtra(EXTRA_DETAIL);
        feedbackId = feedback.getId();
        configureWebView(binding.webView);
        initRepliesList();
        presenter.loadFeedbackDetail(feedbackId);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_detail);
        context = this;
    }

    public void onDetailLoaded(FeedBackDetailBean feedbackDetail) {
        if (feedbackDetail != null) {
            showContent(feedbackDetail);
            // A null or empty reply list hides the list and shows the pending notice instead. A
            // null detail changes nothing on screen.
            if (feedbackDetail.getReplies() != null && feedbackDetail.getReplies().size() > 0) {
                replies.clear();
                replies.addAll(feedbackDetail.getReplies());
                repliesAdapter.notifyDataSetChanged();
            } else {
                binding.pendingText.setVisibility(View.VISIBLE);
                binding.coupleBlackDetails.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The header WebView is detached from its clients and destroyed before the activity's own
        // teardown.
        binding.webView.setWebViewClient(null);
        binding.webView.setWebChromeClient(null);
        binding.webView.clearHistory();
        binding.webView.destroy();
        super.onDestroy();
    }
}
