/*
 * Loads the reading-history list through the home repository and forwards it to the view's
 * returnReadHistory callback. The request is bound to the view's lifecycle owner.
 */
package com.jalvivan.module_home.model;

import android.util.Log;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.module_home.view.ReadJlPageView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.ReadHistoryBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.List;

public class ReadModel extends BaseViewModel<ReadJlPageView> {
    private final static String TAG = "DetailedClassModel";

    public void getReadHistoryBean() {
        // Built with both observer flags set to true, like MeCollectModel. The list goes to the
        // view unchanged, and failures are logged after the base handling without a view callback.
        RepositoryManager.getInstance().getHomeRepository().getReadHistoryBean(mView.getLifecycleOwner()).subscribe(new ProgressObserver<List<ReadHistoryBean>>(mView.getFragmentActivity(), true, true) {
            @Override
            public void _onNext(List<ReadHistoryBean> resExtBeans) {
                Log.e(TAG, "getFavorites9999999999999" +"*****");
                mView.returnReadHistory(resExtBeans);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e(TAG, "onError: " + e);
            }
        });
    }

}
