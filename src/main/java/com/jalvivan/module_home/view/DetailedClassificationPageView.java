/*
 * Callback contract through which a view model hands one category page its loaded list of items.
 */
package com.jalvivan.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.FeaturedBean;

import java.util.List;

/**
 * A category's items.
 */
public interface DetailedClassificationPageView extends BaseMVVMView {
    void returnDetailed(List<FeaturedBean> list);
}
