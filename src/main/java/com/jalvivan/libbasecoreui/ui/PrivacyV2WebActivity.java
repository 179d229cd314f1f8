/*
 * Shows one web page in a WebView under a title bar. start() packs the title and URL into the
 * intent as extras, and onCreate reads them back to fill the title and load the page. The back
 * control closes the screen.
 */
package com.jalvivan.libbasecoreui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.mvp.BaseActivity;

/**
 * A web page (user agreement, privacy policy) under a title bar with a back control.
 */
public class PrivacyV2WebActivity extends BaseActivity {
    /**
     * Intent extra keys; start() and onCreate must use the same ones.
     */
    private static final String KEY_TITLE = "title";
    private static final String KEY_URL = "url";

    /**
     * No new-task flag is added, so the context is expected to be an Activity.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, PrivacyV2WebActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain tvWebTitle, tvWebBack and webView, or the lookups below return
        // null.
        setContentView(R.layout.activity_privacy_v2_web);
        TextView tvWebTitle = findViewById(R.id.tvWebTitle);
        // A missing title extra gives null, which leaves the title empty.
        tvWebTitle.setText(getIntent().getStringExtra(KEY_TITLE));
        // Closes only this screen, returning to whatever started it.
        findViewById(R.id.tvWebBack).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.webView);
        // Links inside the page open here rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        // Loads the URL passed to start().
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }
}
