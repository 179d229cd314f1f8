/*
 * Holds the six views of activity_play_video that its screen uses, three images, a list, a text
 * view and the player's VideoView, as final fields, so callers skip id lookups.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Binding of activity_play_video: the views its screen reads.
 */
public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageBackGuanyu;

    /**
     * proShoucangBad and proShoucangRed are two separate images; the binding keeps both and does
     * not decide which one shows.
     */
    @NonNull
    public final ImageView proShoucangBad;

    @NonNull
    public final ImageView proShoucangRed;

    @NonNull
    public final RecyclerView recyclerViewGdtj;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final VideoView videoView;

    /**
     * Parameters come in the same order as the subclass's bindings slots 1 to 6; keep them aligned
     * when adding a view.
     */
    protected ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageBackGuanyu,
            ImageView proShoucangBad,
            ImageView proShoucangRed,
            RecyclerView recyclerViewGdtj,
            TextView textView5,
            VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBackGuanyu = imageBackGuanyu;
        this.proShoucangBad = proShoucangBad;
        this.proShoucangRed = proShoucangRed;
        this.recyclerViewGdtj = recyclerViewGdtj;
        this.textView5 = textView5;
        this.videoView = videoView;
    }
}
