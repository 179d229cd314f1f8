/*
 * Wraps the default MMKV instance for reading and writing String, boolean and long values by key.
 * init must run before any save or get; BaseApplication does this first.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * The app's settings store (MMKV): String, boolean and long values by key.
 */
public class MmkvUtils {
    /**
     * Null until init runs; a save or get before then throws NullPointerException.
     */
    public static MMKV mmkv;

    /**
     * Starts MMKV with the given context, then takes its default instance.
     */
    public static void init(Context context) {
        MMKV.initialize(context);
        mmkv = MMKV.defaultMMKV();
    }

    /**
     * Overloads are chosen by the value's static type: save(k, "x") stores a string, and save(k,
     * 5) widens the int to long.
     */
    public static void save(String key, String value) {
        mmkv.encode(key, value);
    }

    public static void save(String key, boolean value) {
        mmkv.encode(key, value);
    }

    public static void save(String key, long value) {
        mmkv.encode(key, value);
    }

    /**
     * Returns defaultValue when the key is absent.
     */
    public static String get(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    /**
     * get(k, false) picks this overload, while get(k, 0) resolves to the long one by widening.
     */
    public static boolean get(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    public static long get(String key, long defaultValue) {
        return mmkv.decodeLong(key, defaultValue);
    }
}
