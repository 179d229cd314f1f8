/*
 * Feedback screen that counts the typed characters, copies a group number from a label to the
 * clipboard, and posts the feedback text with an optional contact to the home repository. inits
 * looks up the views and routes their clicks to onClick. initData attaches the character counter,
 * so it has to run after inits. A successful post shows a toast and closes the screen.
 */
package com.jalvivan.module_home.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.constants.WeChatConstants;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.util.UITools;
import com.wellemex.libdatarepository.bean.HelpResponseBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

public class HelpActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "HelpModel";
    private ImageView imageView;
    private TextView tilite;
    private TextView tv_input_sum;
    private EditText et_context;
    private TextView tv_fs;
    private TextView tv_qq;//qq群号
    private TextView tv_qq_fz;//复制
    private EditText et_lxfs;
    private TextView tv_fs_erro;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        UITools.makeStatusBarTransparent(this);
        UITools.setMIUI(this,true);
        // inits has to come first: initData attaches its watcher to et_context, which is only
        // assigned in inits.
        inits();
        initData();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true)//导航栏图标是深色，不写默认为亮色
                .init();
    }

    private void initData() {
        et_context.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the trimmed length, so "  ab " displays 2, matching the
                // trimmed text that httpGetHelp sends.
                tv_input_sum.setText(String.valueOf(et_context.getText().toString().trim().length()));
            }
        });
    }

    private void inits() {
        imageView=findViewById(R.id.image_back_guanyu);
        et_context=findViewById(R.id.et_context);
        et_lxfs=findViewById(R.id.et_lxfs);
        tv_input_sum=findViewById(R.id.tv_input_sum);
        tv_fs=findViewById(R.id.tv_fs);
        tv_qq_fz=findViewById(R.id.tv_qq_fz);
        tv_qq=findViewById(R.id.tv_qq);
        tv_fs_erro=findViewById(R.id.tv_fs_erro);
        // Clicks on the two input fields reach onClick but match no branch, so they do nothing
        // there.
        et_lxfs.setOnClickListener(this::onClick);
        et_context.setOnClickListener(this::onClick);
        imageView.setOnClickListener(this::onClick);
        tv_fs.setOnClickListener(this::onClick);
        tv_qq_fz.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.image_back_guanyu) {
            finish();
        } else if (id == R.id.tv_qq_fz) {
            //群号
            String s = tv_qq.getText().toString();
            // The label must contain a full-width colon, and the text after it is copied; "群号：123"
            // gives "123". Without that colon there is no split[1].
            String[] split = s.split("：");
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 将群号放到系统剪贴板里。
            cm.setText(split[1]);
            Toast.makeText(this, "复制成功！", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.tv_fs) {
            String content = et_context.getText().toString().trim();
            // Whitespace-only input counts as empty here, so only a toast appears and no request
            // is sent.
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(HelpActivity.this, "请输入您的问题和意见？", Toast.LENGTH_SHORT).show();
            } else {
                httpGetHelp();
            }
        }
    }

    private void httpGetHelp() {
        // The content is read and trimmed again at send time, while the contact is sent exactly as
        // typed, spaces included.
        String content = et_context.getText().toString().trim();
        String contact = et_lxfs.getText().toString();
        // The request body nests the three fields inside a map under the key "param", alongside
        // the app id from WeChatConstants.
        Map<String, Object> parameter = new HashMap<>();
        Map<String, String> param = new HashMap<>();
        param.put("contact", contact);
        param.put("content", content);
        param.put("appId", WeChatConstants.WECHAT_APP_ID);
        parameter.put("param", param);
        RepositoryManager.getInstance().getHomeRepository()
                .getfeedBack(this, parameter)
                .subscribe(new ProgressObserver<HelpResponseBean>(HelpActivity.this, true) {
                    @Override
                    public void _onNext(HelpResponseBean stringBaseBean) {
                        Log.e(TAG, "提交成功............: " + stringBaseBean);
                        Toast.makeText(HelpActivity.this, "提交成功！", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
