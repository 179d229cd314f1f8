package com.jalvivan.lib_ad;

/**
 * Stand-in for the ad SDK wrapper's settings (ads are not rebuilt here): the app and slot ids.
 */
public class AdConfig {
    public String adAppId;
    public String splashId;
    public String interactionExpressId;
}
