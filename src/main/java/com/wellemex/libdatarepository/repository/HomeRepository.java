/*
 * A lazily created singleton that builds request parameter maps and hands them to homeApiService,
 * a field inherited from BaseRepository. Most methods return the service's AndroidObservable bound
 * through with() to the caller's LifecycleOwner. The list methods put their own keys first, pass
 * the map through getNetMap, then add paging and sort keys to the map getNetMap returns.
 * getFeatured, getAllLooks, getGameNews, getAll and getAllList all call the same getFeatured
 * endpoint and differ only in the type value and pageSize.
 */
package com.wellemex.libdatarepository.repository;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.CategoryBean;
import com.wellemex.libdatarepository.bean.FavoritesBean;
import com.wellemex.libdatarepository.bean.FavoritesListBean;
import com.wellemex.libdatarepository.bean.FeaturedBean;
import com.wellemex.libdatarepository.bean.HelpResponseBean;
import com.wellemex.libdatarepository.bean.PrivacyBean;
import com.wellemex.libdatarepository.bean.ReadBean;
import com.wellemex.libdatarepository.bean.ReadHistoryBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeRepository extends BaseRepository {
    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully built
     * instance, not a partly constructed one.
     */
    private static volatile HomeRepository singleton = null;

    private HomeRepository() {
    }

    public static HomeRepository getInstance() {
        if (singleton == null) {
            // Locks on UserRepository.class, the same monitor UserRepository.getInstance uses, so
            // first-time creation of either singleton waits for the other.
            synchronized (UserRepository.class) {
                if (singleton == null) {
                    singleton = new HomeRepository();
                }
            }
        }
        return singleton;
    }


    public AndroidObservable<PrivacyBean> getPrivacy(LifecycleOwner lifecycleOwner, String type) {
        return homeApiService.getPrivacyHt(type);
    }

    public AndroidObservable<HelpResponseBean> getfeedBack(LifecycleOwner lifecycleOwner, Map<String, Object> params) {
        // The caller's params go to the service unchanged, without passing through getNetMap.
        return homeApiService.getfeedBack(params).with(lifecycleOwner);
    }

    public AndroidObservable<List<CategoryBean>> getCategory(LifecycleOwner lifecycleOwner) {
        Map<String, Object> objectMap = new HashMap<>();
        // Keys put before getNetMap go in as its input; the paging keys below are added to
        // whatever map it returns.
        objectMap.put("code", "res.game.type");
        // The result is reassigned, so the request carries getNetMap's returned map even if that
        // is a new map rather than the one built above.
        objectMap = getNetMap(objectMap);
        objectMap.put("pageNum", 0);
        objectMap.put("pageSize", 0);
        return homeApiService.getCategory(objectMap).with(lifecycleOwner);
    }

    public AndroidObservable<List<FeaturedBean>> getFeatured(LifecycleOwner lifecycleOwner) {
        Map<String, Object> objectMap = new HashMap<>();
        // The type value selects which featured list the endpoint returns: 334 here, 335 in
        // getAllLooks and 336 in getGameNews and getAllList.
        objectMap.put("type", 334);
        objectMap = getNetMap(objectMap);
        objectMap.put("pageNum", 0);
        objectMap.put("pageSize", 0);
        return homeApiService.getFeatured(objectMap).with(lifecycleOwner);
    }

    public AndroidObservable<List<FeaturedBean>> getAllLooks(LifecycleOwner lifecycleOwner) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("type", 335);
        objectMap = getNetMap(objectMap);
        objectMap.put("pageNum", 0);
        objectMap.put("pageSize", 0);
        return homeApiService.getFeatured(objectMap).with(lifecycleOwner);
    }

    //游戏情报的首界面
    public AndroidObservable<List<FeaturedBean>> getGameNews(LifecycleOwner lifecycleOwner) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("type", 336);
        objectMap = getNetMap(objectMap);
        objectMap.put("pageNum", 0);
        objectMap.put("pageSize", 0);
        return homeApiService.getFeatured(objectMap).with(lifecycleOwner);
    }

    public AndroidObservable<List<FeaturedBean>> getAll(LifecycleOwner lifecycleOwner, String type) {
        Map<String, Object> objectMap = new HashMap<>();
        // Here type is the caller's String, where the other methods put an int; the map holds
        // Object, so each value is sent as given.
        objectMap.put("type", type);
        objectMap = getNetMap(objectMap);
        objectMap.put("pageNum", 0);
        objectMap.put("pageSize", 0);
        return homeApiService.getFeatured(objectMap).with(lifecycleOwner);
    }

    //游戏情报的展开列表
    public AndroidObservable<List<FeaturedBean>> getAllList(LifecycleOwner lifecycleOwner) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("type", 336);
        objectMap = getNetMap(objectMap);
        objectMap.put("pageNum", 0);
        // Same type 336 as getGameNews, but pageSize is 50 instead of 0.
        objectMap.put("pageSize", 50);
        return homeApiService.getFeatured(objectMap).with(lifecycleOwner);
    }

    public AndroidObservable<FavoritesBean> getFavorites(LifecycleOwner lifecycleOwner, String id, Integer type) {
        // id and type go straight to the service, with no parameter map and no getNetMap step.
        return homeApiService.favoritesImages(id, type).with(lifecycleOwner);
    }

    public AndroidObservable<FavoritesBean> getDeleteFavorites(LifecycleOwner lifecycleOwner, String id, Integer type) {
        return homeApiService.deleteFavorites(id, type).with(lifecycleOwner);
    }

    public AndroidObservable<List<FavoritesListBean>> getFavoritesListBean(LifecycleOwner lifecycleOwner) {
        Map<String, Object> objectMap = new HashMap<>();
        // No keys are set before getNetMap. Afterward the request asks for page 1 of 10 entries,
        // sorted by add_time in descending order.
        objectMap = getNetMap(objectMap);
        objectMap.put("order", "desc");
        objectMap.put("pageNum", 1);
        objectMap.put("pageSize", 10);
        objectMap.put("sort", "add_time");
        return homeApiService.favoritesListBean(objectMap).with(lifecycleOwner);
    }

    //已阅读推荐接口
    public AndroidObservable<ReadBean> putRead(LifecycleOwner lifecycleOwner, String resId) {
        // Only resId is sent, straight to the service with no parameter map.
        return homeApiService.getReadtise(resId).with(lifecycleOwner);

    }

    //已阅读记录
    public AndroidObservable<List<ReadHistoryBean>> getReadHistoryBean(LifecycleOwner lifecycleOwner) {

        Map<String, Object> objectMap = new HashMap<>();
        // Builds the same parameters as getFavoritesListBean (page 1, size 10, add_time
        // descending) but sends them to the read-history endpoint.
        objectMap = getNetMap(objectMap);
        objectMap.put("order", "desc");
        objectMap.put("pageNum", 1);
        objectMap.put("pageSize", 10);
        objectMap.put("sort", "add_time");

        return homeApiService.getReadHistory(objectMap).with(lifecycleOwner);
    }

}
