/*
 * Binds the item_video_featured layout. inflate turns R.layout.item_video_featured into a view
 * tree, and bind resolves imageView_feature_video, text_feature_video_view and view5 within it,
 * returning them with the root ConstraintLayout. The same three ids and field types appear in the
 * item_video_more binding, so the two classes differ only in the layout they inflate.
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

public final class ItemVideoFeaturedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView imageViewFeatureVideo;

    @NonNull
    public final TextView textFeatureVideoView;

    @NonNull
    public final View view5;

    private ItemVideoFeaturedBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView imageViewFeatureVideo, @NonNull TextView textFeatureVideoView,
            @NonNull View view5) {
        this.rootView = rootView;
        this.imageViewFeatureVideo = imageViewFeatureVideo;
        this.textFeatureVideoView = textFeatureVideoView;
        this.view5 = view5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoFeaturedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Setting attachToParent to true requires a non-null parent, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.item_video_featured, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoFeaturedBinding bind(@NonNull View rootView) {
        // On leaving the block, id holds the first view that was not found.
        int id;
        // findViewById searches rootView and its descendants, so a child is found at any depth; a
        // missing one ends the block with id set to it, for example R.id.view5 when the first two
        // lookups succeed.
        missingId: {
            id = R.id.imageView_feature_video;
            RoundImageView imageViewFeatureVideo = rootView.findViewById(id);
            if (imageViewFeatureVideo == null) {
                break missingId;
            }

            id = R.id.text_feature_video_view;
            TextView textFeatureVideoView = rootView.findViewById(id);
            if (textFeatureVideoView == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = rootView.findViewById(id);
            if (view5 == null) {
                break missingId;
            }

            return new ItemVideoFeaturedBinding((ConstraintLayout) rootView, imageViewFeatureVideo,
                    textFeatureVideoView, view5);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the error
        // names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
