package testsupport;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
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
 * player's knowledge of video urls, and the end of the app's process.
 */
public class Phone {
    /** Starts the backend stand-in (once) and points the app at it. */
    public static String backend() {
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
        Wait.until(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(com.jalvivan.libbasecoreui.R.id.btnConfirm).performClick();
        Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(MainActivity.class).get();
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
