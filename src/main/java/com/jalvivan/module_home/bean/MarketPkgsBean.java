package com.jalvivan.module_home.bean;

import android.graphics.drawable.Drawable;

/**
 * An installed app market: its package, its name and its icon for the market grid.
 */
public class MarketPkgsBean {
    private final String pkgName;
    private final String name;
    private final Drawable icon;

    public MarketPkgsBean(String pkgName, String name, Drawable icon) {
        this.pkgName = pkgName;
        this.name = name;
        this.icon = icon;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }
}
