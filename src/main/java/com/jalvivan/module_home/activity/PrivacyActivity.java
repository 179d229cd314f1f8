/*
 * Loads the privacy agreement from the home repository and shows the HTML version that matches the
 * device ROM in a WebView. onCreate finds the WebView, starts the request and wires the close
 * button. The answer arrives in _onNext, which enables JavaScript and picks the HTML by RomUtil
 * checks. Errors are only logged after the observer's own handling.
 */
package com.jalvivan.module_home.activity;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.constants.WeChatConstants;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.util.RomUtil;
import com.wellemex.libdatarepository.bean.PrivacyBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 隐私协议
 */
public class PrivacyActivity extends AppCompatActivity {
    private static final String TAG = "cimoGallery";
    private WebView urlWebView;
    private TextView tvqx;
    private TextView tilite;
    private CompositeDisposable mDisposable = new CompositeDisposable();//管理订阅者
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
         // The WebView is looked up before the request starts, because the response callback
         // writes into it.
         urlWebView = findViewById(R.id.webView_price);
         //接口调用
        initViewAndData();
        onclick();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true)//导航栏图标是深色，不写默认为亮色
                .init();
    }

    private void initViewAndData() {
        //隐私协议
        RepositoryManager.getInstance().getHomeRepository()
                .getPrivacy(PrivacyActivity.this,WeChatConstants.WECHAT_APP_ID)
                .subscribe(new ProgressObserver<PrivacyBean>(PrivacyActivity.this,false) {
                    @Override
                    public void _onNext(PrivacyBean privacyBean) {
                        Log.e(TAG,"accept: " + privacyBean);
                        WebSettings webSettings = urlWebView.getSettings();
                        webSettings.setJavaScriptEnabled(true);//支持javascript
                        // The checks run in order and the first match wins; vivo is tried before
                        // EMUI, Oppo and MIUI. On a device matching none of them, nothing is
                        // loaded and the WebView stays blank.
                        if(RomUtil.isVivo()){
                            //vivo
                            urlWebView.loadDataWithBaseURL(null, privacyBean.getVivo(), "text/html", "UTF-8", null);
                        }else if(RomUtil.isEmui()){
                            //华为
                            urlWebView.loadDataWithBaseURL(null, privacyBean.getHuawei(), "text/html", "UTF-8", null);
                        }else if(RomUtil.isOppo()){
                            //Oppo
                            urlWebView.loadDataWithBaseURL(null, privacyBean.getOppo(), "text/html", "UTF-8", null);
                        }else if(RomUtil.isMiui()){
                            //小米
                            urlWebView.loadDataWithBaseURL(null, privacyBean.getMillet(), "text/html", "UTF-8", null);
                        }else if(RomUtil.isMiui()){
                            //腾讯
                            urlWebView.loadDataWithBaseURL(null, privacyBean.getTencent(), "text/html", "UTF-8", null);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error first; the activity itself only logs
                        // it, so the page stays empty on failure.
                        super.onError(e);
                        Log.e(TAG,"onError: " + e);
                    }
                });
    }

    private void onclick() {
        tvqx=findViewById(R.id.tv_qx);
        tvqx.setOnClickListener(v -> finish());
    }
}
