package com.jalvivan.lib_data.constants;

/**
 * Codes of the EventBus events that the modules post to each other.
 */
public class EventBusConstants {
    public static final int LOGIN_SUCCESS = 1001;
}
