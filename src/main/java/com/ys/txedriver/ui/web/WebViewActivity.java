package com.ys.txedriver.ui.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ys.txedriver.R;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;

/**
 * In-app web page opened by BaseActivity.jumpToWebViewActivity(url, title): the "title" extra in
 * the title bar, the "url" extra loaded in the page.
 */
public class WebViewActivity extends BaseActivity {

    WebView webView;

    @Override
    public void initView() {
        super.initView();
        setActivityTitle(getIntent().getStringExtra("title"));
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this page instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * This screen has no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_webview;
    }
}
