package testsupport;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.jalvivan.backendstub.BackendServer;
import com.jalvivan.module_host.activity.LauncherActivity;
import com.jalvivan.module_host.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's parts for running the app under Robolectric, shared by the start command and the
 * tests: the backend stand-in, the launcher start, starting the screen an intent names, the media
 * player's knowledge of video urls, utilcode's start-up provider, and the end of the app's process.
 */
public class Phone {
    /**
     * Plays the phone's part at a start of the app: utilcode's start-up provider hands it this
     * start's application (Robolectric installs no providers). Starts the backend stand-in (once)
     * and points the app at it.
     */
    public static String backend() {
        Utils.init(RuntimeEnvironment.getApplication());
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        return BackendServer.start();
    }

    /** Starts the app's launcher screen as the phone's home screen does. */
    public static ActivityController<LauncherActivity> launch() {
        backend();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LauncherActivity.class);
        return Robolectric.buildActivity(LauncherActivity.class, intent).setup();
    }

    /** A first start answered with agree: the launcher logs in and opens the main screen. */
    public static MainActivity startToMain() {
        launch();
        privacyDialog().findViewById(com.jalvivan.libbasecoreui.R.id.btnConfirm).performClick();
        awaitNextScreen();
        return next(MainActivity.class).get();
    }

    /** The privacy dialog of a first start, once the version answer has brought it up. */
    public static Dialog privacyDialog() {
        Wait.until(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Waits until the app asks for its next screen. */
    public static void awaitNextScreen() {
        Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    /** The texts shown under view, each followed by a line break. */
    public static String text(View view) {
        StringBuilder text = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /** Starts the screen that the app asked for last, which must be of the given class. */
    public static <T extends Activity> ActivityController<T> next(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Ends the app's process, so the next start initialises ARouter for its new application. */
    public static void endProcess() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }
}
