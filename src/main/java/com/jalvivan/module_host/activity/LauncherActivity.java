/*
 * Runs the launch flow. initView asks the view model for the app version. returnAppVersion reads a
 * per-channel privacy policy and an ad switch from the response, stores both in MMKV, and then
 * either logs in at once or first shows a privacy dialog whose confirm starts third-party SDKs.
 * The login result comes back through returnToken, which saves the token and opens MainActivity,
 * after a splash ad when the stored ad flag is true. KEY_PRIVACY and KEY_AD_FLAG carry state
 * between these steps, and clearSwitch resets both on every launch so that the version response
 * always writes onto cleared values.
 */
package com.jalvivan.module_host.activity;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_ad.AdShowUtils;
import com.jalvivan.libbasecoreui.BaseApplication;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.constants.ConfigConstants;
import com.jalvivan.libbasecoreui.constants.WeChatConstants;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyDialogBuilder;
import com.jalvivan.libbasecoreui.utils.PrivacyDialogConfig;
import com.jalvivan.libbasecoreui.widget.PrivacyAgreementDialog;
import com.jalvivan.module_host.R;
import com.jalvivan.module_host.databinding.ActivityLauncherBinding;
import com.jalvivan.module_host.view.LauncherView;
import com.jalvivan.module_host.viewmodel.LauncherViewModel;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

@CreateViewModel(LauncherViewModel.class)
public class LauncherActivity extends BaseMVVMActivity<LauncherViewModel, ActivityLauncherBinding> implements LauncherView {
    /**
     * MMKV key under which the time of the last permission request is stored, in milliseconds
     * since the epoch.
     */
    public static final String KEY_LAST_APPLY_PERMISSION_TIME = "permission_last_time";
    private RxPermissions rxPermissions;
    private Disposable dispose;
    private FrameLayout mSplashContainer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void initView() {
        super.initView();
        // When this activity is not the root of its task, it closes at once and none of the launch
        // flow runs.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        rxPermissions = new RxPermissions(this);
        // With no WeChat app id the method stops after the toast; getAppVersion is never called,
        // so the flow never reaches login or MainActivity.
        if (TextUtils.isEmpty(WeChatConstants.WECHAT_APP_ID)) {
            ToastUtils.showShort("请填写微信appId");
            return;
        }
        // The switches are cleared before the version request so that returnAppVersion writes onto
        // reset values.
        clearSwitch();
        mViewModel.getAppVersion();
        // The splash ad container that returnToken later hands to the ad loader.
        mSplashContainer = findViewById(R.id.splashAdContainer);
    }

    //每次进入启动页，先清除开关 开关由接口返回
    private void clearSwitch() {
        MmkvUtils.save("KEY_PRIVACY", "");//清除隐私协议模式
        MmkvUtils.save("KEY_AD_FLAG", false);//清除广告状态
    }

    @Override
    public void returnToken(String token) {
        UserInfoUtils.getInstance().setToken(token);//保存返回的token
        // A missing key reads as false, so the ad is skipped unless returnAppVersion stored true.
        if (MmkvUtils.get("KEY_AD_FLAG", false)) {
            // goMain is passed as the callback, so MainActivity opens from the ad loader rather
            // than directly.
            AdShowUtils.getInstance().loadSplashAd(this, mSplashContainer, this::goMain);
        } else {
            goMain();
        }
    }

    //获取版本信息 这里直接拿来做广告开关和隐私政策弹窗开关
    @Override
    public void returnAppVersion(AppVersionBean bean) {
        // The switches must be saved first, because showDialog reads KEY_PRIVACY from storage.
        getSwitchKey(bean);
        showDialog();
    }

    private void getSwitchKey(AppVersionBean bean) {
        //动态拿 开关
        String privacyNow = "";
        // A channel that is not in this list leaves privacyNow empty, and the empty string is
        // saved as the policy.
        switch (AppConfigInfo.CHANNEL) {
            case "yyb":
                privacyNow = bean.tencent;
                break;
            case "sanxing":
                privacyNow = bean.samsung;
                break;
            case "xiaomi":
                privacyNow = bean.millet;
                break;
            case "huawei":
                privacyNow = bean.huawei;
                break;
            case "vivo":
                privacyNow = bean.vivo;
                break;
            case "oppo":
                privacyNow = bean.oppo;
                break;
            case "meizu":
                privacyNow = bean.meizu;
                break;
        }

        MmkvUtils.save("KEY_PRIVACY", privacyNow);//保存当前渠道的隐私协议模式
        //广告开关逻辑
        if ("NONE".equals(bean.startAdFlag)) {
            MmkvUtils.save("KEY_AD_FLAG", false);
        } else if ("CSJ".equals(bean.startAdFlag)) {
            //CSJ加上版本号判断
            try {
                // For CSJ the ad shows only when the server's adversionCode differs from this
                // build's VERSION_CODE; for example, "12" against VERSION_CODE 12 stores false,
                // while "13" stores true.
                long network = Integer.parseInt(bean.adversionCode);
                if (AppConfigInfo.VERSION_CODE == network) {
                    MmkvUtils.save("KEY_AD_FLAG", false);
                } else {
                    MmkvUtils.save("KEY_AD_FLAG", true);
                }
            } catch (Exception e) {
                e.printStackTrace();
                MmkvUtils.save("KEY_AD_FLAG", false);
            }
        }
    }

    //显示隐私政策
    private void showDialog() {
        // When the privacyDialogIsShow flag is stored as true, the dialog is skipped and login
        // starts directly; the default of false shows the dialog.
        boolean privacyDialogIsShow = MmkvUtils.get(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), false);
        if (privacyDialogIsShow) {
            getToken();
        } else {
            PrivacyAgreementDialog privacyAgreementDialog = PrivacyDialogBuilder.create(LauncherActivity.this)
                    .setReplayCompanyName(AppConfigInfo.APP_COMPANY)
                    .setReplayAppName(AppConfigInfo.APP_NAME)
                    .setCustomJump(false)
                    .setPolicy(MmkvUtils.get("KEY_PRIVACY", ""))
                    .setPrivacyDialogListener(new PrivacyDialogConfig.PrivacyDialogListener() {
                        @Override
                        public void cancel() {
                            // Declining the policy closes the launcher without logging in.
                            finish();
                        }

                        @Override
                        public void confirm() {
                            // Third-party SDKs start only after the user agrees, and before login
                            // begins.
                            BaseApplication.getApplication().initThirdSdk();
                            getToken();
                        }

                        @Override
                        public void clickAgreementText() {
                        }

                        @Override
                        public void clickPrivacyText() {
                        }
                    })
                    .build();

            // The dialog can't be dismissed, so the user has to choose cancel or confirm.
            privacyAgreementDialog.setCancelable(false);
            privacyAgreementDialog.show();
        }
    }

    protected void hideBottomUIMenu() {
        //隐藏底部导航栏
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            View v = getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    private void applyPermission() {
        // Below Android 6.0 there is no runtime permission prompt, so login proceeds directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                getToken();
            } else {
                // 只有Android6.0上才执行权限申请
                if (checkIsShowApplyPermission()) {
                    // getToken runs whether or not the permission is granted, and the request time
                    // is saved as soon as the prompt is issued, not when the user answers.
                    dispose = rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(granted -> getToken());
                    savePermissionApplyTime();
                } else {
                    LogUtils.d("未到下一次权限申请时间------------------>不申请权限");
                    getToken();
                }
            }
        } else {
            getToken();
        }
    }

    private void getToken() {
        mViewModel.login();
    }

    /**
     * finish comes after navigation so that the launcher is not left behind MainActivity.
     */
    private void goMain() {
        ARouter.getInstance().build("/route/common/MainActivity").navigation();
        finish();
    }

    // 保存权限申请时间
    public void savePermissionApplyTime() {
        MmkvUtils.save(KEY_LAST_APPLY_PERMISSION_TIME, System.currentTimeMillis());
    }

    // 每天只动态申请一次
    public boolean checkIsShowApplyPermission() {
        // The default of 0 makes diff on the first run the whole current epoch time, so the first
        // check always allows a request.
        long lastTime = MmkvUtils.get(KEY_LAST_APPLY_PERMISSION_TIME, 0L);
        long currentTimeMillis = System.currentTimeMillis();
        long diff = currentTimeMillis - lastTime;
        // The interval is one minute in debug builds and one day otherwise; for a request made two
        // hours ago, diff is 7,200,000, which is below 86,400,000, so it returns false.
        long interval = AppConfigInfo.APP_DEBUG ? 1000 * 60 : 24 * 60 * 60 * 1000;
        LogUtils.d("当前权限间隔多少毫秒：" + diff + " 当前毫秒数：" + currentTimeMillis + " 上次时间：" + lastTime + "最小间隔：" + interval + " 是否申请权限：" + (diff > interval));
        return diff > interval;
    }
}
