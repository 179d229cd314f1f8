package com.jalvivan.lib_net;

/**
 * The backend's address: one setting, the system property api.base.url (runs and tests point it
 * at the backend stand-in on this machine).
 */
public class HttpConfig {
    public static final String BASE_URL_PROPERTY = "api.base.url";

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8089/");
    }
}
