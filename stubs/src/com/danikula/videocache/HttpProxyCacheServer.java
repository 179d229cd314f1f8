package com.danikula.videocache;

import android.content.Context;

/**
 * Stand-in for the video cache's local proxy: no caching proxy runs here, so the url is handed back
 * unchanged and the player reads it directly.
 */
public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
