/*
 * Callback contract through which a view model hands the news tab its list of loaded items.
 */
package com.jalvivan.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.FeaturedBean;

import java.util.List;

/**
 * News tab: the news list.
 */
public interface NewsPageView extends BaseMVVMView {
    void returnFeatured(List<FeaturedBean> featuredBeanList);
}
