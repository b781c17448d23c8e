/*
 * Full-screen dialog that loads the given URL into a WebView and closes when closeBtn is tapped.
 */
package com.ji.jishiben.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ji.jishiben.R;

/**
 * The notice page of the remote switch, in a WebView, with a button that closes it.
 */
public class IndexNoticeDialog extends Dialog {
    private final String url;

    public IndexNoticeDialog(Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_index_notice);
        // Called after setContentView to stretch the window to the screen, since a default dialog
        // window wraps its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WebView webView = findViewById(R.id.webView);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        findViewById(R.id.closeBtn).setOnClickListener(v -> dismiss());
    }
}
