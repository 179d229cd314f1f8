/*
 * The home tab screen shows an auto-rotating image banner and three lists of entries. The banner
 * is built in initView from the local BannerBean data. The lists are fetched when the base class
 * asks for network data: onRequestNetData fires three view-model requests, and the model answers
 * through the HomePageView callbacks returnCategory, returnFeatured and returnAllLooks. Each
 * callback builds a fresh adapter and grid for its RecyclerView and wires item clicks to an
 * activity, passing the item's fields as extras. The loading, error, empty and content states are
 * forwarded to mPageManage from the base class.
 */
package com.jalvivan.module_home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.DetailedClassificationActivity;
import com.jalvivan.module_home.activity.PlayVideoActivity;
import com.jalvivan.module_home.adapter.AllLooksAdapter;
import com.jalvivan.module_home.adapter.CategoryAdapter;
import com.jalvivan.module_home.adapter.FeaturedAdapter;
import com.jalvivan.module_home.bean.BannerBean;
import com.jalvivan.module_home.databinding.FragmentHomePageBinding;
import com.jalvivan.module_home.model.HomePageModel;
import com.jalvivan.module_home.view.HomePageView;
import com.wellemex.libcore.base.BaseRequestDataFragment;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.CategoryBean;
import com.wellemex.libdatarepository.bean.FeaturedBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

/**
 * Names HomePageModel as the view-model type for the base class, so mViewModel in onRequestNetData
 * is a HomePageModel.
 */
@CreateViewModel(HomePageModel.class)
public class HomePageFragment extends BaseRequestDataFragment<HomePageModel, FragmentHomePageBinding> implements HomePageView {

    String name;
    /**
     * Each adapter field is replaced by a new instance every time its return* callback runs, so a
     * repeated request rebuilds that list instead of appending to it.
     */
    private FeaturedAdapter featuredAdapter;
    private AllLooksAdapter adapter;
    private CategoryAdapter categoryAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    protected Object getPageManagerView() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super.onViewCreated so that mBinding exists. titleBar offsets the
        // toolbar below the status bar, and statusBarDarkFont keeps the status-bar icons readable
        // on a light background.
        ImmersionBar.with(mActivity).statusBarDarkFont(true).titleBar(mBinding.toolbar).init();
    }

    @Override
    public void initView() {
        super.initView();
        bannerGame();
    }

    /**
     * Every banner page loads its BannerBean image resource through Glide, with corners rounded by
     * 37 pixels. The banner advances every 4000 ms, that is every 4 seconds. The gallery effect
     * lets neighbouring pages show at both edges. Because the fragment is registered as the
     * lifecycle observer, autoplay follows the fragment's lifecycle.
     */
    private void bannerGame() {
        mBinding.bannerViews.setAdapter(new BannerImageAdapter<BannerBean>(BannerBean.getData()) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data.imageRes)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(37)))
                        .into(holder.imageView);
            }
        }).setLoopTime(4000)
                .setBannerGalleryEffect(20, 20, 15)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getActivity()));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onRequestNetData() {

        // These three requests are independent. Each result comes back through its own return*
        // callback, so no list waits for another.
        mViewModel.getCategory();
        mViewModel.getFeatured();
        mViewModel.getAllLooks();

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

    @Override
    public void showContent(AppVersionBean data) {
        // Only the page state switches to content here; the AppVersionBean argument is not read.
        mPageManage.showContent();
    }

    @Override
    public void showEmpty(String msg) {
        mPageManage.showEmpty(msg);
    }


    /**
     * Lays out the category list as a 3-column grid. For example, 7 categories fill rows of 3, 3
     * and 1.
     */
    @Override
    public void returnCategory(List<CategoryBean> categoryBeans) {
        Log.d("TAG", "returnCategory...." + categoryBeans);
        categoryAdapter = new CategoryAdapter(getContext(), mBinding.recyclerViewCategory);
        categoryAdapter.setDataSource(categoryBeans);
        Log.d("TAG", "returnFeatured...." +categoryBeans);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        // Nested scrolling is off so the grid does not scroll on its own and instead moves with
        // the surrounding page.
        mBinding.recyclerViewCategory.setNestedScrollingEnabled(false);
        mBinding.recyclerViewCategory.setLayoutManager(gridLayoutManager);
        mBinding.recyclerViewCategory.setAdapter(categoryAdapter);

        categoryAdapter.setOnItemClickListener(new CategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CategoryBean categoryBean) {
                Intent intent = new Intent();
                intent.setClass(getContext(), DetailedClassificationActivity.class); // 目标Activity

                Bundle bundle = new Bundle();
                // The category id goes in under the key "getId", and
                // DetailedClassificationActivity has to read that same key to know which category
                // was tapped.
                bundle.putSerializable("getId", categoryBean.getId());
                Log.d("ARouter::", "CategoryBean:CategoryBean    " + categoryBean.getId());

                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
    }

    /**
     * Lays out the featured list as a 2-column grid. A tap opens PlayVideoActivity with the item's
     * content, id and name as extras.
     */
    @Override
    public void returnFeatured(List<FeaturedBean> featuredBeanList) {
        featuredAdapter = new FeaturedAdapter(getContext(), mBinding.recyclerViewFeatured);
        featuredAdapter.setDataSource(featuredBeanList);
        Log.d("TAG", "returnFeatured...." +featuredBeanList);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mBinding.recyclerViewFeatured.setNestedScrollingEnabled(false);
        mBinding.recyclerViewFeatured.setLayoutManager(gridLayoutManager);
        mBinding.recyclerViewFeatured.setAdapter(featuredAdapter);

        featuredAdapter.setOnItemClickListener(new FeaturedAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FeaturedBean featuredBean) {
                Intent intent = new Intent();
                intent.setClass(getContext(), PlayVideoActivity.class); // 目标Activity

                Bundle bundle = new Bundle();
                // These three keys ("getFeatured", "getID", "getName") match the ones used by
                // returnAllLooks, so PlayVideoActivity receives the same extras whichever list was
                // tapped.
                bundle.putSerializable("getFeatured", featuredBean.getContent());
                bundle.putSerializable("getID", featuredBean.getId());
                bundle.putSerializable("getName", featuredBean.getName());

                Log.d("ARouter::", "onItemClick:getContent    " + featuredBean.getContent());

                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * A GridLayoutManager with 1 span shows the all-looks entries as a plain vertical list. Taps
     * open PlayVideoActivity in the same way as the featured list.
     */
    @Override
    public void returnAllLooks(List<FeaturedBean> featuredBeanList) {
        Log.d("TAG", "returnFeatured...." +featuredBeanList);
        adapter = new AllLooksAdapter(getContext(), mBinding.recyclerViewAllloks);
        adapter.setDataSource(featuredBeanList);
        Log.d("TAG", "returnFeatured...." +featuredBeanList);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        mBinding.recyclerViewAllloks.setNestedScrollingEnabled(false);
        mBinding.recyclerViewAllloks.setLayoutManager(gridLayoutManager);
        mBinding.recyclerViewAllloks.setAdapter(adapter);

        adapter.setOnItemClickListener(new AllLooksAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FeaturedBean featuredBean) {
                Intent intent = new Intent();
                intent.setClass(getContext(), PlayVideoActivity.class); // 目标Activity
                Bundle bundle = new Bundle();
                bundle.putSerializable("getFeatured", featuredBean.getContent());
                bundle.putSerializable("getID", featuredBean.getId());
                bundle.putSerializable("getName", featuredBean.getName());

                Log.d("ARouter::", "onItemClick:getContent    " + featuredBean.getContent());

                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


    }

}
