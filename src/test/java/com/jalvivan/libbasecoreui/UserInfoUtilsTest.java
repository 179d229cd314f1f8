/*
 * Robolectric tests of the UserInfoUtils singleton. Each test stores a login JSON in MMKV, calls
 * localLogin to restore it, and checks the login, phone and VIP flags. They also check the
 * EventBus events posted, which this test object collects by subscribing itself to the default
 * bus.
 */
package com.jalvivan.libbasecoreui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserInfoUtilsTest {
    /**
     * The same instance is shared across tests, so setUp clears it to start each test logged out.
     */
    private final UserInfoUtils user = UserInfoUtils.getInstance();
    private final List<EventEntity> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventEntity event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        MmkvUtils.init(RuntimeEnvironment.getApplication());
        user.clearLoginInfo();
        // Registered after the clear, so events holds only what the test itself causes.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the stored JSON: phone_active is always true, phone is quoted, and vip_type and
     * status go in as bare numbers.
     */
    private static String userJson(String phone, int vipType, int status) {
        return "{\"userInfo\":{\"phone_active\":true,\"phone\":\"" + phone + "\",\"vip_info\":{\"vip_type\":"
                + vipType + ",\"status\":" + status + "}}}";
    }

    /** Stores the user as the last session left it, then restores it as a start does. */
    private void restore(String json) {
        MmkvUtils.save(UserInfoUtils.USER_LOGIN_INFO, json);
        user.localLogin();
    }

    @Test
    public void storedUserIsRestoredAndLoginSuccessPosted() {
        String json = userJson("13800138000", 101, 0);
        restore(json);
        assertTrue(user.isLogin());
        assertTrue(user.isActivePhone());
        assertTrue(user.isPhoneNum());
        assertEquals(1, events.size());
        assertEquals(EventBusConstants.LOGIN_SUCCESS, events.get(0).code);
        // The event carries the stored JSON unchanged.
        assertEquals(json, events.get(0).data);
    }

    @Test
    public void nothingStoredOrClearedLeavesItLoggedOut() {
        user.localLogin();
        assertFalse(user.isLogin());
        assertFalse(user.isActivePhone());
        assertFalse(user.isRemoveSubscribeVip());

        restore(userJson("13800138000", 1, 0));
        user.clearLoginInfo();
        assertFalse(user.isLogin());
        // The default "x" would come back if the key were gone, so "" shows that clearing writes
        // an empty string.
        assertEquals("", MmkvUtils.get(UserInfoUtils.USER_LOGIN_INFO, "x"));
        user.localLogin();
        assertFalse(user.isLogin());
        // The single event is the one from restore; localLogin with nothing stored posts none.
        assertEquals(1, events.size());
    }

    @Test
    public void vipRemovesAdsAboveType100OnlyWhileStatusIs0() {
        restore(userJson("", 101, 0));
        // Type 101 with status 0 removes ads, the same type with status 1 does not, and type 100
        // with status 1 still answers true.
        assertTrue(user.isRemoveSubscribeVip());
        restore(userJson("", 101, 1));
        assertFalse(user.isRemoveSubscribeVip());
        restore(userJson("", 100, 1));
        assertTrue(user.isRemoveSubscribeVip());
    }

    @Test
    public void phoneNumberIsA1AndTenDigits() {
        // Eleven digits starting with 1 pass; ten or twelve digits, a leading 2, a letter or null
        // fail.
        assertTrue(user.isPhoneNumber("12345678901"));
        assertFalse(user.isPhoneNumber("1234567890"));
        assertFalse(user.isPhoneNumber("123456789012"));
        assertFalse(user.isPhoneNumber("22345678901"));
        assertFalse(user.isPhoneNumber("1234567890a"));
        assertFalse(user.isPhoneNumber(null));
    }
}
