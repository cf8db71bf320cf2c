/*
 * Loads the page named by the intent's "url" extra into a WebView with JavaScript and DOM storage
 * on, and copies the page's title into the bar as it arrives. Both the bar's back icon and the
 * system back key go through onBackPressed, so page history is walked before the screen closes.
 */
package com.belrivik.hybrid.platform.core;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

/**
 * Shows an agreement page (privacy policy, user service agreement, ...) from the "url" extra in a
 * web view under a title bar; the title follows the page's. Back goes back within the page first.
 */
public class PrivacyPolicyActivity extends ABaseAcitvity {
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        final TextView title = findViewById(R.id.tv_privacy_policy_title);
        findViewById(R.id.iv_privacy_policy_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going through onBackPressed instead of finish() makes the icon step back through
                // page history just like the system key.
                onBackPressed();
            }
        });
        mWebView = findViewById(R.id.wv_privacy_policy);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Empty titles and ones beginning with "http", such as a bare page address, are
                // ignored so the bar keeps its last readable title.
                if (!TextUtils.isEmpty(pageTitle) && !pageTitle.startsWith("http")) {
                    title.setText(pageTitle);
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        // With no url the web view stays blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
