/*
 * Robolectric tests of the mine tab's rows. Each row opens its screen, and the policy rows open
 * the web page on backend addresses. Contact service depends on whether an app market is
 * installed. The update check answers with a toast or an update dialog, depending on version data
 * that the backend stub reads from a temporary file named by a system property.
 */
package com.jalvivan.module_home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvivan.backendstub.BackendServer;
import com.jalvivan.libbasecoreui.ui.PrivacyV2WebActivity;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.activity.AboutActivity;
import com.jalvivan.module_home.activity.HelpActivity;
import com.jalvivan.module_home.activity.MeCollectActivity;
import com.jalvivan.module_home.activity.ReadActivity;
import com.jalvivan.module_host.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import testsupport.Phone;
import testsupport.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MinePageTest {
    @After
    public void tearDown() {
        Phone.endProcess();
    }

    /** Each row opens its screen; the policy pages load their addresses; contact without a market says so. */
    @Test
    public void rowsOpenTheirScreens() {
        View mine = Screens.tab(Phone.startToMain(), 2).getView();
        Screens.open(mine.findViewById(R.id.linearLayout5), MeCollectActivity.class);
        Screens.open(mine.findViewById(R.id.linearLayoutYdjl), ReadActivity.class);
        Screens.open(mine.findViewById(R.id.linearLayoutGywm), HelpActivity.class);
        Screens.open(mine.findViewById(R.id.linearLayoutYhxy), AboutActivity.class);
        // The privacy address is also stored in MMKV under KEY_PRIVACY, built from the backend
        // address.
        assertEquals(Phone.backend() + "page/privacy.html", MmkvUtils.get("KEY_PRIVACY", ""));
        assertEquals("隐私政策 " + Phone.backend() + "page/privacy.html", web(mine, R.id.linearLayoutSghp));
        assertEquals("用户协议 " + Phone.backend() + "page/agreement.html", web(mine, R.id.linearLayoutJcgx));

        mine.findViewById(R.id.linearLayoutLxkf).performClick();
        // With no market in the package manager, contact only shows this toast.
        assertEquals("暂未安装应用市场", ShadowToast.getTextOfLatestToast());
    }

    /** With a market installed, contact shows the market grid; a tap opens this app's page in it. */
    @Test
    public void contactWithAMarketOpensItsGrid() {
        PackageInfo market = new PackageInfo();
        market.packageName = "com.bbk.appstore";
        market.applicationInfo = new ApplicationInfo();
        market.applicationInfo.packageName = market.packageName;
        // Registers a fake market app with the shadow package manager, so the app finds it when
        // the contact row is tapped.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(market);
        MainActivity main = Phone.startToMain();
        Screens.tab(main, 2).getView().findViewById(R.id.linearLayoutLxkf).performClick();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        GridView grid = dialog.findViewById(R.id.grid_view);
        // One installed market gives one grid cell, labelled with the store's display name.
        assertEquals(1, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals("vivo应用商店", ((TextView) cell.findViewById(R.id.tv_market)).getText().toString());
        grid.performItemClick(cell, 0, 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " market://details?id=" + main.getPackageName() + " com.bbk.appstore",
                intent.getAction() + " " + intent.getDataString() + " " + intent.getPackage());
        // Picking a market also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    /** A newer version with a url shows the update dialog (no cancel when forced); otherwise the toast. */
    @Test
    public void checkForUpdate() throws IOException {
        MainActivity main = Phone.startToMain();
        View check = Screens.tab(main, 2).getView().findViewById(R.id.linearLayoutJcgxs);
        // The try keeps the system property from leaking into later tests even when an assertion
        // fails.
        try {
            assertEquals("已经是最新版本", toast(check));
            newer("", "1");
            // A newer version with an empty url still counts as up to date.
            assertEquals("已经是最新版本", toast(check));
            newer("{base}app.apk", "1");
            // vType 1 hides the cancel button, so the update cannot be dismissed.
            assertEquals(View.GONE, updateDialog(check).findViewById(R.id.btn_update_cancel).getVisibility());
            // {base} in the stub url comes back as the backend address, and the resolved apk url
            // is saved to the apkUrl preferences.
            assertEquals(Phone.backend() + "app.apk", main.getSharedPreferences("apkUrl", 0).getString("apkUrl", null));
            newer("{base}app.apk", "0");
            // vType 0 shows the cancel button again.
            assertEquals(View.VISIBLE, updateDialog(check).findViewById(R.id.btn_update_cancel).getVisibility());
        } finally {
            System.clearProperty(BackendServer.DATA_PROPERTY);
        }
    }

    /** Clicks the row and returns the web page's title and loaded address. */
    private static String web(View mine, int row) {
        PrivacyV2WebActivity page = Screens.open(mine.findViewById(row), PrivacyV2WebActivity.class);
        WebView webView = page.findViewById(com.jalvivan.libbasecoreui.R.id.webView);
        return ((TextView) page.findViewById(com.jalvivan.libbasecoreui.R.id.tvWebTitle)).getText() + " "
                + shadowOf(webView).getLastLoadedUrl();
    }

    private static String toast(View check) {
        // Counting toasts before the click lets the wait see a new toast even when its text
        // matches the previous one.
        int shown = ShadowToast.shownToastCount();
        check.performClick();
        Wait.until(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    private static Dialog updateDialog(View check) {
        // Comparing dialog identity detects a newly shown dialog rather than one left from an
        // earlier click.
        Dialog before = ShadowDialog.getLatestDialog();
        check.performClick();
        Wait.until(() -> ShadowDialog.getLatestDialog() != before);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The sure button tells the update dialog apart from any other dialog.
        assertTrue(dialog.isShowing() && dialog.findViewById(R.id.btn_update_sure) != null);
        return dialog;
    }

    /** The backend answers the version check with this newer version from now on. */
    private static void newer(String url, String vType) throws IOException {
        // Starts from the stub data file, read relative to the working directory, and overrides
        // only the version section.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend-data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject version = data.getAsJsonObject("version");
        // Both updateV and the top-level url get the same address; vType chooses a forced or an
        // optional update.
        version.add("updateV", JsonParser.parseString("{\"version\": \"V1.2\", \"url\": \"" + url + "\"}"));
        version.addProperty("url", url);
        version.addProperty("vType", vType);
        File file = File.createTempFile("backend-data", ".json");
        // Each call writes a new temp file, which is removed when the JVM exits.
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // Points BackendServer's data property at the new file; checkForUpdate clears it in its
        // finally block.
        System.setProperty(BackendServer.DATA_PROPERTY, file.getPath());
    }
}
