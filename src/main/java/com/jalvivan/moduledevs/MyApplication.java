/*
 * Supplies the base application with build-time values: the debug flag, the channel taken from the
 * build flavor, and app info copied into AppConfigInfo's static fields. After the base third-party
 * setup runs, an ad configuration is built and registered.
 */
package com.jalvivan.moduledevs;

import com.jalvivan.lib_ad.AdConfig;
import com.jalvivan.lib_ad.AdShowUtils;
import com.jalvivan.libbasecoreui.BaseApplication;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;

public class MyApplication extends BaseApplication {

    @Override
    public boolean appIsDebug() {
        return BuildConfig.DEBUG;
    }

    @Override
    public String getChannel() {
        return BuildConfig.FLAVOR;
    }

    @Override
    public void initNormalSdk() {
        super.initNormalSdk();
        // Runs after the base setup, so AppConfigInfo's fields are filled only once initNormalSdk
        // has been called.
        initAppInfo();
    }

    @Override
    public void initThirdSdk() {
        super.initThirdSdk();
        // The builder chain ends in builder(), which returns the AdConfig passed to initAdConfig
        // along with this application and false.
        AdConfig adConfig = new AdShowUtils.AdConfigBuilder().setAdAppId("YOUR_AD_APP_ID").setSplashId("YOUR_SPLASH_ID").setInteractionExpressId("YOUR_INTERACTION_EXPRESS_ID").builder();
        AdShowUtils.getInstance().initAdConfig(this, false, adConfig);
    }

    private void initAppInfo() {
        AppConfigInfo.APPLICATION_ID = BuildConfig.APPLICATION_ID;
        AppConfigInfo.VERSION_CODE = BuildConfig.VERSION_CODE;
        AppConfigInfo.CHANNEL = BuildConfig.FLAVOR;
        AppConfigInfo.APP_COMPANY = BuildConfig.COMPANY_NAME;
        AppConfigInfo.APP_DEBUG = BuildConfig.DEBUG;
        AppConfigInfo.APP_NAME = BuildConfig.APP_NAME;
    }
}
