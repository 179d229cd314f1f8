/*
 * Shows the user's reading history as a single-column list and opens a video screen for a tapped
 * entry. onCreate binds the layout, makes the action bar close the screen and asks the ReadModel
 * view model for the history. The list comes back through returnReadHistory, the ReadJlPageView
 * callback. That callback builds a ReadListAdapter, attaches it to the RecyclerView and registers
 * the click handler. A click packs the entry's content, id and name into a Bundle and starts
 * PlayVideoActivity.
 */
package com.jalvivan.module_home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.adapter.ReadListAdapter;
import com.jalvivan.module_home.databinding.ActivityReadBinding;
import com.jalvivan.module_home.model.ReadModel;
import com.jalvivan.module_home.view.ReadJlPageView;
import com.wellemex.libcore.base.BasePageManageActivity;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.ReadHistoryBean;

import java.util.List;

@CreateViewModel(ReadModel.class)
public class ReadActivity extends BasePageManageActivity<ReadModel, ActivityReadBinding> implements ReadJlPageView {
    private ReadListAdapter readListAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_read);
        // Any click on the action bar finishes the activity, not only a click on a back arrow.
        mBinding.myActionBar.setOnClickListener(v->{
            finish();
        });
        mBinding.myActionBar.setTitle("阅读历史");
        // Runs after mBinding is set, because the history callback writes into
        // mBinding.recyclerViewYdjl.
        mViewModel.getReadHistoryBean();
    }


    @Override
    public void showLoading(String requestFor) {

    }

    @Override
    public void showContent(AppVersionBean appVersionBean) {

    }

    @Override
    public void showError(String errorMsg, int errorCode) {

    }

    @Override
    public void showEmpty(String requestFor) {

    }

    @Override
    protected void requestNetData() {

    }

    @Override
    protected View getPageManagerView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_read;
    }

    @Override
    public void returnReadHistory(List<ReadHistoryBean> list) {
        // Each delivery builds a fresh adapter and layout manager, so a repeated callback replaces
        // the shown list rather than appending to it.
        readListAdapter =new ReadListAdapter(ReadActivity.this,mBinding.recyclerViewYdjl);
        readListAdapter.setDataSource(list);
        Log.d("TAG", "returnFeatured...." + list);
        // A span count of 1 makes the grid behave as a vertical one-column list.
        GridLayoutManager mLayoutManager3 = new GridLayoutManager(ReadActivity.this,1);
        // Turns off nested scrolling so the list does not dispatch nested scroll events to a
        // scrolling parent.
        mBinding.recyclerViewYdjl.setNestedScrollingEnabled(false);
        mBinding.recyclerViewYdjl.setLayoutManager(mLayoutManager3);
        mBinding.recyclerViewYdjl.setAdapter(readListAdapter);
        readListAdapter.setOnItemClickListener(new ReadListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ReadHistoryBean bean) {
                Intent intent = new Intent();
                intent.setClass(ReadActivity.this, PlayVideoActivity.class);
                Bundle bundle=new Bundle();
                // These three keys are what the started activity has to read, so renaming one here
                // means changing the reader too.
                bundle.putSerializable("getFeatured",bean.getContent());
                bundle.putSerializable("getID",bean.getId());
                bundle.putSerializable("getName",bean.getName());
                Log.d("ARouter::", "onItemClick:getContent    " +bean.getContent());
                intent.putExtras(bundle);
                ReadActivity.this.startActivity(intent);
            }
        });
    }
}
