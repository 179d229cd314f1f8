package com.wellemex.libcore.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libpagemanager.PageManager;

/**
 * MVVM screen whose page view gets loading, error and empty states from mPageManage (none when
 * getPageManagerView() is null). requestNetData() runs once the screen is set up, and again on
 * retry from the error state.
 */
public abstract class BasePageManageActivity<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends BaseMVVMActivity<VM, DB> {

    protected PageManager mPageManage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View pageView = getPageManagerView();
        if (pageView != null) {
            mPageManage = new PageManager(pageView, this::requestNetData);
        }
        requestNetData();
    }

    protected abstract void requestNetData();

    protected abstract View getPageManagerView();
}
