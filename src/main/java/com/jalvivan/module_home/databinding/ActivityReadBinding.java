/*
 * Holds activity_read's toolbar and list as final fields, so screens use them without searching by
 * id.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_read: the views its screen reads.
 */
public abstract class ActivityReadBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar myActionBar;

    @NonNull
    public final RecyclerView recyclerViewYdjl;

    /**
     * Receives the views the subclass located; the local field count tells the base how many
     * observables to track.
     */
    protected ActivityReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar myActionBar,
            RecyclerView recyclerViewYdjl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myActionBar = myActionBar;
        this.recyclerViewYdjl = recyclerViewYdjl;
    }
}
