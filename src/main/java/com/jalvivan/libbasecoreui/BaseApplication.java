package com.jalvivan.libbasecoreui;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.libbasecoreui.constants.ConfigConstants;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;

/**
 * The app's Application base: the SDKs every start needs, and those that wait for privacy consent.
 */
public abstract class BaseApplication extends Application {
    private static BaseApplication application;

    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        initNormalSdk();
        // Once the user has agreed, later starts bring up the consent-bound SDKs straight away;
        // otherwise LauncherActivity does it when the user agrees.
        if (MmkvUtils.get(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), false)) {
            initThirdSdk();
        }
    }

    public abstract boolean appIsDebug();

    public abstract String getChannel();

    /**
     * Needs no consent: the settings store, the router, then the user stored by the last session.
     */
    public void initNormalSdk() {
        MmkvUtils.init(this);
        if (appIsDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        UserInfoUtils.getInstance().localLogin();
    }

    /**
     * SDKs that may start only after the privacy consent; the app adds its own in an override.
     */
    public void initThirdSdk() {
    }
}
