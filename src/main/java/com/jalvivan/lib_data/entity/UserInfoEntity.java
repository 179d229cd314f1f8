/*
 * Holds the signed-in user's phone number, its activation flag and a nested VIP record with a type
 * and a status. The classes have only getters, so their values come from whatever fills the
 * private fields directly.
 */
package com.jalvivan.lib_data.entity;

/**
 * The signed-in user as it is stored (JSON) under UserInfoUtils.USER_LOGIN_INFO.
 */
public class UserInfoEntity {
    /**
     * Null until filled; callers reading getUserInfo() must allow for that.
     */
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public static class UserInfo {
        /**
         * Defaults to false and is left so when the stored data lacks it.
         */
        private boolean phone_active;
        private String phone;
        private VipInfo vip_info;

        public boolean isPhone_active() {
            return phone_active;
        }

        public String getPhone() {
            return phone;
        }

        public VipInfo getVip_info() {
            return vip_info;
        }
    }

    /**
     * Both ints default to 0 when absent from the stored data.
     */
    public static class VipInfo {
        private int vip_type;
        private int status;

        public int getVip_type() {
            return vip_type;
        }

        public int getStatus() {
            return status;
        }
    }
}
