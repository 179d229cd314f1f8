/*
 * A lazily created singleton that wraps userApiService calls for login, the app version check and
 * the resource extension list. It uses the same double-checked locking as HomeRepository, on the
 * same UserRepository.class monitor. Each method passes its parameter map through the inherited
 * getNetMap. It then returns the service's AndroidObservable bound to the caller's LifecycleOwner.
 */
package com.wellemex.libdatarepository.repository;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.ResExtBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserRepository extends BaseRepository {


    /**
     * volatile lets the unsynchronized first null check in getInstance see a fully constructed
     * instance.
     */
    private static volatile UserRepository singleton = null;

    private UserRepository() {
    }

    public static UserRepository getInstance() {
        if (singleton == null) {
            synchronized (UserRepository.class) {
                if (singleton == null) {
                    singleton = new UserRepository();
                }
            }
        }
        return singleton;
    }

    public AndroidObservable<String> getUserLogin(LifecycleOwner lifecycleOwner, Map<String, Object> objectMap) {
        // The caller's map is passed through getNetMap, and the map that call returns is the one
        // sent.
        objectMap = getNetMap(objectMap);
        return userApiService.getUserLogin(objectMap).with(lifecycleOwner);
    }

    public AndroidObservable<AppVersionBean> getAppVersion(LifecycleOwner lifecycleOwner, String userId) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("appId", "YOUR_APP_ID");
        objectMap.put("currentV", "V1.1");
        // appId and currentV are put before getNetMap, so they go in as its input.
        objectMap = getNetMap(objectMap);
        return userApiService.getAppVersion(objectMap).with(lifecycleOwner);
    }

    public AndroidObservable<List<ResExtBean>> getResExtList(LifecycleOwner lifecycleOwner) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap = getNetMap(objectMap);
        // Asks for the first page, limited to 3 entries.
        objectMap.put("pageNum", 1);
        objectMap.put("pageSize", 3);
        return userApiService.getResExtList(objectMap).with(lifecycleOwner);
    }


}
