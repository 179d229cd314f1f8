/*
 * Checks that PrivacyActivity puts into its WebView the policy HTML that the backend returns for
 * the phone's manufacturer. The test calls Phone.backend() first, builds a new activity for each
 * maker, and ends the process after each test.
 */
package com.jalvivan.module_home;

import android.webkit.WebView;

import com.jalvivan.module_home.activity.PrivacyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowWebView;

import testsupport.Phone;
import testsupport.Wait;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    @After
    public void tearDown() {
        Phone.endProcess();
    }

    /** The policy shown is the backend's text for the phone's maker. */
    @Test
    public void showsThePolicyOfThePhonesMaker() {
        Phone.backend();
        assertEquals("<h3>隐私政策（vivo）</h3><p>我们仅收集设备标识用于登录。</p>", policy("vivo"));
        assertEquals("<h3>隐私政策（小米）</h3><p>我们仅收集设备标识用于登录。</p>", policy("Xiaomi"));
    }

    /**
     * Sets the manufacturer before the activity is built, so the activity already sees it during
     * setup. It then waits until the WebView has been given HTML through loadDataWithBaseURL and
     * returns that last HTML.
     */
    private static String policy(String maker) {
        ShadowBuild.setManufacturer(maker);
        PrivacyActivity screen = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        ShadowWebView web = shadowOf((WebView) screen.findViewById(R.id.webView_price));
        Wait.until(() -> web.getLastLoadDataWithBaseURL() != null);
        return web.getLastLoadDataWithBaseURL().data;
    }
}
