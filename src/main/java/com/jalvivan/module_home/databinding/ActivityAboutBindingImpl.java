/*
 * Binds the activity_about layout, which has no variables. The constructor collects the views into
 * an array, with the root at index 0 and the back image at index 1. It tags the root and marks
 * everything dirty, so the first rebind only clears the dirty flags.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvivan.module_home.R;

/**
 * ActivityAboutBinding in generated form; the layout has no variables, so nothing is bound.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding {
    /**
     * Maps each id'd view to its slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the back image in slot 1, because slot 0 is the root.
        sViewsWithIds.put(R.id.image_back_guanyu, 1);
    }
    /**
     * The layout's root view.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings to fill 2 slots from the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once its view has been collected.
        this.mboundView0.setTag(null);
        // Links this binding to the root so the binding can later be found from that view.
        setRootTag(root);
        // Runs after the field initializer, so the flags end as 0x1, not all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so no id is recognized.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so only the dirty bits are cleared.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set; the constructor's invalidateAll then lowers this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
