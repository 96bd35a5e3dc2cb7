/*
 * Builds a WebView in code and uses it as the whole content view, with no layout resource.
 */
package com.vallelia.cleaner;

import android.os.Bundle;
import android.webkit.WebView;

import com.cc.base.BaseActivity;

/**
 * Shows the page of the extra "webUrl".
 */
public class WebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // getStringExtra returns null when the extra is missing. The page loads with default
        // WebView settings, so JavaScript stays off.
        webView.loadUrl(getIntent().getStringExtra("webUrl"));
    }
}
