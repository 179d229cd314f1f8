package com.jalvivan.module_home;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalvivan.module_host.activity.MainActivity;

import org.robolectric.shadows.ShadowLog;

import testsupport.Phone;
import testsupport.Wait;

/**
 * The ways through module_home's screens that its tests share: a tab of the main screen, a list
 * once filled, and a tap that opens a screen.
 */
class Screens {
    /** Shows tab i of the main screen (0 home, 1 news, 2 mine) and returns its fragment. */
    static Fragment tab(MainActivity main, int i) {
        ((ViewGroup) main.findViewById(com.jalvivan.module_host.R.id.bbl)).getChildAt(i).performClick();
        ViewPager pager = main.findViewById(com.jalvivan.module_host.R.id.viewPager);
        Fragment tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
        Wait.until(() -> tab.getView() != null);
        return tab;
    }

    /** The list with the given id under root, once its items have come and are laid out. */
    static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    /** Taps the view and starts the screen it asked for, which must be of the given class. */
    static <T extends Activity> T open(View view, Class<T> screen) {
        view.performClick();
        return Phone.next(screen).get();
    }

    /** How many log lines hold the text: the player's requests log their answers. */
    static long logged(String text) {
        return ShadowLog.getLogs().stream().filter(l -> l.msg != null && l.msg.contains(text)).count();
    }
}
