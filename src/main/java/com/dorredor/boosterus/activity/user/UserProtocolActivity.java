/*
 * Shows the user terms inside a WebView. initViews sets up the view, picks the Chinese or English
 * terms endpoint from the app language, and subscribes callback; onSuccess then loads the returned
 * HTML. The loading indicator is shown when the request starts and again when the page starts, and
 * it is dismissed on request failure, on a body read error, or when the page finishes.
 */
package com.dorredor.boosterus.activity.user;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.network.HttpHelper;
import app.util.LanguageHelper;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.StringUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

public class UserProtocolActivity extends BaseActivity {
    private static String TAG = "UserProtocolActivity";

    private Context context;
    private WebView webView;

    @Override
    protected void initViews() {
        webView = findViewById(R.id.web_view);
        // 0 is a fully transparent colour.
        webView.setBackgroundColor(0); //背景颜色
        // context is set in initParams, so this relies on initParams having run first.
        String language = LanguageHelper.getLanguage(context);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                dismissLoading();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoading();
                super.onPageStarted(view, url, favicon);
            }
        });

        // Only an exact "zh" gets the Chinese terms; every other language gets the English ones.
        HttpHelper.subscribeIoToMain(StringUtil.isEqual(language, "zh")
                ? HttpHelper.createService(HttpApi.protocolApi).userTermCN()
                : HttpHelper.createService(HttpApi.protocolApi).userTermEN(), callback);
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_user_protocol);

        context = this;
    }

    /**
     * Created when the activity object is constructed, so it already exists when initViews
     * subscribes it.
     */
    ApiObserver<ResponseBody> callback = new ApiObserver<ResponseBody>(this) {
        @Override
        public void onFailure(int code, String message) {
            UserProtocolActivity.this.dismissLoading();
        }

        @Override
        public void onStart() {
            UserProtocolActivity.this.showLoading();
        }

        @Override
        public void onSuccess(ResponseBody result) {
            try {
                // Reads the whole body into memory; on an IOException no page will load, so the
                // indicator is dismissed here.
                String html = result.string();
                // The HTML is loaded with no base URL and no history URL.
                webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            } catch (IOException e) {
                UserProtocolActivity.this.dismissLoading();
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The clients are detached before destroy so that no page callbacks reach the finishing
        // activity.
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
        webView.clearHistory();
        webView.destroy();

        super.onDestroy();
    }
}
