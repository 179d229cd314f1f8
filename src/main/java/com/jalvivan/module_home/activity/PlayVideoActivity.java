/*
 * Plays one video, passed by source, id and title in the launching Intent, and shows a horizontal
 * row of further recommendations. onCreate binds the layout, starts playback through a caching
 * proxy URL, wires the favourite toggle, then asks the view model for recommendations. The view
 * model answers through returnDetailed. Tapping a recommendation replaces this screen with a new
 * instance of itself. The favourite toggle swaps between two icons and calls the view model to add
 * or remove the favourite.
 */
package com.jalvivan.module_home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.adapter.MoreTsAdapter;
import com.jalvivan.module_home.databinding.ActivityPlayVideoBinding;
import com.jalvivan.module_home.model.PlayVideoModel;
import com.jalvivan.module_home.util.ProxyVideoCacheManager;
import com.jalvivan.module_home.view.PlayVideoPageView;
import com.wellemex.libcore.base.BasePageManageActivity;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.FeaturedBean;

import java.util.List;

import xyz.doikki.videocontroller.StandardVideoController;

/**
 * 观看视频
 */
@CreateViewModel(PlayVideoModel.class)
public class PlayVideoActivity extends BasePageManageActivity<PlayVideoModel, ActivityPlayVideoBinding> implements PlayVideoPageView {
    private MoreTsAdapter detailedAdapter;
    private ActivityPlayVideoBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, since playVideo and oNclick both read views through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);
        playVideo();//视频初始化
        oNclick();
        //调用方法
        mViewModel.getAll();
        mBinding.imageBackGuanyu.setOnClickListener(v -> finish());
    }
    private void playVideo() {
        Intent intent = getIntent();
        // The keys getFeatured, getID and getName match those put by
        // DetailedClassificationActivity, MeCollectActivity and returnDetailed below. A missing
        // extra becomes the text "null".
        String Featured = String.valueOf(intent.getSerializableExtra("getFeatured"));//获取视频
        String getId = String.valueOf(intent.getSerializableExtra("getID"));//获取视频ID
        String name = String.valueOf(intent.getSerializableExtra("getName"));//获取标题
        LogUtils.d(getId);
        // The read report for this video is made as soon as the screen opens, before playback
        // starts.
        mViewModel.putRead(getId);
        mVideoView = mBinding.videoView;//获取视频布局
        mBinding.textView5.setText(name);//展示标题
        //代理URL
        String proxyUrl = ProxyVideoCacheManager.getProxy(this).getProxyUrl(Featured);
        //设置视频地址
        mVideoView.setUrl(proxyUrl);
        // The standard controller gets the default control components, titled with the str_cache
        // string. It must be attached before start so playback shows these controls.
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent(getString(R.string.str_cache), false);
        mVideoView.setVideoController(controller);
        mVideoView.start();
    }

    private void oNclick() {
        // The id is read once here and captured by both listeners, so the favourite calls always
        // use this screen's video.
        String getId = String.valueOf(getIntent().getSerializableExtra("getID"));//收藏
        mBinding.proShoucangBad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icons swap and the toast appears right after the view model call is made,
                // without waiting for the server to answer.
                mViewModel.getFavorites(getId);
                mBinding.proShoucangBad.setVisibility(View.GONE);
                mBinding.proShoucangRed.setVisibility(View.VISIBLE);
                Toast.makeText(PlayVideoActivity.this, "收藏成功！", Toast.LENGTH_SHORT).show();
            }
        });
        mBinding.proShoucangRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reverse of the tap above: remove the favourite, then show the grey icon
                // again.
                mViewModel.getDeleteFavorites(getId);
                Toast.makeText(PlayVideoActivity.this, "取消收藏！！", Toast.LENGTH_SHORT).show();
                mBinding.proShoucangBad.setVisibility(View.VISIBLE);
                mBinding.proShoucangRed.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void requestNetData() {
    }
    /**
     * 描述：返回 更多推荐 列表
     */
    @Override
    public void returnDetailed(List<FeaturedBean> list) {
        Log.d("TAG", "returnCategory...." + list);
        detailedAdapter = new MoreTsAdapter(this,mBinding.recyclerViewGdtj);
        detailedAdapter.setDataSource(list);
        Log.d("TAG", "************...." + list);
        // One horizontal span gives a single row that scrolls sideways.
        StaggeredGridLayoutManager m = new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.HORIZONTAL);
        mBinding.recyclerViewGdtj.setLayoutManager(m);
        mBinding.recyclerViewGdtj.setAdapter(detailedAdapter);
        detailedAdapter.setOnItemClickListener(new MoreTsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FeaturedBean pbean) {
                Intent intent = new Intent();
                // The same activity is started with the new item's extras and this instance then
                // finishes, so moving between recommendations does not pile players onto the back
                // stack.
                intent.setClass(PlayVideoActivity.this, PlayVideoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("getFeatured", pbean.getContent());
                bundle.putSerializable("getID", pbean.getId());
                bundle.putSerializable("getName", pbean.getName());//标题传值
                Log.d("ARouter::", "CategoryBean:CategoryBean    " + pbean.getContent());
                intent.putExtras(bundle);
                PlayVideoActivity.this.startActivity(intent);
                PlayVideoActivity.this.finish();
            }
        });

    }
    /**
     * 描述：收藏成功
     */
    @Override
    public void returnFavorites() {

    }

    @Override
    protected View getPageManagerView() {
        return null;
    }
}
