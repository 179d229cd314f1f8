/*
 * Holds the signed-in user's profile in memory in one shared instance and answers login, phone and
 * VIP questions from it, while the token and the saved login JSON live in MMKV. localLogin
 * restores the profile from the saved JSON and posts a LOGIN_SUCCESS event, setUserInfoEntity
 * installs a profile, and clearLoginInfo drops both the in-memory profile and the saved JSON. The
 * query methods read only the in-memory profile, so they return false until localLogin or
 * setUserInfoEntity has run.
 */
package com.jalvivan.libbasecoreui.user;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.UserInfoEntity;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class UserInfoUtils {

    /**
     * MMKV key for the saved login JSON that localLogin reads and clearLoginInfo blanks.
     */
    public static final String USER_LOGIN_INFO = "USER_LOGIN_INFO";
    private UserInfoEntity userInfoEntity;

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile UserInfoUtils instance;

    public static UserInfoUtils getInstance() {
        if (instance == null) {
            synchronized (UserInfoUtils.class) {
                if (instance == null) {
                    instance = new UserInfoUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Null is ignored, so this cannot log the user out; only clearLoginInfo resets the profile.
     */
    public void setUserInfoEntity(UserInfoEntity userInfoEntity) {
        if (userInfoEntity != null) {
            this.userInfoEntity = userInfoEntity;
        }

    }


    public UserInfoEntity getUserInfoEntity() {
        return userInfoEntity;
    }


    public String getToken() {
        return MmkvUtils.get("token", "");
    }

    public void setToken(String Token) {
        MmkvUtils.save("token", Token);
    }

    public void clearLoginInfo() {
        userInfoEntity = null;
        // Writes an empty string instead of removing the key, which localLogin treats like a
        // missing entry through TextUtils.isEmpty; the token key is left as it is.
        MmkvUtils.mmkv.encode(USER_LOGIN_INFO, "");
    }


    /**
     * Based only on the in-memory profile, so after a restart this stays false until localLogin
     * succeeds.
     */
    public boolean isLogin() {
        return userInfoEntity != null;
    }

    /**
     * 是否已经绑定手机号
     */
    public boolean isActivePhone() {

        if (userInfoEntity == null) {
            return false;
        }
        if (userInfoEntity.getUserInfo() == null) {
            return false;
        }
        return userInfoEntity.getUserInfo().isPhone_active();
    }

    /**
     * 移除订阅广告
     */
    public boolean isRemoveSubscribeVip() {

        if (userInfoEntity == null) {
            return false;
        }
        if (userInfoEntity.getUserInfo() == null) {
            return false;
        }
        // Types above 100 count only while status is 0: type 101 with status 0 gives true and with
        // status 1 gives false, while type 100 or below gives true whatever the status.
        if (userInfoEntity.getUserInfo().getVip_info().getVip_type() > 100) {
            if (userInfoEntity.getUserInfo().getVip_info().getStatus() == 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }

    }

    /**
     * 判断是否有手机号码
     */
    public boolean isPhoneNum() {
        if (userInfoEntity == null) {
            return false;
        }
        if (userInfoEntity.getUserInfo() == null) {
            return false;
        }

        return isPhoneNumber(userInfoEntity.getUserInfo().getPhone());
    }

    /**
     * 判断是否为手机号码格式
     */
    public boolean isPhoneNumber(String phone) {
        if (phone == null) {
            return false;
        }
        // matches() needs the whole string to fit, so it must be exactly 11 digits starting with
        // 1; a leading plus sign, a space or a 12th digit fails.
        String strPattern = "^1[\\d]{10}";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    public void localLogin() {
        // 检查MMKV中存储的信息是否为空
        //有存储用户信息，直接登录
        try {

            String LoginInfo = MmkvUtils.mmkv.decodeString(USER_LOGIN_INFO);
            if (!TextUtils.isEmpty(LoginInfo)) {
                LogUtils.d("本地存储的信息：");
                //自动登录，保存用户信息
                UserInfoEntity userInfoEntity = GsonUtils.getGson().fromJson(LoginInfo, new TypeToken<UserInfoEntity>() {
                }.getType());
                if (userInfoEntity != null) {
                    LogUtils.d("本地登录成功");
                    setUserInfoEntity(userInfoEntity);

                    // The event carries the raw saved JSON string, not the parsed entity.
                    EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS, LoginInfo));

                }
            } else {
                LogUtils.d("本地存储的信息为空-------》：");
            }
        } catch (Exception e) {
            LogUtils.d("本地登录失败。。。。");
        }

    }
}
