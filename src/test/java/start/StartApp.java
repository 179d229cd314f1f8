/*
 * Starts the backend and then LauncherActivity, printing the text of each screen reached. It
 * answers the privacy dialog from the privacy system property, or skips the dialog if the launcher
 * went straight on. After agreeing it opens each tab of MainActivity in turn and waits until every
 * list on that page has items before printing it.
 */
package start;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.module_host.activity.LauncherActivity;
import com.jalvivan.module_host.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Phone;
import testsupport.Wait;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: the backend stand-in, then the app as a phone starts it
 * (MyApplication, then LauncherActivity). The privacy dialog is answered with -Dprivacy=agree or
 * -Dprivacy=cancel; each screen reached is printed with what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @After
    public void tearDown() {
        Phone.endProcess();
    }

    @Test
    public void start() {
        System.out.println("backend stand-in: " + Phone.backend());
        ActivityController<LauncherActivity> launcher = Phone.launch();
        print("LauncherActivity", launcher.get().getWindow().getDecorView());
        // Waits for either case: a dialog has shown, or the launcher has already started the next
        // activity with no dialog.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            print("privacy dialog", dialog.getWindow().getDecorView());
            // Only the exact value "cancel" refuses. Any other value, or none, agrees.
            boolean agree = !"cancel".equals(System.getProperty("privacy", "agree"));
            System.out.println("answer: " + (agree ? "agree" : "cancel"));
            dialog.findViewById(agree ? R.id.btnConfirm : R.id.btnCancel).performClick();
            if (!agree) {
                // After cancel no further screen is expected, so the run ends after reporting
                // whether the launcher is finishing.
                System.out.println("LauncherActivity closed: " + launcher.get().isFinishing());
                return;
            }
            Phone.awaitNextScreen();
        }
        MainActivity main = Phone.next(MainActivity.class).get();
        ViewPager pager = main.findViewById(com.jalvivan.module_host.R.id.viewPager);
        ViewGroup tabs = main.findViewById(com.jalvivan.module_host.R.id.bbl);
        // Walks every child of the tab bar. Each tap selects the tab, and that page's fragment
        // view is then waited on and printed.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
            Wait.until(() -> loaded(page));
            print("MainActivity, tab " + ((TextView) tabs.getChildAt(i)).getText(), page);
        }
    }

    /** Every list on the page has its items. */
    private static boolean loaded(View view) {
        if (view instanceof RecyclerView) {
            return ((RecyclerView) view).getAdapter() != null && ((RecyclerView) view).getAdapter().getItemCount() > 0;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (!loaded(((ViewGroup) view).getChildAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Prints a header line with the screen name and then the text Phone.text reads from the view
     * tree.
     */
    private static void print(String screen, View root) {
        System.out.println("== " + screen + ":\n" + Phone.text(root));
    }
}
