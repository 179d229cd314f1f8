/*
 * Handles the video page's server calls for one item id: adding and removing a favorite, recording
 * a read, and loading the full list for the page. Only getAll passes data back, through
 * returnDetailed. The favorite and read calls log on success and give the view no callback in
 * either case. Each call is independent, bound to the view's lifecycle owner and observed through
 * a ProgressObserver on the view's activity.
 */
package com.jalvivan.module_home.model;

import android.util.Log;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.module_home.view.PlayVideoPageView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.FavoritesBean;
import com.wellemex.libdatarepository.bean.FeaturedBean;
import com.wellemex.libdatarepository.bean.ReadBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.List;

public class PlayVideoModel extends BaseViewModel<PlayVideoPageView> {
    /**
     * DetailedClassificationModel and ReadModel use the same tag string, so their log lines share
     * one logcat tag with these.
     */
    private final static String TAG = "DetailedClassModel";

    public void getFavorites(String id) {
        // Passes the constant 1 alongside the id. getDeleteFavorites below passes 2 to its own
        // repository call.
        RepositoryManager.getInstance().getHomeRepository().getFavorites(mView.getLifecycleOwner(), id,1).subscribe(new ProgressObserver<FavoritesBean>(mView.getFragmentActivity(), false, false) {
            @Override
            public void _onNext(FavoritesBean resExtBeans) {
                Log.e(TAG, "getFavorites9999999999999" +"*****");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e(TAG, "onError: " + e);
            }
        });
    }
    public void getDeleteFavorites(String id) {
        RepositoryManager.getInstance().getHomeRepository().getDeleteFavorites(mView.getLifecycleOwner(), id,2).subscribe(new ProgressObserver<FavoritesBean>(mView.getFragmentActivity(), false, false) {
            @Override
            public void _onNext(FavoritesBean resExtBeans) {
                Log.e(TAG, "n老和尚上手" +"*****");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e(TAG, "onError: " + e);
            }
        });
    }

    public void putRead(String id) {
        // The ReadBean result is not used. Success only logs, and failure adds a log after the
        // base handling.
        RepositoryManager.getInstance().getHomeRepository().putRead(mView.getLifecycleOwner(), id).subscribe(new ProgressObserver<ReadBean>(mView.getFragmentActivity(), false, false) {
            @Override
            public void _onNext(ReadBean resExtBeans) {
                Log.e(TAG, "getFavorites9999999999999" +"*****");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e(TAG, "onError: " + e);
            }
        });
    }


    public void getAll() {
        // Calls getAllList, which takes no id, and forwards the list to a callback named
        // returnDetailed, as DetailedClassificationModel does on its own view.
        RepositoryManager.getInstance().getHomeRepository().getAllList(mView.getLifecycleOwner()).subscribe(new ProgressObserver<List<FeaturedBean>>(mView.getFragmentActivity(), false, false) {
            @Override
            public void _onNext(List<FeaturedBean> resExtBeans) {
                Log.e(TAG, "moremore" +"****************"+ resExtBeans);
                mView.returnDetailed(resExtBeans);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e(TAG, "onError: " + e);
            }
        });
    }


}
