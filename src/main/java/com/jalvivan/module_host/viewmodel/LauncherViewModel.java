/*
 * Issues two repository requests for the attached view and hands each successful result back
 * through the LauncherView callbacks. Both calls read mView for the lifecycle owner and the
 * activity, so a view must be attached before either is called. Only the success path is
 * overridden here.
 */
package com.jalvivan.module_host.viewmodel;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.constants.WeChatConstants;
import com.jalvivan.libbasecoreui.utils.DeviceIdUtil;
import com.jalvivan.module_host.view.LauncherView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

public class LauncherViewModel extends BaseViewModel<LauncherView> {

    public void login() {
        // The login request body holds the app id constant, a fixed type of "2", and the device
        // UUID as unionInfo.
        Map<String, Object> map = new HashMap<>();
        map.put("appId", WeChatConstants.WECHAT_APP_ID);
        map.put("type", "2");
        map.put("unionInfo", DeviceIdUtil.getDeviceUUID());
        // The request is tied to the view's lifecycle owner, and the two false flags are passed to
        // ProgressObserver unchanged.
        RepositoryManager.getInstance().getUserRepository().getUserLogin(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), false, false) {

            @Override
            public void _onNext(String result) {
                // The raw string result is forwarded as the token without any parsing.
                mView.returnToken(result);
            }
        });
    }

    /*获取应用版本信息*/
    public void getAppVersion() {
        // Asks for version info for the same app id constant used by login.
        RepositoryManager.getInstance().getUserRepository().getAppVersion(mView.getLifecycleOwner(), WeChatConstants.WECHAT_APP_ID).subscribe(new ProgressObserver<AppVersionBean>(mView.getFragmentActivity(), false, false) {

            @Override
            public void _onNext(AppVersionBean result) {

                mView.returnAppVersion(result);

            }

        });
    }


}
