package com.jalvivan.module_home.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.jalvivan.libbasecoreui.utils.MyStatusBarUtils;

import java.lang.reflect.Method;

/**
 * Status bar helpers.
 */
public class UITools {

    /**
     * Lays the content under a transparent status bar.
     */
    public static void makeStatusBarTransparent(Activity activity) {
        MyStatusBarUtils.setStatusBar(activity, "#00000000");
    }

    /**
     * On MIUI, dark (true) or light status bar text: MIUI's own window flag, and the standard
     * light-status-bar flag that later MIUI versions follow.
     */
    public static void setMIUI(Activity activity, boolean dark) {
        if (!RomUtil.isMiui()) {
            return;
        }
        Window window = activity.getWindow();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int flag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            setExtraFlags.invoke(window, dark ? flag : 0, flag);
        } catch (Exception e) {
            // not the MIUI window class
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int vis = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(dark ? vis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : vis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
