/*
 * Lists the items of one category, picked by an id passed in the launching Intent, and opens a
 * player for any tapped item. onCreate binds the layout and asks the view model for the list. The
 * view model answers through returnDetailed, which builds the adapter and wires item clicks to
 * PlayVideoActivity. The loading, empty, error and content callbacks of the page view interface
 * leave the screen unchanged.
 */
package com.jalvivan.module_home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.adapter.DetailedAdapter;
import com.jalvivan.module_home.databinding.ActivityDetailedClassificationBinding;
import com.jalvivan.module_home.model.DetailedClassificationModel;
import com.jalvivan.module_home.util.UITools;
import com.jalvivan.module_home.view.DetailedClassificationPageView;
import com.wellemex.libcore.base.BasePageManageActivity;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.FeaturedBean;

import java.util.List;

/**
 * 游戏详情
 */
@CreateViewModel(DetailedClassificationModel.class)
public class DetailedClassificationActivity extends BasePageManageActivity<DetailedClassificationModel, ActivityDetailedClassificationBinding> implements DetailedClassificationPageView {

    private DetailedAdapter detailedAdapter;
    private ActivityDetailedClassificationBinding mBinding;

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
        UITools.makeStatusBarTransparent(this);
        UITools.setMIUI(this,true);
        // The binding is kept in mBinding because returnDetailed reaches the RecyclerView through
        // it, so it must be set before the view model can answer.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_detailed_classification);
        mBinding.myActionBar.setOnClickListener(v -> finish());
        mBinding.myActionBar.setTitle("游戏详情");
        Intent intent = getIntent();
        // String.valueOf turns a missing extra into the literal text "null", which is then sent as
        // the id instead of failing here.
        String getId = String.valueOf(intent.getSerializableExtra("getId"));
        //调用方法
        mViewModel.getAll(getId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detailed_classification;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected void requestNetData() {
    }
    /**
     * 描述：返回 category 列表
     */
    @Override
    public void returnDetailed(List<FeaturedBean> list) {
        // Each call builds a new adapter over the given list and replaces the one on the
        // RecyclerView, so a repeated answer shows only the latest list.
        Log.d("TAG", "returnCategory...." + list);
        detailedAdapter = new DetailedAdapter(this,mBinding.recyclerViewPdd);
        detailedAdapter.setDataSource(list);
        Log.d("TAG", "************...." + list);
        mBinding.recyclerViewPdd.setAdapter(detailedAdapter);
        detailedAdapter.setOnItemClickListener(new DetailedAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FeaturedBean pbean) {
                // The extras use the keys getFeatured, getID and getName, which PlayVideoActivity
                // reads back for the video source, the favourite and read id, and the title.
                Intent intent = new Intent();
                intent.setClass(DetailedClassificationActivity.this, PlayVideoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("getFeatured", pbean.getContent());
                bundle.putSerializable("getID", pbean.getId());
                bundle.putSerializable("getName", pbean.getName());//标题传值
                Log.d("ARouter::", "CategoryBean:CategoryBean    " + pbean.getContent());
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
