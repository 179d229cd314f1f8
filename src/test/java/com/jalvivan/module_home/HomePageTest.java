/*
 * Robolectric tests of the home tab: the lists it fills from the backend, a category opening its
 * detail screen and then a player, the page states the fragment shows and their retry, and the
 * swipe-back gesture on a detail screen, driven with synthetic touch events.
 */
package com.jalvivan.module_home;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.activity.DetailedClassificationActivity;
import com.jalvivan.module_home.activity.PlayVideoActivity;
import com.jalvivan.module_home.fragment.HomePageFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Phone;
import testsupport.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    @After
    public void tearDown() {
        Phone.endProcess();
    }

    /** The home tab's three lists come from the backend; a category opens its own items. */
    @Test
    public void homeTabListsAndACategoryOpensItsItems() {
        View home = Screens.tab(Phone.startToMain(), 0).getView();
        RecyclerView categories = Screens.list(home, R.id.recyclerViewCategory);
        assertEquals("角色扮演\n动作冒险\n休闲益智\n", Phone.text(categories));
        RecyclerView featured = Screens.list(home, R.id.recyclerViewFeatured);
        assertEquals("新手入门攻略\n高手连招教学\n", Phone.text(featured));
        // The featured list lays out in two columns.
        assertEquals(2, ((GridLayoutManager) featured.getLayoutManager()).getSpanCount());
        assertEquals("精彩集锦\n本周最佳操作\n搞笑瞬间\n轻松一刻\n",
                Phone.text(Screens.list(home, R.id.recyclerViewAllloks)));

        // The second category's screen lists one item, which opens the player titled 迷宫通关.
        DetailedClassificationActivity category = Screens.open(categories.getChildAt(1), DetailedClassificationActivity.class);
        RecyclerView items = Screens.list(category.getWindow().getDecorView(), R.id.recyclerViewPdd);
        assertEquals(1, items.getAdapter().getItemCount());
        PlayVideoActivity player = Screens.open(items.getChildAt(0), PlayVideoActivity.class);
        assertEquals("迷宫通关", ((TextView) player.findViewById(R.id.textView5)).getText().toString());
    }

    /** The tab's page states show over it; retry asks for the lists again. */
    @Test
    public void tabPageStatesAndRetry() {
        HomePageFragment tab = (HomePageFragment) Screens.tab(Phone.startToMain(), 0);
        RecyclerView categories = Screens.list(tab.getView(), R.id.recyclerViewCategory);
        // The state view is reached as the parent of its message view.
        View state = (View) tab.getView().findViewById(com.wellemex.libpagemanager.R.id.page_state_message).getParent();
        // Hidden at first, since PageManager's constructor ends with showContent.
        assertEquals("", shows(state));
        tab.showLoading("加载中");
        // Loading shows the spinner without retry, empty shows neither, and error shows retry
        // without the spinner.
        assertEquals("加载中 +progress", shows(state));
        tab.showEmpty("暂无内容");
        assertEquals("暂无内容", shows(state));
        tab.showContent(null);
        assertEquals("", shows(state));
        tab.showError("网络错误", 500);
        assertEquals("网络错误 +retry", shows(state));

        // Retry starts a new request; the wait ends once the list gets a new adapter instance,
        // which shows the lists were fetched again.
        RecyclerView.Adapter<?> before = categories.getAdapter();
        state.findViewById(com.wellemex.libpagemanager.R.id.page_state_retry).performClick();
        Wait.until(() -> categories.getAdapter() != before);
    }

    /** A drag from the left edge past a third of the width closes a screen; a short one or one from inside does not. */
    @Test
    public void swipeBackClosesAScreen() {
        // The returned address is unused here; the call comes before the detail screen is built
        // directly from an intent with getId 401.
        Phone.backend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailedClassificationActivity.class).putExtra("getId", "401");
        DetailedClassificationActivity screen = Robolectric.buildActivity(DetailedClassificationActivity.class, intent).setup().get();
        // Starting at x 100 is away from the left edge, so this long drag leaves the screen open.
        swipe(screen, 100, 290);
        // From the edge, a 55-pixel drag is too short to close it.
        swipe(screen, 5, 60);
        assertFalse(screen.isFinishing());
        // From the edge, a 195-pixel drag closes the screen.
        swipe(screen, 5, 200);
        assertTrue(screen.isFinishing());
    }

    /** What the page-state view shows: its message and whether the spinner and retry show; "" when hidden. */
    private static String shows(View state) {
        // Anything but VISIBLE, including GONE after showContent, reads as "".
        if (state.getVisibility() != View.VISIBLE) {
            return "";
        }
        return ((TextView) state.findViewById(com.wellemex.libpagemanager.R.id.page_state_message)).getText()
                + (state.findViewById(com.wellemex.libpagemanager.R.id.page_state_progress).getVisibility() == View.VISIBLE ? " +progress" : "")
                + (state.findViewById(com.wellemex.libpagemanager.R.id.page_state_retry).getVisibility() == View.VISIBLE ? " +retry" : "");
    }

    /**
     * Sends down, move and up at y 100, sharing one down time and 50 ms apart, so the gesture runs
     * from x from to x to.
     */
    private static void swipe(DetailedClassificationActivity screen, float from, float to) {
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 100, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, to, 100, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, 100, 0));
        Wait.until(() -> true);
    }
}
