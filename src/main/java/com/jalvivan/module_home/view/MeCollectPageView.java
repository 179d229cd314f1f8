/*
 * Callback contract through which a view model hands the favourites page its list of saved items.
 */
package com.jalvivan.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.FavoritesListBean;

import java.util.List;

/**
 * My favourites list.
 */
public interface MeCollectPageView extends BaseMVVMView {
    void returnMeCollect(List<FavoritesListBean> list);
}
