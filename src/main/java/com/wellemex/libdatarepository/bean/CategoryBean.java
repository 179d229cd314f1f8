package com.wellemex.libdatarepository.bean;

/**
 * A game category; its id is the type that the category's items carry, detail its image url.
 */
public class CategoryBean {
    private String id;
    private String name;
    private String detail;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }
}
