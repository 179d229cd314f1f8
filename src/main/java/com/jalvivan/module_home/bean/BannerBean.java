package com.jalvivan.module_home.bean;

import com.jalvivan.module_home.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One picture of the home banner.
 */
public class BannerBean {
    public Integer imageRes;

    public BannerBean(Integer imageRes) {
        this.imageRes = imageRes;
    }

    /**
     * The banner's local pictures, in the order shown.
     */
    public static List<BannerBean> getData() {
        List<BannerBean> list = new ArrayList<>();
        list.add(new BannerBean(R.drawable.home_banner1));
        list.add(new BannerBean(R.drawable.home_banner2));
        list.add(new BannerBean(R.drawable.home_banner3));
        return list;
    }
}
