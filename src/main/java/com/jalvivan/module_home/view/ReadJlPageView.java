/*
 * Callback contract through which a view model hands the reading-history page its list of read
 * items.
 */
package com.jalvivan.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.ReadHistoryBean;

import java.util.List;

/**
 * Reading history list.
 */
public interface ReadJlPageView extends BaseMVVMView {
    void returnReadHistory(List<ReadHistoryBean> list);
}
