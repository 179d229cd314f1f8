/*
 * Shows the user's favourites as a one-column list and opens a player for any tapped entry.
 * onCreate binds the layout, sets the title and asks the view model for the favourites. The view
 * model answers through returnMeCollect, which sets up the RecyclerView and its click handling.
 * The other page-state callbacks leave the screen unchanged.
 */
package com.jalvivan.module_home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.adapter.MeCollectsAdapter;
import com.jalvivan.module_home.databinding.ActivityMeCollectBinding;
import com.jalvivan.module_home.model.MeCollectModel;
import com.jalvivan.module_home.view.MeCollectPageView;
import com.wellemex.libcore.base.BasePageManageActivity;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.FavoritesListBean;

import java.util.List;

/**
 * 收藏
 */
@CreateViewModel(MeCollectModel.class)
public class MeCollectActivity extends BasePageManageActivity<MeCollectModel, ActivityMeCollectBinding> implements MeCollectPageView {

    private MeCollectsAdapter meCollectsAdapter;
    private ActivityMeCollectBinding mBinding;
    @Override
    public void showContent(AppVersionBean appVersionBean) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showEmpty(String msg) {

    }

    @Override
    public void showError(String msg, int error) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding must be set here before the request below, because returnMeCollect reaches
        // recyclerViewSclb through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_me_collect);
        mBinding.myActionBar.setOnClickListener(v -> finish());
        mBinding.myActionBar.setTitle("我的收藏");
        //调用方法
        mViewModel.getMeCollect();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_collect;
    }

    @Override
    protected void requestNetData() {
    }
    /**
     * 描述：返回 我的收藏 列表
     */
    @Override
    public void returnMeCollect(List<FavoritesListBean> list) {
        // Each answer builds a new adapter and layout manager, so the list always shows the latest
        // data given.
        meCollectsAdapter = new MeCollectsAdapter(this,mBinding.recyclerViewSclb);
        meCollectsAdapter.setDataSource(list);
        Log.d("TAG", "returnFeatured...." + list);
        // A grid with a span count of 1 lays the favourites out as a plain vertical list.
        GridLayoutManager m = new GridLayoutManager(this,1);//单列
        // With nested scrolling off, the list does not pass scroll events on to an enclosing
        // scrolling parent.
        mBinding.recyclerViewSclb.setNestedScrollingEnabled(false);
        mBinding.recyclerViewSclb.setLayoutManager(m);
        mBinding.recyclerViewSclb.setAdapter(meCollectsAdapter);
        meCollectsAdapter.setOnItemClickListener(new MeCollectsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FavoritesListBean fbean) {
                // These keys match the ones PlayVideoActivity reads, so a favourite plays the same
                // way as an item from a category list.
                Intent intent=new Intent();
                intent.setClass(MeCollectActivity.this, PlayVideoActivity.class);
                Bundle bundle=new Bundle();
                bundle.putSerializable("getFeatured",fbean.getContent());
                bundle.putSerializable("getID",fbean.getId());
                bundle.putSerializable("getName", fbean.getName());//标题传值
                Log.d("ARouter::", "onItemClick:getContent    " + fbean.getContent());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected View getPageManagerView() {
        return null;
    }
}
