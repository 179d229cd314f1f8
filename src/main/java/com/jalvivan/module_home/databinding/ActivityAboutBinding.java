/*
 * Abstract binding for the activity_about layout that exposes its one id'd view, the back
 * ImageView. ActivityAboutBindingImpl supplies that view from the inflated layout.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_about: the views its screen reads.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never null after that.
     */
    @NonNull
    public final ImageView imageBackGuanyu;

    /**
     * The Impl passes in the view it found in the layout.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageBackGuanyu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBackGuanyu = imageBackGuanyu;
    }
}
