package com.jalvivan.libbasecoreui.utils;

import android.text.TextUtils;

import java.util.UUID;

/**
 * This device's id: a UUID made on first use and kept in the settings store, the same on every start.
 */
public class DeviceIdUtil {
    private static final String KEY_DEVICE_UUID = "KEY_DEVICE_UUID";

    public static String getDeviceUUID() {
        String uuid = MmkvUtils.get(KEY_DEVICE_UUID, "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            MmkvUtils.save(KEY_DEVICE_UUID, uuid);
        }
        return uuid;
    }
}
