/*
 * A general in-app browser, opened through start with a URL and a title. initParams binds the
 * layout; initViews sets the back button, configures the WebView and then loads the URL. The
 * progress bar follows page start, progress and finish. A load error or a certificate error shows
 * the error view, and tapping it reloads through onClick. Links with a non-web scheme are handed
 * to the system. The back key steps through web history before the screen closes. onDestroy
 * detaches the clients and destroys the view.
 */
package com.dorredor.boosterus.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.databinding.ActivityCopyrightDetialBinding;

/**
 * WebViewActivity
 */

public class WebViewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Taken from the "url" extra in initViews; when it is null, nothing is loaded.
     */
    private String url;
    private ActivityCopyrightDetialBinding binding;

    private void initWebView() {
        // Used only for pages that do not declare their own charset.
        binding.webview.getSettings().setDefaultTextEncodingName("gb2312");
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setBlockNetworkImage(false);
        binding.webview.getSettings().setSupportZoom(true);
        // A text zoom of 100 leaves text unscaled, and the wide viewport with overview mode fits
        // the page to the screen width.
        binding.webview.getSettings().setTextZoom(100);
        binding.webview.getSettings().setLoadWithOverviewMode(true);
        binding.webview.getSettings().setUseWideViewPort(true);

        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
                // The error view is hidden at each new page start, so a reload after an error
                // clears it.
                binding.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The error view stays visible until the next onPageStarted.
                binding.errorView.setVisibility(View.VISIBLE);

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误时不继续加载
                handler.cancel();
                // The page is not loaded after cancel, so the error view is the only thing shown.
                binding.errorView.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL that contains "tel:" anywhere opens the dialer with it; returning true
                // stops the WebView from loading it.
                if (url.indexOf("tel:") != -1) {
                    //3.拨号
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                //1.当前webView加载的时候调用此方法
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    //2.不是http时候（自己定义的协议）
                    try {
                        //使用系统的方式打开APP
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // http and https links are loaded into this same view.
                view.loadUrl(url);
                return false;
            }

        });

        // Every override here except onProgressChanged just passes through to the default
        // behaviour.
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100 and the bar is hidden in onPageFinished.
                binding.progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        binding.webview.setOnKeyListener((view, keyCode, event) -> onBackKey(view, keyCode, event));
        binding.errorView.setOnClickListener(this);
    }

    private boolean onBackKey(View view, int keyCode, KeyEvent event) {
        // Only the key-down of Back is handled. With no web history it returns false, so the
        // activity's normal back handling closes the screen.
        if ((event.getAction() == KeyEvent.ACTION_DOWN)
                && (keyCode == KeyEvent.KEYCODE_BACK)) { //表示按返回键 时的操作
            if (binding.webview.canGoBack()) {
                binding.webview.goBack();//后退
                return true;    //已处理
            }
        }
        return false;
    }


    /**
     * A null name leaves the default title, and a null url opens an empty page.
     */
    public static void start(Context context, String url, String name) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        binding.topTitleView.setBackButton(this);
        initWebView();
        // initWebView runs before loadUrl, so the settings and clients already apply to the first
        // load.
        url = getIntent().getStringExtra("url");
        String name = getIntent().getStringExtra("name");
        if (name != null) {
            binding.topTitleView.setTopTitle(name);
        }
        if (url != null) {
            binding.webview.loadUrl(url);
        }
    }

    @Override
    protected void initParams() {
        // The binding is created here; initViews uses it, so this must run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_copyright_detial);
    }


    @Override
    public void onClick(View view) {
        // Reached from taps on the error view, which retries the current page.
        binding.webview.reload();
    }

    @Override
    protected void onDestroy() {
        // The clients and history are cleared before destroy, and this happens before
        // super.onDestroy.
        binding.webview.setWebViewClient(null);
        binding.webview.setWebChromeClient(null);
        binding.webview.clearHistory();
        binding.webview.destroy();

        super.onDestroy();
    }
}
