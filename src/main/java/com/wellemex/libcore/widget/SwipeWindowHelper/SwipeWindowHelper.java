package com.wellemex.libcore.widget.SwipeWindowHelper;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Swipe back: a drag that starts at the left edge of the window moves the screen with the finger;
 * released past a third of its width it finishes the activity, otherwise it slides back.
 */
public class SwipeWindowHelper {
    private static final int EDGE_DP = 20;
    private final Window mWindow;
    private final float mEdgeSize;
    private final int mTouchSlop;
    private boolean mFromEdge;
    private boolean mDragging;
    private float mDownX;

    public SwipeWindowHelper(Window window) {
        mWindow = window;
        mEdgeSize = EDGE_DP * window.getContext().getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(window.getContext()).getScaledTouchSlop();
    }

    /**
     * Returns true while it handles a swipe, so the screen's views do not get those events.
     */
    public boolean processTouchEvent(MotionEvent ev) {
        View content = ((ViewGroup) mWindow.getDecorView()).getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mFromEdge = ev.getX() < mEdgeSize;
                mDragging = false;
                mDownX = ev.getX();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mFromEdge && !mDragging && ev.getX() - mDownX > mTouchSlop) {
                    mDragging = true;
                    // The views already got the down event: cancel their gesture.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    mWindow.superDispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mDragging) {
                    content.setTranslationX(Math.max(0, ev.getX() - mDownX));
                }
                return mDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP
                        && content.getTranslationX() > content.getWidth() / 3f) {
                    ((Activity) mWindow.getContext()).finish();
                } else {
                    content.animate().translationX(0).start();
                }
                return true;
            default:
                return mDragging;
        }
    }
}
