/*
 * Runs the data repositories against the server from BackendServer.start(), using the same
 * ProgressObserver subscription as the screens. call() waits for the first answer or error, and
 * answer() turns an error into a failed assertion. The token set in UserInfoUtils is shared state
 * that later requests carry, so tests that need a user log in a new device first.
 */
package com.wellemex.libdatarepository;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvivan.backendstub.BackendServer;
import com.jalvivan.lib_net.observer.AndroidObservable;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.CategoryBean;
import com.wellemex.libdatarepository.bean.FavoritesListBean;
import com.wellemex.libdatarepository.bean.FeaturedBean;
import com.wellemex.libdatarepository.bean.ReadHistoryBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdatarepository.repository.HomeRepository;
import com.wellemex.libdatarepository.repository.UserRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import testsupport.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoryTest {
    /**
     * Server base URL; expected content, cover and page URLs are built from it because the data
     * file's addresses are rewritten to this base.
     */
    private String base;
    private FragmentActivity activity;
    private UserRepository user;
    private HomeRepository home;

    /**
     * The test application is the plain Application class, so MMKV must be initialised here before
     * any repository stores or reads values.
     */
    @Before
    public void setUp() {
        base = BackendServer.start();
        MmkvUtils.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        user = RepositoryManager.getInstance().getUserRepository();
        home = RepositoryManager.getInstance().getHomeRepository();
    }

    /** Subscribes as the screens do; each answer (or error) lands in results. */
    private static <T> ProgressObserver<T> observer(Context context, boolean progress, List<Object> results) {
        // The first answer or error is appended to results. onError calls super first; the refusal
        // tests rely on it showing the message as a toast.
        return new ProgressObserver<T>(context, progress, false) {
            @Override
            public void _onNext(T t) {
                results.add(t);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                results.add(e);
            }
        };
    }

    /** The answer, or the Throwable that reached onError. */
    private Object call(AndroidObservable<?> request) {
        // Only the first result is returned, after waiting until one has arrived. An observer that
        // never answers makes the wait, not this method, end the test.
        List<Object> results = new ArrayList<>();
        request.subscribe(observer(activity, false, results));
        Wait.until(() -> !results.isEmpty());
        return results.get(0);
    }

    @SuppressWarnings("unchecked")
    private <T> T answer(AndroidObservable<T> request) {
        Object result = call(request);
        if (result instanceof Throwable) {
            throw new AssertionError(result);
        }
        return (T) result;
    }

    /**
     * Logs in with a fixed appId and type and the device as unionInfo. The same device gets the
     * same token again and a different device gets another.
     */
    private String login(String device) {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", "app");
        map.put("type", "2");
        map.put("unionInfo", device);
        return answer(user.getUserLogin(activity, map));
    }

    /**
     * A random device gives each test its own user with empty favourites and history, so results
     * do not depend on test order. Its token is then set for later requests.
     */
    private String loginNewUser() {
        String token = login(UUID.randomUUID().toString());
        UserInfoUtils.getInstance().setToken(token);
        return token;
    }

    /**
     * Reads the name from each bean by its type. Anything that is neither a FeaturedBean nor a
     * FavoritesListBean is cast to ReadHistoryBean, and any other type throws ClassCastException.
     */
    private static List<String> names(List<?> beans) {
        return beans.stream().map(b -> b instanceof FeaturedBean ? ((FeaturedBean) b).getName()
                : b instanceof FavoritesListBean ? ((FavoritesListBean) b).getName()
                : ((ReadHistoryBean) b).getName()).collect(Collectors.toList());
    }

    @Test
    public void loginGivesTokenThatLaterRequestsCarry() {
        // No token is set yet, so the backend refuses. The same message reaches onError and the
        // latest toast.
        Object refused = call(home.getFavoritesListBean(activity));
        assertEquals("请先登录", ((Throwable) refused).getMessage());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        String token = login("device-1");
        assertEquals(token, login("device-1"));
        assertFalse(token.equals(login("device-2")));
        UserInfoUtils.getInstance().setToken(token);
        assertTrue(answer(home.getFavoritesListBean(activity)).isEmpty());
    }

    @Test
    public void categoriesAndItemsByType() {
        List<CategoryBean> categories = answer(home.getCategory(activity));
        assertEquals("角色扮演", categories.get(0).getName());
        assertTrue(categories.get(0).getDetail().startsWith(base));
        // Items are asked for by the first category's id, so they depend on the category list that
        // came first.
        List<FeaturedBean> items = answer(home.getAll(activity, String.valueOf(categories.get(0).getId())));
        assertEquals(Arrays.asList("角色养成指南"), names(items));

        List<FeaturedBean> featured = answer(home.getFeatured(activity));
        assertEquals(Arrays.asList("新手入门攻略", "高手连招教学"), names(featured));
        assertEquals(base + "video/1.mp4", featured.get(0).getContent());
        assertEquals(120, featured.get(0).getViewTimes());
        assertEquals(Arrays.asList("精彩集锦", "搞笑瞬间"), names(answer(home.getAllLooks(activity))));
        List<FeaturedBean> news = answer(home.getGameNews(activity));
        assertTrue(news.get(0).getContent().contains("<img src=\"" + base + "img/cover.png\">"));
        assertEquals(2, answer(home.getAllList(activity)).size());
    }

    @Test
    public void favouritesAddedListedNewestFirstAndRemoved() {
        loginNewUser();
        // 1 in the last argument adds a favourite and 2 removes one. Adding item 1 and then item 3
        // must list 3 first, newest first.
        answer(home.getFavorites(activity, "1", 1));
        answer(home.getFavorites(activity, "3", 1));
        List<FavoritesListBean> list = answer(home.getFavoritesListBean(activity));
        assertEquals(Arrays.asList("精彩集锦", "新手入门攻略"), names(list));
        assertEquals("本周最佳操作", list.get(0).getStDesc());

        answer(home.getDeleteFavorites(activity, "3", 2));
        assertEquals(Arrays.asList("新手入门攻略"), names(answer(home.getFavoritesListBean(activity))));
        // Removing the same item a second time is refused, and the backend's message comes back as
        // the error's message.
        assertEquals("未收藏该内容", ((Throwable) call(home.getDeleteFavorites(activity, "3", 2))).getMessage());
    }

    @Test
    public void readsRecordedAndHistoryNewestFirst() {
        loginNewUser();
        answer(home.putRead(activity, "2"));
        answer(home.putRead(activity, "5"));
        // Reading item 2 again does not add a second entry. The history has two names, with the
        // latest read first.
        answer(home.putRead(activity, "2"));
        List<ReadHistoryBean> history = answer(home.getReadHistoryBean(activity));
        assertEquals(Arrays.asList("高手连招教学", "新版本前瞻"), names(history));
        assertEquals(base + "img/cover.png", history.get(0).getCoverImgUrl());
        assertEquals(base + "video/2.mp4", history.get(0).getContent());
    }

    @Test
    public void feedbackStoredOrRefusedWithTheBackendsMessage() {
        Map<String, Object> param = new HashMap<>();
        param.put("content", " ");
        Map<String, Object> body = new HashMap<>();
        body.put("param", param);
        // Content of only a space is refused.
        assertEquals("反馈内容不能为空", ((Throwable) call(home.getfeedBack(activity, body))).getMessage());
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());

        // The same param map is inside body, so changing it here changes what the next request
        // sends.
        param.put("content", "希望增加夜间模式");
        List<Object> results = new ArrayList<>();
        // With progress set to true, a dialog shows as soon as the request is subscribed. The wait
        // needs both an answer and the dialog hidden again.
        home.getfeedBack(activity, body).subscribe(observer(activity, true, results));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        Wait.until(() -> !results.isEmpty() && !progress.isShowing());
        assertFalse(results.get(0) instanceof Throwable);
    }

    @Test
    public void privacyHtmlPerMaker() {
        assertTrue(answer(home.getPrivacy(activity, "app")).getVivo().contains("vivo"));
        assertTrue(answer(home.getPrivacy(activity, "app")).getHuawei().contains("华为"));
    }

    @Test
    public void versionCheckAnswersTheDataFilesRecord() throws Exception {
        assertEquals(base + "page/privacy.html", answer(user.getAppVersion(activity, "app")).vivo);
        // The default data file has no updateV, so the field comes back null.
        assertNull(answer(user.getAppVersion(activity, "app")).updateV);

        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject version = data.getAsJsonObject("version");
        version.add("updateV", JsonParser.parseString("{\"version\":\"V1.2\"}"));
        // The server replaces {base} with its base URL, so the answer reads base plus app.apk.
        version.addProperty("url", "{base}app.apk");
        version.addProperty("vType", "1");
        File copy = File.createTempFile("backend-data", ".json");
        Files.write(copy.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(BackendServer.DATA_PROPERTY, copy.getPath());
        try {
            AppVersionBean bean = answer(user.getAppVersion(activity, "app"));
            assertEquals("V1.2", bean.updateV.version);
            assertEquals(base + "app.apk", bean.url);
            assertEquals("1", bean.vType);
        } finally {
            System.clearProperty(BackendServer.DATA_PROPERTY);
        }
    }

    @Test
    public void resExtListPaged() {
        assertEquals(3, answer(user.getResExtList(activity)).size());
    }

    @Test
    public void destroyedOwnerGetsNoResult() throws Exception {
        // Subscribes for an activity and destroys it at once. A full answer on the live activity
        // shows the server did reply. Sleeping and then idling the main looper lets any late
        // delivery run before the test checks that none reached the destroyed owner.
        ActivityController<FragmentActivity> gone = Robolectric.buildActivity(FragmentActivity.class).setup();
        List<Object> late = new ArrayList<>();
        home.getCategory(gone.get()).subscribe(observer(gone.get(), false, late));
        gone.destroy();
        assertFalse(answer(home.getCategory(activity)).isEmpty());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(late.isEmpty());
    }
}
