package com.jalvivan.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.FeaturedBean;

import java.util.List;

/**
 * Player screen: the recommendations, and a favourite added.
 */
public interface PlayVideoPageView extends BaseMVVMView {
    void returnDetailed(List<FeaturedBean> list);

    void returnFavorites();
}
