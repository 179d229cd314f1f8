/*
 * Robolectric test of the news tab: its list shows the backend's news, and opening the second item
 * loads that item's HTML into a WebView with a viewport and an image-width rule added.
 */
package com.jalvivan.module_home;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.activity.NewsGameActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsPageTest {
    @After
    public void tearDown() {
        Phone.endProcess();
    }

    /** The news tab lists the news; an item opens its HTML fitted to the phone's width. */
    @Test
    public void newsItemOpensItsPageFittedToThePhone() {
        RecyclerView news = Screens.list(Screens.tab(Phone.startToMain(), 1).getView(), R.id.recyclerViewCbbd);
        assertEquals("新版本前瞻\n新角色与新地图\n赛事资讯\n春季赛开幕\n", Phone.text(news));
        NewsGameActivity page = Screens.open(news.getChildAt(1), NewsGameActivity.class);
        // The page is loaded through loadDataWithBaseURL, so the shadow keeps the HTML string
        // itself rather than a url.
        String loaded = shadowOf((WebView) page.findViewById(R.id.webView_price)).getLastLoadDataWithBaseURL().data;
        assertTrue(loaded, loaded.contains("<h3>赛事资讯</h3><p>春季赛本周开幕。</p><img src=\"" + Phone.backend() + "img/cover.png\">"));
        // Both the device-width viewport and the img max-width style must be in the loaded HTML.
        assertTrue(loaded, loaded.contains("width=device-width") && loaded.contains("img{max-width:100%"));
    }
}
