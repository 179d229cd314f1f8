package com.wellemex.libcore.mvvm.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellemex.libcore.base.BaseActivity;
import com.wellemex.libcore.mvvm.factory.ViewModelFactory;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Screen with a view model and a data-binding layout: creates the view model that its
 * CreateViewModel annotation names, attached to this screen, binds getLayoutId() as the content
 * view into mBinding, then runs initView, initData and initEvent.
 */
public abstract class BaseMVVMActivity<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends BaseActivity<VideoView> {

    protected VM mViewModel;
    protected DB mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelFactory.create(this);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        initView();
        initData();
        initEvent();
    }
}
