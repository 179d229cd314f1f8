/*
 * Binds the item_category layout to typed fields. inflate builds the view tree from
 * R.layout.item_category and hands its root to bind, which looks up imageView_fenlei and text_view
 * and returns an instance holding them with the root ConstraintLayout. Callers that already have
 * an inflated view can call bind directly; either way the result exposes the views as final
 * fields, and getRoot returns the layout's top view.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;

public final class ItemCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewFenlei;

    @NonNull
    public final TextView textView;

    private ItemCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewFenlei,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageViewFenlei = imageViewFenlei;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, while false keeps the view
        // detached so it is added once, below, only when attachToParent is set; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryBinding bind(@NonNull View rootView) {
        // On leaving the block, id holds the first view that was not found.
        int id;
        missingId: {
            id = R.id.imageView_fenlei;
            ImageView imageViewFenlei = rootView.findViewById(id);
            if (imageViewFenlei == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            return new ItemCategoryBinding((ConstraintLayout) rootView, imageViewFenlei, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
