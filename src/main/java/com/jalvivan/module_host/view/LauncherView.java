/*
 * Declares the callbacks a launcher screen implements to receive the app version and a login
 * token.
 */
package com.jalvivan.module_host.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.AppVersionBean;

public interface LauncherView extends BaseMVVMView {
    //获取应用版本
    void returnAppVersion(AppVersionBean bean);

    void returnToken(String token);
}
