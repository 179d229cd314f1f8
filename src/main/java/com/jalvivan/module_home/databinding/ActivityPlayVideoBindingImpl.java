/*
 * Builds the ActivityPlayVideoBinding from a root view: six ids map to slots 1 to 6, and the
 * constructor casts each slot to its view type and passes it up. No variables exist, so binding
 * work is only a dirty flag set by invalidateAll and cleared by executeBindings.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * ActivityPlayVideoBinding in generated form; the layout has no variables, so nothing is bound.
 */
public class ActivityPlayVideoBindingImpl extends ActivityPlayVideoBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the parent constructor's parameter order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_back_guanyu, 1);
        sViewsWithIds.put(R.id.proShoucangBad, 2);
        sViewsWithIds.put(R.id.proShoucangRed, 3);
        sViewsWithIds.put(R.id.recyclerViewGdtj, 4);
        sViewsWithIds.put(R.id.textView5, 5);
        sViewsWithIds.put(R.id.videoView, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPlayVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root LinearLayout plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityPlayVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the layout still uses that view class under that id, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (VideoView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be fetched from the view later.
        setRootTag(root);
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
            // Nonzero from invalidateAll until executeBindings clears it.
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
     * Begins with all bits set; the constructor's invalidateAll leaves only bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
