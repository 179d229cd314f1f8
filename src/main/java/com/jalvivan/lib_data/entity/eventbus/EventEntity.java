package com.jalvivan.lib_data.entity.eventbus;

/**
 * An EventBus event: its code from EventBusConstants and what goes with it.
 */
public class EventEntity {
    public final int code;
    public final Object data;

    public EventEntity(int code, Object data) {
        this.code = code;
        this.data = data;
    }
}
