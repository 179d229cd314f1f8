/*
 * Defines route path strings for the user module's screens, one provider and two fragments. Every
 * path shares one prefix, so every path starts with /usermodule/route/.
 */
package com.jalvivan.module_route;

public class UserModuleRoute {

    /**
     * Changing this prefix changes every path below; for example, USER_LOGIN resolves to
     * /usermodule/route/USER_LOGIN. Callers and targets must agree on the full string.
     */
    private static final String PREFIX = "/usermodule/route/";

    public static final String USER_REGISTER = PREFIX + "USER_REGISTER";
    public static final String USER_LOGIN = PREFIX + "USER_LOGIN";
    public static final String USER_FORGET_PASSWORD = PREFIX + "USER_FORGET_PASSWORD";
    public static final String USER_PASSWORD_SET_ACTIVITY = PREFIX + "USER_PASSWORD_SET_ACTIVITY";
    public static final String USER_SEND_CODE_ACTIVITY = PREFIX + "USER_SEND_CODE_ACTIVITY";
    public static final String USER_BIND_PHONE_ACTIVITY = PREFIX + "USER_BIND_PHONE_ACTIVITY";
    public static final String USER_INFO_ACTIVITY = PREFIX + "USER_INFO_ACTIVITY";
    public static final String USER_OPEN_VIP_ACTIVITY = PREFIX + "USER_OPEN_VIP_ACTIVITY";
    public static final String USER_DELETE_ACCOUNT = PREFIX + "USER_DELETE_ACCOUNT";
    public static final String USER_SETTING_ACTIVITY = PREFIX + "USER_SETTING_ACTIVITY";
    public static final String USER_EXPORT_PROVIDER = PREFIX + "USER_EXPORT_PROVIDER";

    /**
     * Fragment routes use the same prefix as the activity routes; only the FRAGMENT_ part of the
     * name sets them apart.
     */
    public static final String FRAGMENT_USER_MINE_SEANCE = PREFIX + "FRAGMENT_USER_MINE_SEANCE";
    public static final String FRAGMENT_USER_MINE_DRAFTS = PREFIX + "FRAGMENT_USER_MINE_DRAFTS";

}
