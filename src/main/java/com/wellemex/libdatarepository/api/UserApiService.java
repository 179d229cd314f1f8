/*
 * Retrofit interface with three POST endpoints, each sending a parameter map as the request body
 * and returning an AndroidObservable of the parsed reply: a login string, app version data or a
 * ResExtBean list.
 */
package com.wellemex.libdatarepository.api;

import com.jalvivan.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.ResExtBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserApiService {

    /**
     * 登录
     */
    @POST("user/login")
    AndroidObservable<String> getUserLogin(@Body Map<String, Object> params);

    @POST("app-v/check")
    AndroidObservable<AppVersionBean> getAppVersion(@Body Map<String, Object> params);
    
    @POST("res-ext/list")
    AndroidObservable<List<ResExtBean>> getResExtList(@Body Map<String, Object> params);

}
