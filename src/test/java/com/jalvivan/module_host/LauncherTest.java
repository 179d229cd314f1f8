/*
 * Drives the app from LauncherActivity through a phone-like start. The privacy dialog leads to
 * login and to MainActivity with its three tabs, and a stored consent skips the dialog on later
 * starts. Ad and version behaviour comes from the backend's data file, which a test can swap
 * through BackendServer.DATA_PROPERTY. After each test the property is cleared and
 * Phone.endProcess() runs, so the next test starts from the default data file.
 */
package com.jalvivan.module_host;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvivan.backendstub.BackendServer;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.constants.ConfigConstants;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.fragment.HomePageFragment;
import com.jalvivan.module_home.fragment.MinePageFragment;
import com.jalvivan.module_home.fragment.NewsPageFragment;
import com.jalvivan.module_home.model.HomePageModel;
import com.jalvivan.module_host.activity.LauncherActivity;
import com.jalvivan.module_host.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import testsupport.Phone;
import testsupport.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * MMKV key under which the privacy consent is kept; the tests read it with false as the
     * default, so a missing key counts as no consent.
     */
    private static final String CONSENT = ConfigConstants.MMKVKEY.privacyDialogIsShow.name();

    @After
    public void tearDown() {
        System.clearProperty(BackendServer.DATA_PROPERTY);
        Phone.endProcess();
    }

    /**
     * One run covers two starts. The first needs the dialog and confirming it must store the
     * consent, a token, the channel and the privacy URL. The second must reach MainActivity with
     * no new dialog shown.
     */
    @Test
    public void firstStartAgreedLogsInAndOpensTheTabsAndASecondStartSkipsTheDialog() {
        LauncherActivity launcher = Phone.launch().get();
        Phone.privacyDialog().findViewById(com.jalvivan.libbasecoreui.R.id.btnConfirm).performClick();
        Phone.awaitNextScreen();
        assertTrue(launcher.isFinishing());
        assertTrue(MmkvUtils.get(CONSENT, false));
        assertNotEquals("", UserInfoUtils.getInstance().getToken());
        assertEquals("vivo", AppConfigInfo.CHANNEL);
        // The stored privacy address is the server's base URL plus page/privacy.html, so it
        // changes with the port the server started on.
        assertEquals(BackendServer.start() + "page/privacy.html", MmkvUtils.get("KEY_PRIVACY", ""));

        MainActivity main = Phone.next(MainActivity.class).get();
        assertTrue(ShadowLog.getLogsForTag("AdShowUtils").stream().anyMatch(l -> l.msg.contains("main_chaping_ad")));
        ViewPager pager = main.findViewById(R.id.viewPager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals(3, pages.getCount());
        assertTrue(pages.getItem(0) instanceof HomePageFragment);
        assertTrue(pages.getItem(1) instanceof NewsPageFragment);
        assertTrue(pages.getItem(2) instanceof MinePageFragment);
        ViewGroup bar = main.findViewById(R.id.bbl);
        // Tapping the third bar child must move the pager to page 2 and leave only that child
        // selected, which the check on child 0 confirms.
        bar.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(bar.getChildAt(2).isSelected());
        assertFalse(bar.getChildAt(0).isSelected());

        // The dialog count is taken before the second launch, so an equal count afterwards proves
        // the stored consent kept the dialog from showing again.
        int dialogs = ShadowDialog.getShownDialogs().size();
        LauncherActivity second = Phone.launch().get();
        Phone.awaitNextScreen();
        assertTrue(second.isFinishing());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        Phone.next(MainActivity.class);
    }

    @Test
    public void cancelClosesTheLauncher() {
        LauncherActivity launcher = Phone.launch().get();
        Phone.privacyDialog().findViewById(com.jalvivan.libbasecoreui.R.id.btnCancel).performClick();
        assertTrue(launcher.isFinishing());
        // Cancel must not store consent, and no further activity may have been started.
        assertFalse(MmkvUtils.get(CONSENT, false));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theAdSwitchShowsTheSplashAdOnlyForCsjWithAnotherVersionCode() throws IOException {
        // Reaches MainActivity once first. Each launch in the loop then goes on to the next screen
        // without anyone answering the dialog.
        Phone.startToMain();
        // Each row holds the startAdFlag, the adversionCode and whether a splash is expected. Only
        // CSJ with 2 expects it; CSJ with 1 or with the non-numeric v2, and NONE with 2, do not.
        String[][] cases = {{"CSJ", "2", "true"}, {"CSJ", "1", "false"}, {"NONE", "2", "false"}, {"CSJ", "v2", "false"}};
        for (String[] ad : cases) {
            useVersion(ad[0], ad[1]);
            // Logs are cleared per case so that only this launch's AdShowUtils lines are searched
            // for a splash entry.
            ShadowLog.clear();
            Phone.launch();
            Phone.awaitNextScreen();
            Phone.next(MainActivity.class);
            boolean splash = ShadowLog.getLogsForTag("AdShowUtils").stream().anyMatch(l -> l.msg.startsWith("splash"));
            assertEquals(ad[0] + " " + ad[1], Boolean.parseBoolean(ad[2]), splash);
            // The KEY_AD_FLAG value stored in MMKV must agree with whether the splash was shown.
            assertEquals(Boolean.parseBoolean(ad[2]), MmkvUtils.get("KEY_AD_FLAG", false));
        }
    }

    /**
     * Copies stubs/backend-data.json, which is read relative to the working directory, with two
     * fields under "version" replaced. It writes the copy to a temp file and points the server at
     * it through DATA_PROPERTY, which tearDown clears.
     */
    private static void useVersion(String startAdFlag, String adversionCode) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonObject("version").addProperty("startAdFlag", startAdFlag);
        data.getAsJsonObject("version").addProperty("adversionCode", adversionCode);
        File file = File.createTempFile("backend-data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(BackendServer.DATA_PROPERTY, file.getPath());
    }

    /**
     * The window is one day, 86,400,000 ms. A time saved now, or 24 h minus one minute ago, must
     * not ask again. A time 24 h plus 1 ms ago must ask.
     */
    @Test
    public void permissionIsAskedAtMostOnceADay() {
        LauncherActivity launcher = Phone.launch().get();
        assertTrue(launcher.checkIsShowApplyPermission());
        launcher.savePermissionApplyTime();
        assertFalse(launcher.checkIsShowApplyPermission());
        MmkvUtils.save(LauncherActivity.KEY_LAST_APPLY_PERMISSION_TIME, System.currentTimeMillis() - 24 * 60 * 60 * 1000 + 60000);
        assertFalse(launcher.checkIsShowApplyPermission());
        MmkvUtils.save(LauncherActivity.KEY_LAST_APPLY_PERMISSION_TIME, System.currentTimeMillis() - 24 * 60 * 60 * 1000 - 1);
        assertTrue(launcher.checkIsShowApplyPermission());
    }

    @Test
    public void homePageModelFetchesTheVersionAndTheResExtList() {
        MainActivity main = Phone.startToMain();
        HomePageFragment home = (HomePageFragment) ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter()).getItem(0);
        HomePageModel model = new HomePageModel();
        model.attachView(home);
        ShadowLog.clear();
        model.sendReuest();
        model.getBookChapterList();
        // split with limit -1 keeps trailing empty pieces, so a message with exactly three
        // "ResExtBean@" gives four parts. For example, "[ResExtBean@a, ResExtBean@b,
        // ResExtBean@c]" splits into 4.
        Wait.until(() -> ShadowLog.getLogsForTag("HomePageModel").stream().anyMatch(l -> l.msg.contains("startAdFlag='NONE'"))
                && ShadowLog.getLogs().stream().anyMatch(l -> l.msg.split("ResExtBean@", -1).length == 4));
    }
}
