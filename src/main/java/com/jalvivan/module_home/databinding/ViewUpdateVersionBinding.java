/*
 * Binds the view_update_version layout, a LinearLayout root holding two ImageViews found under
 * btn_update_cancel and btn_update_sure. inflate creates the tree and passes its root to bind,
 * which checks both ids in that order and throws naming the first absent one, so an instance
 * exists only when both views are present.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;

public final class ViewUpdateVersionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnUpdateCancel;

    @NonNull
    public final ImageView btnUpdateSure;

    private ViewUpdateVersionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnUpdateCancel, @NonNull ImageView btnUpdateSure) {
        this.rootView = rootView;
        this.btnUpdateCancel = btnUpdateCancel;
        this.btnUpdateSure = btnUpdateSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached but with the parent's layout params; attaching happens
        // next and needs parent to be non-null.
        View root = inflater.inflate(R.layout.view_update_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUpdateVersionBinding bind(@NonNull View rootView) {
        // On leaving the block, id holds the first view that was not found.
        int id;
        missingId: {
            id = R.id.btn_update_cancel;
            ImageView btnUpdateCancel = rootView.findViewById(id);
            if (btnUpdateCancel == null) {
                break missingId;
            }

            // This lookup runs only after btn_update_cancel was found; if it fails, id still
            // equals R.id.btn_update_sure when the block exits, so the message names it.
            id = R.id.btn_update_sure;
            ImageView btnUpdateSure = rootView.findViewById(id);
            if (btnUpdateSure == null) {
                break missingId;
            }

            // The cast means bind accepts only a LinearLayout root.
            return new ViewUpdateVersionBinding((LinearLayout) rootView, btnUpdateCancel, btnUpdateSure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
