/*
 * Robolectric tests of the player screen: playing an item through the video cache proxy,
 * recommendations that replace the player, the reading history and the favourites list. Each list
 * is checked after Screens.logged counts the expected entries.
 */
package com.jalvivan.module_home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.activity.MeCollectActivity;
import com.jalvivan.module_home.activity.PlayVideoActivity;
import com.jalvivan.module_home.activity.ReadActivity;
import com.jalvivan.module_home.util.ProxyVideoCacheManager;
import com.jalvivan.module_host.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import testsupport.Phone;
import testsupport.Wait;
import xyz.doikki.videoplayer.player.VideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PlayVideoTest {
    @After
    public void tearDown() {
        Phone.endProcess();
    }

    /**
     * A featured item opens the player with its url and title; the read lands in the history, whose
     * items open the player; a recommendation replaces the player.
     */
    @Test
    public void playsTheItemRecordsTheReadAndListsRecommendations() {
        MainActivity main = Phone.startToMain();
        RecyclerView featured = Screens.list(Screens.tab(main, 0).getView(), R.id.recyclerViewFeatured);
        PlayVideoActivity player = Screens.open(featured.getChildAt(0), PlayVideoActivity.class);
        assertEquals("新手入门攻略", title(player));
        VideoView video = player.findViewById(R.id.videoView);
        // The player is given the cache proxy's url for the backend video, read by reflection from
        // VideoView's private mUrl.
        assertEquals(ProxyVideoCacheManager.getProxy(player).getProxyUrl(Phone.backend() + "video/1.mp4"),
                ReflectionHelpers.getField(video, "mUrl"));
        // Playback starts asynchronously, so the test waits for the playing state.
        Wait.until(() -> video.getCurrentPlayState() == VideoView.STATE_PLAYING);

        RecyclerView more = Screens.list(player.getWindow().getDecorView(), R.id.recyclerViewGdtj);
        assertEquals("新版本前瞻\n赛事资讯\n", Phone.text(more));
        PlayVideoActivity next = Screens.open(more.getChildAt(1), PlayVideoActivity.class);
        // Opening a recommendation finishes the current player rather than stacking a second one.
        assertTrue(player.isFinishing());
        assertEquals("赛事资讯", title(next));

        // Waits until Screens.logged counts that entry twice before opening the history.
        Wait.until(() -> Screens.logged("getFavorites9999999999999") == 2);
        View mine = Screens.tab(main, 2).getView();
        ReadActivity history = Screens.open(mine.findViewById(R.id.linearLayoutYdjl), ReadActivity.class);
        RecyclerView reads = Screens.list(history.getWindow().getDecorView(), R.id.recyclerViewYdjl);
        // Two reads appear newest first, each shown as title and subtitle: 赛事资讯 then 新手入门攻略, so
        // child 1 is the first item played.
        assertEquals("赛事资讯\n春季赛开幕\n新手入门攻略\n三分钟上手\n", Phone.text(reads));
        assertEquals("新手入门攻略", title(Screens.open(reads.getChildAt(1), PlayVideoActivity.class)));
    }

    /** Favourite and unfavourite swap the two buttons and change the backend's list, whose items open the player. */
    @Test
    public void favouriteAndUnfavouriteChangeTheFavourites() {
        MainActivity main = Phone.startToMain();
        RecyclerView looks = Screens.list(Screens.tab(main, 0).getView(), R.id.recyclerViewAllloks);
        // Child 1 of the all-looks list is the 搞笑瞬间 item, which becomes the only favourite.
        PlayVideoActivity player = Screens.open(looks.getChildAt(1), PlayVideoActivity.class);
        View add = player.findViewById(R.id.proShoucangBad);
        View remove = player.findViewById(R.id.proShoucangRed);
        add.performClick();
        assertEquals("收藏成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, add.getVisibility());
        // Favouriting hides the add button and shows the remove one; unfavouriting below swaps
        // them back.
        assertEquals(View.VISIBLE, remove.getVisibility());

        Wait.until(() -> Screens.logged("getFavorites9999999999999") == 2);
        View mine = Screens.tab(main, 2).getView();
        MeCollectActivity favourites = Screens.open(mine.findViewById(R.id.linearLayout5), MeCollectActivity.class);
        RecyclerView list = Screens.list(favourites.getWindow().getDecorView(), R.id.recyclerViewSclb);
        assertEquals("搞笑瞬间\n轻松一刻\n", Phone.text(list));
        assertEquals("搞笑瞬间", title(Screens.open(list.getChildAt(0), PlayVideoActivity.class)));

        // The player is still open, so its remove button acts on the same item.
        remove.performClick();
        assertEquals("取消收藏！！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, add.getVisibility());
        assertEquals(View.GONE, remove.getVisibility());
        // Waits until Screens.logged counts that entry once before reopening the favourites.
        Wait.until(() -> Screens.logged("n老和尚上手") == 1);
        favourites = Screens.open(mine.findViewById(R.id.linearLayout5), MeCollectActivity.class);
        RecyclerView emptied = favourites.findViewById(R.id.recyclerViewSclb);
        // The adapter may not be set yet, so the test waits for one before checking that the list
        // is empty.
        Wait.until(() -> emptied.getAdapter() != null);
        assertEquals(0, emptied.getAdapter().getItemCount());
    }

    private static String title(PlayVideoActivity player) {
        return ((TextView) player.findViewById(R.id.textView5)).getText().toString();
    }
}
