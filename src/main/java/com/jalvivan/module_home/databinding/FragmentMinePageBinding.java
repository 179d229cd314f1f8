/*
 * Holds eight LinearLayouts from the fragment_mine_page layout as final fields; all share one
 * type, so only the field name tells them apart.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_mine_page: the views its screen reads.
 */
public abstract class FragmentMinePageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final LinearLayout linearLayoutGywm;

    @NonNull
    public final LinearLayout linearLayoutJcgx;

    @NonNull
    public final LinearLayout linearLayoutJcgxs;

    @NonNull
    public final LinearLayout linearLayoutLxkf;

    @NonNull
    public final LinearLayout linearLayoutSghp;

    @NonNull
    public final LinearLayout linearLayoutYdjl;

    @NonNull
    public final LinearLayout linearLayoutYhxy;

    /**
     * The eight parameters arrive in slot order 1 to 8 from the subclass; since every one is a
     * LinearLayout, swapping two still compiles but binds the wrong view.
     */
    protected FragmentMinePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linearLayout5,
            LinearLayout linearLayoutGywm,
            LinearLayout linearLayoutJcgx,
            LinearLayout linearLayoutJcgxs,
            LinearLayout linearLayoutLxkf,
            LinearLayout linearLayoutSghp,
            LinearLayout linearLayoutYdjl,
            LinearLayout linearLayoutYhxy) {
        // The base constructor runs first; the fields are assigned only after it returns, and each
        // is final so it cannot be reassigned later.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout5 = linearLayout5;
        this.linearLayoutGywm = linearLayoutGywm;
        this.linearLayoutJcgx = linearLayoutJcgx;
        this.linearLayoutJcgxs = linearLayoutJcgxs;
        this.linearLayoutLxkf = linearLayoutLxkf;
        this.linearLayoutSghp = linearLayoutSghp;
        this.linearLayoutYdjl = linearLayoutYdjl;
        this.linearLayoutYhxy = linearLayoutYhxy;
    }
}
