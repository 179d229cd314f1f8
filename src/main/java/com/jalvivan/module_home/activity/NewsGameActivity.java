/*
 * Displays one news item as HTML in a WebView, taking the raw content from the launching Intent.
 * It reuses the privacy layout, so the title, close button and WebView ids are the same as in
 * PrivacyActivity. A progress dialog is shown while the page loads and dismissed when loading
 * ends.
 */
package com.jalvivan.module_home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.util.HtmlFormatUtil;
import com.jalvivan.module_home.util.LoadProgressDialog;

/**
 * 游戏资讯详情
 */
public class NewsGameActivity extends AppCompatActivity {
    private static final String TAG = "cimoGallery";
    private WebView urlWebView;
    private TextView tvqx;
    private TextView tilite;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        // The dialog is created here but only shown and dismissed by the WebView client below,
        // from page start to page finish.
        LoadProgressDialog dialog = new LoadProgressDialog(this,"数据加载中……");
        tilite=findViewById(R.id.tv_title);
        tilite.setText("精彩策略手游");
        onclick();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true)//导航栏图标是深色，不写默认为亮色
                .init();

        Intent intent = getIntent();
        // A missing extra becomes the text "null" through String.valueOf and would be formatted
        // and shown as page content.
        String getGamesNew = String.valueOf(intent.getSerializableExtra("getGamesNew"));//获取资讯内容
        urlWebView = findViewById(R.id.webView_price);
        WebSettings webSettings = urlWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持javascript
        String getGames = HtmlFormatUtil.getNewContent(getGamesNew);
        // The null base URL means relative links and resources in the HTML have no origin to
        // resolve against.
        urlWebView.loadDataWithBaseURL(null, getGames, "text/html", "UTF-8", null);
        urlWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                dialog.show();
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dialog.dismiss();
            }
        });
    }

    private void onclick() {
        tvqx=findViewById(R.id.tv_qx);
        tvqx.setOnClickListener(v -> finish());
    }
}
