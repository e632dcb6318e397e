/*
 * Shows one news or notice item in a WebView. The content is either fetched by id from the private
 * API or passed in the launching intent as a URL or an HTML string. initParams must run before
 * initViews, because it inflates the layout and assigns the view fields that initViews uses.
 * initViews reads the extras and chooses a source. setupWebView then configures the WebView and
 * loads the URL or HTML, if one was given. A fetched item fills the title and the author/date
 * labels and sends its HTML through loadHtml. onDestroy detaches and destroys the WebView.
 */
package com.dorredor.boosterus.activity.user;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import app.network.HttpHelper;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.NewsDetailBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.DateUtil;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.widget.TopTitleView;

public class MyNewsDetailActivity extends BaseActivity {

    private TopTitleView titleView;
    private WebView webView;
    private TextView newsTitleView;
    private TextView dataView;
    /**
     * Set only when no id extra is given, and read once by setupWebView; it takes precedence over
     * htmlData when both are non-empty.
     */
    private String url;
    /**
     * Raw HTML from the "data" extra, loaded only when url is empty.
     */
    private String htmlData;

    /**
     * Fetches the item with the given id and, on success, fills the WebView and both labels; the
     * loading indicator is shown on start and dismissed on both success and failure.
     */
    private void loadDetail(String id) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).notificationsDetail(id),
                new ApiObserver<HttpResponse<NewsDetailBean>>(this) {

                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<NewsDetailBean> response) {
                        dismissLoading();
                        NewsDetailBean dataBean = response.getData();
                        // A response without data leaves the WebView and labels empty, with no
                        // message to the user.
                        if (dataBean != null) {
                            // The content goes through StringUtil.adjustHtmlImages before it is
                            // loaded, so images are rewritten to suit the view before rendering.
                            loadHtml(StringUtil.adjustHtmlImages(dataBean.getContent()));
                            newsTitleView.setText(dataBean.getTitle());
                            // The label shows the author, one space, then the creation time
                            // converted by DateUtil from ISO form to local form.
                            dataView.setText(dataBean.getAuthor() + " " + DateUtil.formatIsoToLocal(dataBean.getCreatedOn()));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failures only hide the loading indicator; any error display is left to
                        // ApiObserver.
                        dismissLoading();
                    }
                });
    }


    /**
     * 配置
     */
    private void setupWebView() {
        // A transparent background plus zero alpha on the background drawable let the layout
        // behind the WebView show through.
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);

        WebSettings webSettings = webView.getSettings();
        //是否支持缩放
        webSettings.setSupportZoom(false);

        //是否使用内置缩放控件
        webSettings.setBuiltInZoomControls(false);

        //是否支持JavaScript
        webSettings.setJavaScriptEnabled(false);
        //是否允许访问文件
        webSettings.setAllowFileAccess(true);
        //是否允许通过file url加载的Javascript读取本地文件
        webSettings.setAllowFileAccessFromFileURLs(true);

        //将图片调整到适合webview的大小
        webSettings.setUseWideViewPort(true);

        //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setAppCacheEnabled(true);

        //设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //DOM Storage
        webSettings.setDomStorageEnabled(true);

        // 设置默认编码
        webSettings.setDefaultTextEncodingName("UTF-8");

        //设置默认字体大小
        int size = 50;
        // 50 is the WebView's default font size for pages that set none.
        webSettings.setDefaultFontSize(size);

        //是布局调整
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // In the id path both url and htmlData are still null at this point, so nothing loads here
        // and the content comes later from loadDetail.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);//利用url加载进来的直接加载，具备链接
        } else if (!TextUtils.isEmpty(htmlData)) {
            loadHtml(htmlData);//利用code的先拼接
        }
    }

    /**
     * Loads markup with a null base URL and a null history URL, as UTF-8 HTML.
     */
    private void loadHtml(String html) {
        //加载html的资源（可用于本地资源的加载）
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    @Override
    protected void initViews() {
        titleView.setBackButton(this);
        // A non-empty id selects the API path; without an id the screen falls back to the url and
        // data extras.
        String id = getIntent().getStringExtra("id"); /// 用于标示是通知列表点击还是公告消息点击
        String tempTitle = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(tempTitle)) {
            // With no title extra, the title view keeps whatever text the layout gives it.
            titleView.setTopTitle(tempTitle);
        }
        if (!TextUtils.isEmpty(id)) {//id不为空则为通知列表，相反则为其它（具备链接的跳转）
            loadDetail(id);
        } else {
            url = getIntent().getStringExtra("url");
            htmlData = getIntent().getStringExtra("data");
        }
        // Runs on both paths, so the WebView is configured even when its content arrives later
        // from the network.
        setupWebView();
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_my_news_content);
        titleView = findViewById(R.id.top_titleview);
        webView = findViewById(R.id.webview);
        newsTitleView = findViewById(R.id.tv_news_title);
        dataView = findViewById(R.id.tv_data);
    }

    @Override
    protected void onDestroy() {
        //释放资源
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
        webView.clearHistory();
        // The clients and history are cleared before destroy, and super.onDestroy runs last, once
        // the WebView is released.
        webView.destroy();
        super.onDestroy();
    }
}
