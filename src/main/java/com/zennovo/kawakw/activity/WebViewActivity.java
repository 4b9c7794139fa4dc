package com.zennovo.kawakw.activity;

import android.webkit.WebView;

import com.zennovo.kawakw.R;

/**
 * Shows the page at the "url" extra under the title from the "title" extra.
 */
public class WebViewActivity extends BaseActivity {
    @Override
    public void getInternet() {
    }

    @Override
    public int initLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
        WebView webView = findViewById(R.id.web_view);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public String setTitleBarTitle() {
        return getIntent().getStringExtra("title");
    }
}
