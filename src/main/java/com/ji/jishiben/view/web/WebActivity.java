/*
 * Sets the title text from the intent, makes the back button finish the activity, and loads the
 * url in a WebView with JavaScript enabled.
 */
package com.ji.jishiben.view.web;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ji.jishiben.R;

/**
 * Shows the page of the extra "url" under the title of the extra "title".
 */
public class WebActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ((TextView) findViewById(R.id.titleTv)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.webView);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
