/*
 * Holds fragment_news_page's list and toolbar as final fields.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_news_page: the views its screen reads.
 */
public abstract class FragmentNewsPageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerViewCbbd;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Takes the list before the toolbar, matching the subclass's slot 1 and slot 2.
     */
    protected FragmentNewsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerViewCbbd,
            Toolbar toolbar) {
        // The base constructor gets the root and field count before these two final views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewCbbd = recyclerViewCbbd;
        this.toolbar = toolbar;
    }
}
