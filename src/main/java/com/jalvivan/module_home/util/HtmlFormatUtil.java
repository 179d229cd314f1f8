package com.jalvivan.module_home.util;

/**
 * Fits news HTML to the phone: the page takes the device width and images scale down to it.
 */
public class HtmlFormatUtil {

    public static String getNewContent(String htmltext) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100% !important;height:auto !important;}</style></head><body>"
                + htmltext + "</body></html>";
    }
}
