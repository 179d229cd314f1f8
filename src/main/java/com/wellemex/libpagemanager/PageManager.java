/*
 * Splices a FrameLayout into the page view's slot in its parent, keeps the page inside it at full
 * size, and stacks one inflated state view above the page. The loading, error and empty methods
 * all go through show(), which sets the spinner, retry button, message and state view visibility
 * together. showContent() only hides the state view and leaves its last message in place.
 */
package com.wellemex.libpagemanager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Page-state manager: puts a frame in the place of the page view and shows loading, error (with a
 * retry that runs the given action) or empty over it; showContent() hides the state again.
 */
public class PageManager {
    private final View mStateView;
    private final View mProgress;
    private final View mRetry;
    private final TextView mMessage;

    public PageManager(View pageView, Runnable onRetry) {
        FrameLayout frame = new FrameLayout(pageView.getContext());
        // The frame takes over the page's layout params, so it fills the same place the page did.
        if (pageView.getLayoutParams() != null) {
            frame.setLayoutParams(pageView.getLayoutParams());
        }
        ViewGroup parent = (ViewGroup) pageView.getParent();
        if (parent != null) {
            // Reinserting at the same index keeps the frame in the page's old position among its
            // siblings.
            int index = parent.indexOfChild(pageView);
            parent.removeViewAt(index);
            parent.addView(frame, index);
        }
        frame.addView(pageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mStateView = LayoutInflater.from(frame.getContext()).inflate(R.layout.libpagemanager_state, frame, false);
        // Added after the page, so the state view draws on top of it.
        frame.addView(mStateView);
        mProgress = mStateView.findViewById(R.id.page_state_progress);
        mMessage = mStateView.findViewById(R.id.page_state_message);
        mRetry = mStateView.findViewById(R.id.page_state_retry);
        mRetry.setOnClickListener(v -> onRetry.run());
        showContent();
    }

    public void showLoading(String msg) {
        show(msg, true, false);
    }

    public void showError(String msg) {
        show(msg, false, true);
    }

    public void showEmpty(String msg) {
        show(msg, false, false);
    }

    public void showContent() {
        mStateView.setVisibility(View.GONE);
    }

    private void show(String msg, boolean loading, boolean retry) {
        mProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        mRetry.setVisibility(retry ? View.VISIBLE : View.GONE);
        mMessage.setText(msg);
        mStateView.setVisibility(View.VISIBLE);
    }
}
