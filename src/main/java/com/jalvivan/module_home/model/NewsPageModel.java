/*
 * Fetches the game news list through the home repository and pushes it to the page view's
 * returnFeatured callback. The request is tied to the view's lifecycle owner and observed by a
 * ProgressObserver on its activity.
 */
package com.jalvivan.module_home.model;

import android.util.Log;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.module_home.view.NewsPageView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.FeaturedBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.List;

public class NewsPageModel extends BaseViewModel<NewsPageView> {
    public void getFeatured(){
        RepositoryManager.getInstance().getHomeRepository().getGameNews(mView.getLifecycleOwner()).subscribe(new ProgressObserver<List<FeaturedBean>>(mView.getFragmentActivity(), false, false) {
            @Override
            public void _onNext(List<FeaturedBean> resExtBeans) {
                // Logs use the literal tag "ARouter::" rather than a class constant, so they
                // appear under that tag in logcat.
                Log.e("ARouter::", "getFeatured?>>>>>>>>>>>>>>" + resExtBeans);
                mView.returnFeatured(resExtBeans);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("ARouter::", "onError: " + e);
            }
        });
    }
}
