package com.wellemex.libdatarepository.bean;

/**
 * The read that was recorded.
 */
public class ReadBean {
    public String resId;
    public long addTime;
}
