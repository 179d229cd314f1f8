package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the analytics SDK (its bytecode can't load under Robolectric): page visits are
 * accepted and not reported anywhere.
 */
public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
