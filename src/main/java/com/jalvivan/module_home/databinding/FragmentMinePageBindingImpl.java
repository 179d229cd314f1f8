/*
 * Builds the FragmentMinePageBinding from a root view whose top element is a ScrollView: eight ids
 * map to slots 1 to 8, which are cast and passed up. No variable or observed field exists, so the
 * only state is a dirty flag set by invalidateAll and cleared by executeBindings.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvivan.module_home.R;

/**
 * FragmentMinePageBinding in generated form; the layout has no variables, so nothing is bound.
 */
public class FragmentMinePageBindingImpl extends FragmentMinePageBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's slot must line up with the parent constructor's parameter of the same name;
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout5, 1);
        sViewsWithIds.put(R.id.linearLayoutGywm, 2);
        sViewsWithIds.put(R.id.linearLayoutJcgx, 3);
        sViewsWithIds.put(R.id.linearLayoutJcgxs, 4);
        sViewsWithIds.put(R.id.linearLayoutLxkf, 5);
        sViewsWithIds.put(R.id.linearLayoutSghp, 6);
        sViewsWithIds.put(R.id.linearLayoutYdjl, 7);
        sViewsWithIds.put(R.id.linearLayoutYhxy, 8);
    }
    @NonNull
    private final ScrollView mboundView0;

    public FragmentMinePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root ScrollView plus eight layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentMinePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            );
        // The root is a ScrollView; changing the layout's top element means changing this cast.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks one bind pending so the next rebind runs executeBindings.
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
            // True from invalidateAll until executeBindings resets the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
     * All ones, then 1 after the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
