/*
 * Builds the FragmentHomePageBinding from a root view: five ids map to slots 1 to 5, each cast to
 * its view type and passed up. With no variables or observed fields, the binding holds only a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;
import com.youth.banner.Banner;

/**
 * FragmentHomePageBinding in generated form; the layout has no variables, so nothing is bound.
 */
public class FragmentHomePageBindingImpl extends FragmentHomePageBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot order must match the parent constructor's parameter order; slot 0 is the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerViews, 1);
        sViewsWithIds.put(R.id.recyclerViewAllloks, 2);
        sViewsWithIds.put(R.id.recyclerViewCategory, 3);
        sViewsWithIds.put(R.id.recyclerViewFeatured, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root and five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another class under one of these ids makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (Toolbar) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; executeBindings then only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id because the layout defines no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the constructor narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
