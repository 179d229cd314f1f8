/*
 * Read-only holder for one history entry. The class never assigns its fields, so each one stays
 * null unless it is filled from outside.
 */
package com.wellemex.libdatarepository.bean;

/**
 * One item of the user's reading history.
 */
public class ReadHistoryBean {
    private String id;
    private String name;
    private String content;
    private String stDesc;
    private String coverImgUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getStDesc() {
        return stDesc;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }
}
