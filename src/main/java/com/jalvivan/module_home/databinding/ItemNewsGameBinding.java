/*
 * Maps the item_news_game layout onto four typed child views plus its root ConstraintLayout.
 * Either inflate entry point builds the tree and delegates to bind, which finds each child by id
 * in a fixed order and fails fast if any is absent, so a returned binding always holds four
 * non-null children.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.xiaofeidev.round.RoundImageView;
import com.jalvivan.module_home.R;

public final class ItemNewsGameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView imageView6Url;

    @NonNull
    public final TextView textView5Bt;

    @NonNull
    public final TextView textView6Buju;

    @NonNull
    public final ConstraintLayout weiqirmenjx;

    private ItemNewsGameBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView imageView6Url,
            @NonNull TextView textView5Bt, @NonNull TextView textView6Buju,
            @NonNull ConstraintLayout weiqirmenjx) {
        this.rootView = rootView;
        this.imageView6Url = imageView6Url;
        this.textView5Bt = textView5Bt;
        this.textView6Buju = textView6Buju;
        this.weiqirmenjx = weiqirmenjx;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done manually below, so the
        // same bind path runs whether or not the view joins the parent.
        View root = inflater.inflate(R.layout.item_news_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsGameBinding bind(@NonNull View rootView) {
        // On leaving the block, id holds the first view that was not found.
        int id;
        // Ids are checked in the order imageView6_url, textView5_bt, textView6_buju, weiqirmenjx;
        // if, say, the first two are found and textView6_buju is not, id is left at
        // R.id.textView6_buju and the exception names that entry.
        missingId: {
            id = R.id.imageView6_url;
            RoundImageView imageView6Url = rootView.findViewById(id);
            if (imageView6Url == null) {
                break missingId;
            }

            id = R.id.textView5_bt;
            TextView textView5Bt = rootView.findViewById(id);
            if (textView5Bt == null) {
                break missingId;
            }

            id = R.id.textView6_buju;
            TextView textView6Buju = rootView.findViewById(id);
            if (textView6Buju == null) {
                break missingId;
            }

            id = R.id.weiqirmenjx;
            ConstraintLayout weiqirmenjx = rootView.findViewById(id);
            if (weiqirmenjx == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a ConstraintLayout; any other root
            // type throws ClassCastException even if all four children exist.
            return new ItemNewsGameBinding((ConstraintLayout) rootView, imageView6Url, textView5Bt,
                    textView6Buju, weiqirmenjx);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
