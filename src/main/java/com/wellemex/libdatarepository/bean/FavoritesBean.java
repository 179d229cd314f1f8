package com.wellemex.libdatarepository.bean;

/**
 * The favourite that was added or removed.
 */
public class FavoritesBean {
    public String resId;
    public long addTime;
}
