/*
 * Holds one policy text per phone maker, each read through its own getter. A field that is never
 * set yields null.
 */
package com.wellemex.libdatarepository.bean;

/**
 * The privacy policy HTML for each phone maker.
 */
public class PrivacyBean {
    private String vivo;
    private String huawei;
    private String oppo;
    private String millet;
    private String tencent;

    public String getVivo() {
        return vivo;
    }

    public String getHuawei() {
        return huawei;
    }

    public String getOppo() {
        return oppo;
    }

    public String getMillet() {
        return millet;
    }

    public String getTencent() {
        return tencent;
    }
}
