package com.wellemex.libcore.manager;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Status bar of the screens: its colour or transparency, and whether the content keeps clear of it.
 */
public class SystemBarManager {
    private static final SystemBarManager INSTANCE = new SystemBarManager();

    public static SystemBarManager getInstance() {
        return INSTANCE;
    }

    /**
     * colorRes is a colour resource id. A transparent bar lets the content draw beneath it; with
     * fitsSystemWindows the content is padded clear of the bars.
     */
    public void initStateBar(Activity activity, int colorRes, boolean transparent, boolean fitsSystemWindows) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (transparent) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
        window.getDecorView().findViewById(android.R.id.content).setFitsSystemWindows(fitsSystemWindows);
    }

    /**
     * The bar settings live in the activity's own window and go with it, so nothing is held here
     * to clear.
     */
    public void clearTintManager(Activity activity) {
    }
}
