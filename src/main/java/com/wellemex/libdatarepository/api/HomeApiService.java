/*
 * Declares the Retrofit calls behind the home, news and mine screens. Each call returns an
 * AndroidObservable of the decoded response. The list and feedback endpoints take a map sent as
 * the request body, while the favourite and read calls pass the item id in the query string.
 */
package com.wellemex.libdatarepository.api;

import com.jalvivan.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.CategoryBean;
import com.wellemex.libdatarepository.bean.FavoritesBean;
import com.wellemex.libdatarepository.bean.FavoritesListBean;
import com.wellemex.libdatarepository.bean.FeaturedBean;
import com.wellemex.libdatarepository.bean.HelpResponseBean;
import com.wellemex.libdatarepository.bean.PrivacyBean;
import com.wellemex.libdatarepository.bean.ReadBean;
import com.wellemex.libdatarepository.bean.ReadHistoryBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the home, news and mine screens, relative to the configured base URL.
 */
public interface HomeApiService {

    /**
     * 各手机厂商的隐私协议
     */
    @GET("privacy/ht")
    AndroidObservable<PrivacyBean> getPrivacyHt(@Query("appId") String appId);

    /**
     * Posts the caller's map as the body; the response decodes to HelpResponseBean.
     */
    @POST("feedback/add")
    AndroidObservable<HelpResponseBean> getfeedBack(@Body Map<String, Object> params);

    /**
     * Posts the caller's map as the body and decodes the response into a list of categories.
     */
    @POST("dict/list")
    AndroidObservable<List<CategoryBean>> getCategory(@Body Map<String, Object> params);

    @POST("res/list")
    AndroidObservable<List<FeaturedBean>> getFeatured(@Body Map<String, Object> params);

    /**
     * type 1 adds the item to the user's favourites, type 2 removes it.
     */
    @POST("favorites/operate")
    AndroidObservable<FavoritesBean> favoritesImages(@Query("resId") String id, @Query("type") Integer type);

    /**
     * Same endpoint and parameters as favoritesImages; only the type value chooses between adding
     * and removing, so this method removes nothing unless the caller passes the removing type.
     */
    @POST("favorites/operate")
    AndroidObservable<FavoritesBean> deleteFavorites(@Query("resId") String id, @Query("type") Integer type);

    @POST("favorites/list")
    AndroidObservable<List<FavoritesListBean>> favoritesListBean(@Body Map<String, Object> params);

    /**
     * Records a read of one item, whose id is sent as resId in the query string.
     */
    @POST("read/add")
    AndroidObservable<ReadBean> getReadtise(@Query("resId") String resId);

    /**
     * Posts the caller's map as the body and decodes the response into the history entries.
     */
    @POST("read/list")
    AndroidObservable<List<ReadHistoryBean>> getReadHistory(@Body Map<String, Object> params);
}
