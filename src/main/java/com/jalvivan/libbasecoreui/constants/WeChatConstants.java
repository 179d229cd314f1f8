package com.jalvivan.libbasecoreui.constants;

/**
 * The WeChat open platform app id, also the app id this app sends to its backend.
 */
public class WeChatConstants {
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
}
