/*
 * Holds the toolbar and list of activity_me_collect as final fields, so callers use them without
 * searching by id.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_me_collect: the views its screen reads.
 */
public abstract class ActivityMeCollectBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar myActionBar;

    @NonNull
    public final RecyclerView recyclerViewSclb;

    /**
     * Stores the views the subclass found; a count of 0 from the subclass means no observable
     * fields are watched.
     */
    protected ActivityMeCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar myActionBar,
            RecyclerView recyclerViewSclb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myActionBar = myActionBar;
        this.recyclerViewSclb = recyclerViewSclb;
    }
}
