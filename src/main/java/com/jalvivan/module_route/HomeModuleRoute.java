/*
 * Defines route path constants for home module pages, each built from the shared /home/route/
 * prefix.
 */
package com.jalvivan.module_route;

public class HomeModuleRoute {

    private static final String PREFIX = "/home/route/";

    public static final String HOME_PAGE = PREFIX + "HOME_PAGE";
    public static final String NEWS_PAGE = PREFIX + "NEWS_PAGE";
    public static final String MINE_PAGE = PREFIX + "MINE_PAGE";

}
