/*
 * Creates one HttpProxyCacheServer on the first call and returns that same instance afterwards.
 */
package com.jalvivan.module_home.util;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

/**
 * Holds the app's one video cache proxy.
 */
public class ProxyVideoCacheManager {
    private static HttpProxyCacheServer sharedProxy;

    private ProxyVideoCacheManager() {
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        if (sharedProxy == null) {
            // The application context keeps the long-lived proxy from holding an Activity.
            sharedProxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return sharedProxy;
    }
}
