package com.wellemex.libcore.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wellemex.libcore.mvvm.ActivityLiftCycle;
import com.wellemex.libcore.mvvm.factory.ViewModelFactory;
import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libpagemanager.PageManager;

/**
 * Fragment with a view model and a data-binding layout. ARouter fills its autowired fields; once
 * its view exists it runs initView, initData, initEvent and onRequestNetData(). mPageManage covers
 * getPageManagerView() when that is a View, else the whole page; its retry calls
 * onRefreshNetData().
 */
public abstract class BaseRequestDataFragment<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends Fragment implements ActivityLiftCycle, BaseMVVMView {

    protected FragmentActivity mActivity;
    protected DB mBinding;
    protected VM mViewModel;
    protected PageManager mPageManage;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        mViewModel = ViewModelFactory.create(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        View root = mBinding.getRoot();
        Object pageView = getPageManagerView();
        mPageManage = new PageManager(pageView instanceof View ? (View) pageView : root, this::onRefreshNetData);
        // The manager puts a frame in the place of the view it covers; when that is the root, the
        // frame becomes the page.
        return root.getParent() != null ? (View) root.getParent() : root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initEvent();
        onRequestNetData();
    }

    protected abstract Object getPageManagerView();

    public abstract void onRequestNetData();

    /**
     * Runs when the user retries from the error state: the request is made again.
     */
    public void onRefreshNetData() {
        onRequestNetData();
    }

    @Override
    public void initView() {
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }
}
