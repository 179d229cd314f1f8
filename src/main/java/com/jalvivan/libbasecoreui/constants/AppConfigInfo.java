package com.jalvivan.libbasecoreui.constants;

/**
 * This build's values, written by the application at start so that modules can read them.
 */
public class AppConfigInfo {
    public static String APPLICATION_ID = "";
    public static int VERSION_CODE;
    public static String CHANNEL = "";
    public static String APP_COMPANY = "";
    public static boolean APP_DEBUG;
    public static String APP_NAME = "";
}
