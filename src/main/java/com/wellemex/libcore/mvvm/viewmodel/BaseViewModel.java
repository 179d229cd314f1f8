package com.wellemex.libcore.mvvm.viewmodel;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

/**
 * Base of the view models: mView is the screen it serves, attached by the screen's base class
 * before the screen uses the model.
 */
public class BaseViewModel<V extends BaseMVVMView> {

    protected V mView;

    public void attachView(V view) {
        mView = view;
    }
}
