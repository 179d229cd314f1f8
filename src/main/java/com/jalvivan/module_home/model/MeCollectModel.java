/*
 * Fetches the user's favorites list through the home repository and hands it to the view's
 * returnMeCollect callback. The request is bound to the view's lifecycle owner.
 */
package com.jalvivan.module_home.model;

import android.util.Log;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.module_home.view.MeCollectPageView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.FavoritesListBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.List;

public class MeCollectModel extends BaseViewModel<MeCollectPageView> {
    private final static String TAG = "MeCollectModel";
    public void getMeCollect() {
        // Unlike most page models here, this observer is built with both boolean flags set to
        // true.
        RepositoryManager.getInstance().getHomeRepository().getFavoritesListBean(mView.getLifecycleOwner()).subscribe(new ProgressObserver<List<FavoritesListBean>>(mView.getFragmentActivity(), true, true) {
            @Override
            public void _onNext(List<FavoritesListBean> resExtBeans) {
                Log.e(TAG, "DetailedClassific?>>>>>>>>>>>>>>" + resExtBeans);
                mView.returnMeCollect(resExtBeans);
            }
            @Override
            public void onError(Throwable e) {
                // super runs first so the base error handling still happens. The view itself is
                // not notified.
                super.onError(e);
                Log.e(TAG, "onError: " + e);
            }
        });
    }
}
