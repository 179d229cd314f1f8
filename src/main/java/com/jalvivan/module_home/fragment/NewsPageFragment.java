/*
 * The news tab requests the featured list from NewsPageModel when the base class asks for network
 * data. returnFeatured then shows the entries in a single-column vertical list. Tapping an entry
 * opens NewsGameActivity, passing the entry's content under "getGamesNew". Loading, error, empty
 * and content states are forwarded to mPageManage. The name field is filled from the fragment's
 * arguments by the matching Autowired injector.
 */
package com.jalvivan.module_home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.NewsGameActivity;
import com.jalvivan.module_home.adapter.NewsGameAdapter;
import com.jalvivan.module_home.databinding.FragmentNewsPageBinding;
import com.jalvivan.module_home.model.NewsPageModel;
import com.jalvivan.module_home.view.NewsPageView;
import com.wellemex.libcore.base.BaseRequestDataFragment;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.FeaturedBean;

import java.util.List;

@CreateViewModel(NewsPageModel.class)
public class NewsPageFragment extends BaseRequestDataFragment<NewsPageModel, FragmentNewsPageBinding> implements NewsPageView {

    /**
     * This field is set from the "name" argument by NewsPageFragment$$ARouter$$Autowired.
     */
    String name;
    private NewsGameAdapter newsGameAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_page;
    }

    @Override
    protected Object getPageManagerView() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This needs mBinding, so it runs after super.onViewCreated. It pads the toolbar below the
        // status bar and uses dark status-bar icons.
        ImmersionBar.with(mActivity).statusBarDarkFont(true).titleBar(mBinding.toolbar).init();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void onRequestNetData() {
        mViewModel.getFeatured();
    }

    @Override
    public void onRefreshNetData() {
        super.onRefreshNetData();
        LogUtils.d("onRefreshNetData");
    }


    @Override
    public void showError(String msg, int errorCode) {
        mPageManage.showError(msg);
    }

    @Override
    public void showLoading(String msg) {
        mPageManage.showLoading(msg);
    }

    /**
     * Only the page state switches to content here; the AppVersionBean argument is ignored.
     */
    @Override
    public void showContent(AppVersionBean data) {
        mPageManage.showContent();
    }

    @Override
    public void showEmpty(String msg) {
        mPageManage.showEmpty(msg);
    }


    /**
     * Each call builds a new adapter from the list it receives, so a refresh replaces the shown
     * entries rather than adding to them.
     */
    @Override
    public void returnFeatured(List<FeaturedBean> featuredBeanList) {
        newsGameAdapter = new NewsGameAdapter(getContext(), mBinding.recyclerViewCbbd);
        newsGameAdapter.setDataSource(featuredBeanList);
        Log.d("TAG", "returnFeatured...." + featuredBeanList);

        // With a span count of 1 and VERTICAL orientation, the staggered manager lays items out as
        // a single column. Nested scrolling is switched off so the list scrolls along with the
        // enclosing page.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mBinding.recyclerViewCbbd.setNestedScrollingEnabled(false);
        mBinding.recyclerViewCbbd.setLayoutManager(staggeredGridLayoutManager);
        mBinding.recyclerViewCbbd.setAdapter(newsGameAdapter);

        newsGameAdapter.setOnItemClickListener(new NewsGameAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FeaturedBean featuredBean) {
                Intent intent = new Intent();
                intent.setClass(getContext(), NewsGameActivity.class); // 目标Activity

                Bundle bundle = new Bundle();
                // The content goes in under "getGamesNew", which is the key NewsGameActivity has
                // to read.
                bundle.putSerializable("getGamesNew", featuredBean.getContent());
                Log.d("ARouter::", "onItemClick:getContent    " + featuredBean.getContent());

                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
}
