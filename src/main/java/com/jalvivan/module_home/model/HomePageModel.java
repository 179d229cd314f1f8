/*
 * Drives the home page's network calls. Each method fetches one data set through
 * RepositoryManager, binds it to the view's lifecycle owner and subscribes a ProgressObserver tied
 * to the view's activity. Category, featured and all-looks results go to the view through its
 * return callbacks, while the app-version and resource-extension requests only log what arrives.
 * The calls are independent and need no order, but mView must be attached before any of them runs,
 * since each dereferences it at once.
 */
package com.jalvivan.module_home.model;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.constants.WeChatConstants;
import com.jalvivan.module_home.view.HomePageView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.CategoryBean;
import com.wellemex.libdatarepository.bean.FeaturedBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.List;

public class HomePageModel extends BaseViewModel<HomePageView> {
    private final static String TAG = "HomePageModel";

    /**
     * Requests version info for the app ID in WeChatConstants and only logs it. Because toString
     * is called on the result, a null emission would throw inside _onNext.
     */
    public void sendReuest() {
        RepositoryManager.getInstance().getUserRepository().getAppVersion(mView.getLifecycleOwner(), WeChatConstants.WECHAT_APP_ID).subscribe(new ProgressObserver<AppVersionBean>(mView.getFragmentActivity(), false, false) {
            @Override
            public void _onNext(AppVersionBean resExtBeans) {
                LogUtils.d(resExtBeans.toString());
                Log.e(TAG, "dddddddddddddddddddddddd" + resExtBeans.toString());
            }
        });
    }

    /**
     * Fetches the resource-extension list and only logs it. With no onError override, a failure
     * gets just the observer's base handling.
     */
    public void getBookChapterList() {
        RepositoryManager.getInstance().getUserRepository().getResExtList(mView.getLifecycleOwner()).subscribe(new ProgressObserver<List<ResExtBean>>(mView.getFragmentActivity(), false, false) {
            @Override
            public void _onNext(List<ResExtBean> resExtBeans) {
                LogUtils.d(resExtBeans);
            }
        });
    }

    /**
     * Delivers the category list to returnCategory. getFeatured and getAllLooks below follow the
     * same shape, with a different repository call and view callback each.
     */
    public void getCategory() {
        RepositoryManager.getInstance().getHomeRepository().getCategory(mView.getLifecycleOwner()).subscribe(new ProgressObserver<List<CategoryBean>>(mView.getFragmentActivity(), false, false) {
            @Override
            public void _onNext(List<CategoryBean> resExtBeans) {
                Log.e(TAG, "dddddddddd?>>>>>>>>>>>>>>" + resExtBeans);
                mView.returnCategory(resExtBeans);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e(TAG, "onError: " + e);
            }
        });
    }

    public void getFeatured() {
        RepositoryManager.getInstance().getHomeRepository().getFeatured(mView.getLifecycleOwner()).subscribe(new ProgressObserver<List<FeaturedBean>>(mView.getFragmentActivity(), false, false) {
            @Override
            public void _onNext(List<FeaturedBean> resExtBeans) {
                Log.e(TAG, "getFeatured?>>>>>>>>>>>>>>" + resExtBeans);
                mView.returnFeatured(resExtBeans);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e(TAG, "onError: " + e);
            }
        });
    }

    /**
     * Feeds returnAllLooks. Errors are logged after the base handling and never reach the view.
     */
    public void getAllLooks() {
        RepositoryManager.getInstance().getHomeRepository().getAllLooks(mView.getLifecycleOwner()).subscribe(new ProgressObserver<List<FeaturedBean>>(mView.getFragmentActivity(), false, false) {
            @Override
            public void _onNext(List<FeaturedBean> resExtBeans) {
                Log.e(TAG, "getAllLooks?>>>>>>>>>>>>>>" + resExtBeans);
                mView.returnAllLooks(resExtBeans);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e(TAG, "onError: " + e);
            }
        });
    }
}
