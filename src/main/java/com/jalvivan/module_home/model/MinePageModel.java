/*
 * Checks for a newer app version and, when the server offers one, starts an in-app update flow;
 * otherwise it shows a short toast. The version response decides the path. A missing updateV and
 * an empty url both end in the same toast, while a non-empty url is saved to preferences and
 * passed to UpdateAppUtils together with a custom dialog layout.
 */
package com.jalvivan.module_home.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.constants.WeChatConstants;
import com.jalvivan.module_home.App;
import com.jalvivan.module_home.R;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import model.UiConfig;
import model.UpdateConfig;

import update.UpdateAppUtils;

/**
 * Extends BaseViewModel without a type argument, so mView is used only through getLifecycleOwner
 * and getFragmentActivity.
 */
public class MinePageModel extends BaseViewModel {
    private final static String TAG = "MineViewModel";

    public void getAppVersion() {
        RepositoryManager.getInstance().getUserRepository().getAppVersion(mView.getLifecycleOwner(), WeChatConstants.WECHAT_APP_ID).subscribe(new ProgressObserver<AppVersionBean>(mView.getFragmentActivity(), false, false) {

            @Override
            public void _onNext(AppVersionBean appVersionBean) {
                Log.e(TAG, "onFailure" + appVersionBean);
                if (appVersionBean.updateV != null) {
                    if (!TextUtils.isEmpty(appVersionBean.url)) {
                        // The download url is saved in the private "apkUrl" preferences file under
                        // the key "apkUrl" before the update dialog starts.
                        App.getContext().getSharedPreferences("apkUrl", Context.MODE_PRIVATE).edit().putString("apkUrl", appVersionBean.url).apply();
                        UiConfig uiConfig = new UiConfig();
                        // The CUSTOM UI type pairs with the layout set next, view_update_version,
                        // which is used for the update dialog.
                        uiConfig.setUiType("CUSTOM");
                        uiConfig.setCustomLayoutId(R.layout.view_update_version);
                        final UpdateConfig updateConfig = new UpdateConfig();
                        // Only the exact string "1" forces the update. Because equals is called on
                        // the literal, a null vType falls through to non-forced: "1" gives
                        // setForce(true), while "0" or null gives false.
                        if ("1".equals(appVersionBean.vType)) {
                            updateConfig.setForce(true);
                        } else {
                            updateConfig.setForce(false);
                        }
                        UpdateAppUtils
                                .getInstance()
                                .apkUrl(appVersionBean.url)
                                .uiConfig(uiConfig)
                                .updateConfig(updateConfig)
                                .update();
                    } else {
                        Toast.makeText(mView.getFragmentActivity(), "已经是最新版本", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mView.getFragmentActivity(), "已经是最新版本", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
}
