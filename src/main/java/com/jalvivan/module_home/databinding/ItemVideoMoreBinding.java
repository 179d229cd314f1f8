/*
 * Binds the item_video_more layout to the same three child views as the featured-video binding,
 * under the same ids and types, plus its root ConstraintLayout. inflate creates the tree from
 * R.layout.item_video_more and passes the root to bind. bind resolves each child in turn and
 * throws on the first one not present, so a constructed instance never holds a null view.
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

public final class ItemVideoMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView imageViewFeatureVideo;

    @NonNull
    public final TextView textFeatureVideoView;

    @NonNull
    public final View view5;

    private ItemVideoMoreBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the returned root has no layout params from a container
        // until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_video_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoMoreBinding bind(@NonNull View rootView) {
        // On leaving the block, id holds the first view that was not found.
        int id;
        // The labeled block gives one exit for every failed lookup: each break skips the return
        // and lands at the throw, with id naming the view just searched for.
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

            // The root is cast to ConstraintLayout, so bind only accepts a view of that type.
            return new ItemVideoMoreBinding((ConstraintLayout) rootView, imageViewFeatureVideo,
                    textFeatureVideoView, view5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
