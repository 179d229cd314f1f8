package com.wellemex.libdatarepository.repository;

import com.jalvivan.lib_net.RetrofitClient;
import com.wellemex.libdatarepository.api.HomeApiService;
import com.wellemex.libdatarepository.api.UserApiService;

import java.util.HashMap;
import java.util.Map;

/**
 * The API services the repositories call, and the request body's shape.
 */
public class BaseRepository {
    protected UserApiService userApiService = RetrofitClient.create(UserApiService.class);
    protected HomeApiService homeApiService = RetrofitClient.create(HomeApiService.class);

    /**
     * The request body: the values nested under "param"; callers put paging keys beside it.
     */
    protected Map<String, Object> getNetMap(Map<String, Object> params) {
        Map<String, Object> netMap = new HashMap<>();
        netMap.put("param", params);
        return netMap;
    }
}
