/*
 * Wraps the view_empty layout, whose root is a LinearLayout, and exposes linearLayout,
 * progressBar1 and tv_message from inside it. inflate builds the tree, and bind looks the three
 * children up by id, throwing NullPointerException with the resource name of the first one not
 * found. Otherwise the instance keeps all three plus the root, which getRoot returns.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;

public final class ViewEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final TextView tvMessage;

    private ViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout,
            @NonNull ProgressBar progressBar1, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.progressBar1 = progressBar1;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Here parent only shapes the root's layout params; the view is added to it below, once,
        // when attachToParent is true, which therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.view_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyBinding bind(@NonNull View rootView) {
        // On leaving the block, id holds the first view that was not found.
        int id;
        missingId: {
            // linearLayout holds the view found under this id, while getRoot returns the view
            // passed to bind; both are typed LinearLayout.
            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.progressBar1;
            ProgressBar progressBar1 = rootView.findViewById(id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            // The cast requires bind's argument to be a LinearLayout, and the three children are
            // passed in the same order as the constructor parameters.
            return new ViewEmptyBinding((LinearLayout) rootView, linearLayout, progressBar1, tvMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
