/*
 * One shared instance keeps the AdConfig given to initAdConfig, and AdConfigBuilder fills a single
 * AdConfig that builder() returns as it is, so setter calls made afterwards still change it.
 */
package com.jalvivan.lib_ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK wrapper (ads are not rebuilt here): it shows no ad. The splash call
 * goes straight on to its listener, and the interstitial request shows nothing.
 */
public class AdShowUtils {
    private static final String TAG = "AdShowUtils";
    private static final AdShowUtils INSTANCE = new AdShowUtils();
    private AdConfig adConfig;

    public interface SplashAdListener {
        void onSplashAdFinish();
    }

    public static AdShowUtils getInstance() {
        return INSTANCE;
    }

    public void initAdConfig(Context context, boolean debug, AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public void loadSplashAd(Activity activity, FrameLayout container, SplashAdListener listener) {
        Log.d(TAG, "splash ad (stand-in, none shown)");
        listener.onSplashAdFinish();
    }

    public void loadInteractionAd(Activity activity, String codeId) {
        Log.d(TAG, "interstitial ad " + codeId + " (stand-in, none shown)");
    }

    public static class AdConfigBuilder {
        private final AdConfig config = new AdConfig();

        public AdConfigBuilder setAdAppId(String adAppId) {
            config.adAppId = adAppId;
            return this;
        }

        public AdConfigBuilder setSplashId(String splashId) {
            config.splashId = splashId;
            return this;
        }

        public AdConfigBuilder setInteractionExpressId(String interactionExpressId) {
            config.interactionExpressId = interactionExpressId;
            return this;
        }

        public AdConfig builder() {
            return config;
        }
    }
}
