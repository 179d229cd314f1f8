/*
 * Read-only holder for one item. The class never assigns its fields, so the strings stay null
 * unless they are filled from outside.
 */
package com.wellemex.libdatarepository.bean;

/**
 * One item: content is its video url, or the HTML of a news item.
 */
public class FeaturedBean {
    private String id;
    private String name;
    private String content;
    private String stDesc;
    private String coverImgUrl;
    /**
     * Counts stay 0 when never set.
     */
    private int viewTimes;
    private int starTimes;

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

    public int getViewTimes() {
        return viewTimes;
    }

    public int getStarTimes() {
        return starTimes;
    }
}
