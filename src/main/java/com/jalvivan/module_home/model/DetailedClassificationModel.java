/*
 * Loads the featured-item list for one type through the home repository and hands it to the page
 * view's returnDetailed callback. The request is bound to the view's lifecycle owner and observed
 * by a ProgressObserver on the view's activity.
 */
package com.jalvivan.module_home.model;

import android.util.Log;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.module_home.view.DetailedClassificationPageView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.FeaturedBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.List;

public class DetailedClassificationModel extends BaseViewModel<DetailedClassificationPageView> {
    private final static String TAG = "DetailedClassModel";

    public void getAll(String type) {
        RepositoryManager.getInstance().getHomeRepository().getAll(mView.getLifecycleOwner(), type).subscribe(new ProgressObserver<List<FeaturedBean>>(mView.getFragmentActivity(), false, false) {
            @Override
            public void _onNext(List<FeaturedBean> resExtBeans) {
                Log.e(TAG, "DetailedClassific?>>>>>>>>>>>>>>" + resExtBeans);
                mView.returnDetailed(resExtBeans);
            }

            @Override
            public void onError(Throwable e) {
                // Calling super first keeps the observer's base error handling. This override only
                // adds a log line, so the view gets no callback on failure.
                super.onError(e);
                Log.e(TAG, "onError: " + e);
            }
        });
    }
}
