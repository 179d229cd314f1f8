/*
 * Sets the status bar to one colour and lets the activity's content draw beneath it.
 */
package com.jalvivan.libbasecoreui.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour; the screen's content is laid out under the bar.
 */
public class MyStatusBarUtils {

    /**
     * color is parsed by Color.parseColor, such as "#FFFFFF" or "#80000000"; an unknown form
     * throws IllegalArgumentException.
     */
    public static void setStatusBar(Activity activity, String color) {
        Window window = activity.getWindow();
        // A translucent status bar would override the colour set below, so it is turned off.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The content starts at the screen's top edge, so layouts must leave room for the bar
        // themselves.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Takes effect because the system bar background flag was added above.
        window.setStatusBarColor(Color.parseColor(color));
    }
}
