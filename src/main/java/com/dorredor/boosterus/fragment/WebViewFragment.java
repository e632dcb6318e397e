/*
 * Hosts a single web page whose address comes from the fragment arguments that newInstance sets.
 * createContentView reads the url and builds the public binding holder from the inflated layout.
 * initViews then configures the WebView, ties the progress bar to page start, progress and finish,
 * and loads the url. Both steps share the binding and url fields, so initViews depends on
 * createContentView having run first.
 */
package com.dorredor.boosterus.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinolin.common.base.BaseFragment;
import com.dorredor.boosterus.R;

/**
 * Shows one web page (the url argument) with a progress bar; links open inside the same view,
 * so the host can walk back through binding.webView.
 */
public class WebViewFragment extends BaseFragment {

    /**
     * Key under which newInstance stores the url and createContentView reads it back.
     */
    private static final String ARG_URL = "url";

    /** The fragment's views, named as the host screens use them. */
    public static class Views {
        public final WebView webView;
        public final ProgressBar progressBar;

        /**
         * Views are looked up by id; a field is null if the layout lacks that id.
         */
        Views(View root) {
            webView = root.findViewById(R.id.web_view);
            progressBar = root.findViewById(R.id.progress_bar);
        }
    }

    /**
     * Public so host screens can reach the WebView, for example to step back through its history.
     * It is null until createContentView runs.
     */
    public Views binding;
    private String url;

    /**
     * Sending the url through arguments lets a fragment rebuilt by the system read it again.
     */
    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments url stays null, and initViews then loads nothing.
        if (getArguments() != null) {
            url = getArguments().getString(ARG_URL);
        }
        // attachToRoot is false because the returned view is attached by the caller.
        View root = inflater.inflate(R.layout.fragment_webview, container, false);
        binding = new Views(root);
        return root;
    }

    @Override
    protected void initViews() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode together with a wide viewport zooms a page wider than the screen out to
        // fit its width.
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        // Fixes the text zoom at 100 percent, the unscaled size.
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shown at each page start, including every link followed inside this view. The
                // url parameter here is the page being loaded, not the field.
                binding.progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hidden again once the page reports it has finished.
                binding.progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100, which fills the bar only if its maximum is the
                // default of 100.
                binding.progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
        // A null url leaves the view blank.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }
}
