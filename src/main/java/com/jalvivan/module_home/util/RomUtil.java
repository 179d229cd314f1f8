/*
 * Matches the device's manufacturer or brand name against fixed maker names, ignoring case.
 */
package com.jalvivan.module_home.util;

import android.os.Build;

/**
 * Tells the phone's system from its maker.
 */
public class RomUtil {

    public static boolean isVivo() {
        return check("vivo");
    }

    public static boolean isEmui() {
        return check("huawei") || check("honor");
    }

    public static boolean isOppo() {
        return check("oppo");
    }

    public static boolean isMiui() {
        return check("xiaomi");
    }

    private static boolean check(String maker) {
        // Whole-name match ignoring case, tried on both Build fields: a value that only contains
        // the maker name, with extra words, does not match.
        return maker.equalsIgnoreCase(Build.MANUFACTURER) || maker.equalsIgnoreCase(Build.BRAND);
    }
}
