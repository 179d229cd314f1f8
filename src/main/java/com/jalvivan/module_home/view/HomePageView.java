/*
 * Callback contract the home tab implements; its view model delivers the category list and the two
 * item lists through separate methods, so the tab can fill each one on its own.
 */
package com.jalvivan.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.CategoryBean;
import com.wellemex.libdatarepository.bean.FeaturedBean;

import java.util.List;

/**
 * Home tab: the category, featured and all-looks lists.
 */
public interface HomePageView extends BaseMVVMView {
    void returnCategory(List<CategoryBean> categoryBeans);

    void returnFeatured(List<FeaturedBean> featuredBeanList);

    void returnAllLooks(List<FeaturedBean> featuredBeanList);
}
