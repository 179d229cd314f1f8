/*
 * Hosts the app's three top-level pages. After making the status bar transparent and inflating the
 * layout, it asks for an interstitial ad under the "main_chaping_ad" key. It then gets the home,
 * news and mine fragments by route path through ARouter and gives them in that order to a
 * ViewPager, whose bottom bar is linked to it.
 */
package com.jalvivan.module_host.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.lib_ad.AdShowUtils;
import com.jalvivan.libbasecoreui.adapter.DefaultViewPagerAdapter;
import com.jalvivan.libbasecoreui.mvp.BaseActivity;
import com.jalvivan.libbasecoreui.utils.MyStatusBarUtils;
import com.jalvivan.module_host.databinding.ActivityMainBinding;
import com.jalvivan.module_route.HomeModuleRoute;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    private Fragment homeFragment, newsFragment, mineFragment;
    private List<Fragment> fragmentList;
    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置透明状态栏
        MyStatusBarUtils.setStatusBar(this, "#00000000");
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AdShowUtils.getInstance().loadInteractionAd(this,"main_chaping_ad");
        // ARouter's navigation returns Object, so each cast relies on the route path resolving to
        // a Fragment.
        homeFragment = (Fragment) ARouter.getInstance().build(HomeModuleRoute.HOME_PAGE).navigation();
        newsFragment = (Fragment) ARouter.getInstance().build(HomeModuleRoute.NEWS_PAGE).navigation();
        mineFragment = (Fragment) ARouter.getInstance().build(HomeModuleRoute.MINE_PAGE).navigation();
        fragmentList = new ArrayList<>();
        // The order in which fragments are added sets the page index: home 0, news 1, mine 2.
        fragmentList.add(homeFragment);
        fragmentList.add(newsFragment);
        fragmentList.add(mineFragment);
        DefaultViewPagerAdapter pagerAdapter = new DefaultViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.bbl.setViewPager(binding.viewPager);


    }
}
