/*
 * Holds the home page fragment layout's banner, three lists and toolbar as final fields so the
 * fragment reaches them without id lookups.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

/**
 * Binding of fragment_home_page: the views its screen reads.
 */
public abstract class FragmentHomePageBinding extends ViewDataBinding {
    @NonNull
    public final Banner bannerViews;

    @NonNull
    public final RecyclerView recyclerViewAllloks;

    @NonNull
    public final RecyclerView recyclerViewCategory;

    @NonNull
    public final RecyclerView recyclerViewFeatured;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameter order matches the subclass's slots 1 to 5: banner, the three lists, then the
     * toolbar.
     */
    protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner bannerViews,
            RecyclerView recyclerViewAllloks,
            RecyclerView recyclerViewCategory,
            RecyclerView recyclerViewFeatured,
            Toolbar toolbar) {
        // The base class receives the root and field count first; the views are stored after it
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerViews = bannerViews;
        this.recyclerViewAllloks = recyclerViewAllloks;
        this.recyclerViewCategory = recyclerViewCategory;
        this.recyclerViewFeatured = recyclerViewFeatured;
        this.toolbar = toolbar;
    }
}
