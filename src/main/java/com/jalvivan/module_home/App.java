package com.jalvivan.module_home;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The module's access to the application context.
 */
public class App {

    public static Context getContext() {
        return Utils.getApp();
    }
}
