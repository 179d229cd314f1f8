package com.wellemex.libcore.mvvm.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.wellemex.libdatarepository.bean.AppVersionBean;

/**
 * What a view model asks of the screen it serves. The page states do nothing unless the screen
 * overrides them.
 */
public interface BaseMVVMView {

    Fragment getFragment();

    FragmentActivity getFragmentActivity();

    LifecycleOwner getLifecycleOwner();

    default void showContent(AppVersionBean data) {
    }

    default void showLoading(String msg) {
    }

    default void showEmpty(String msg) {
    }

    default void showError(String msg, int errorCode) {
    }
}
