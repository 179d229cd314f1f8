package com.wellemex.libcore.mvvm;

/**
 * The steps a screen runs when it is created: its layout, then its views, data and events.
 */
public interface ActivityLiftCycle {

    int getLayoutId();

    void initView();

    void initData();

    void initEvent();
}
