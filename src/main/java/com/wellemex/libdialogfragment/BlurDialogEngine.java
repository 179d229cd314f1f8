/*
 * Makes the frosted backdrop for a dialog. blur() draws the decor view into a bitmap shrunk by
 * mDownScaleFactor, blurs it with boxBlur and adds it to the decor as a stretched ImageView.
 * onResume creates it, and onDismiss and onDetach take it down. mBlurredView is the only state
 * these share. onDetach also drops the activity, after which blur() does nothing.
 */
package com.wellemex.libdialogfragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

/**
 * Blurs a downscaled snapshot of the activity's window and shows it over the window, behind the
 * dialog, until the dialog goes. Everything above the content (the action bar) or the toolbar set
 * here is left out unless setBlurActionBar(true). The blur is a plain Java box blur.
 */
public class BlurDialogEngine {
    private static final String TAG = "BlurDialogEngine";
    private Activity mActivity;
    private Toolbar mToolbar;
    private ImageView mBlurredView;
    /**
     * Counted in pixels of the shrunk bitmap, so on screen the spread is about radius times the
     * downscale factor: 2 × 4 gives 8 pixels.
     */
    private int mBlurRadius = 2;
    private float mDownScaleFactor = 4.0f;
    private boolean mUseRenderScript;
    private boolean mDebug;
    private boolean mBlurActionBar;

    public BlurDialogEngine(Activity activity) {
        mActivity = activity;
    }

    public void setToolbar(Toolbar toolbar) {
        mToolbar = toolbar;
    }

    public void setBlurRadius(int radius) {
        mBlurRadius = radius;
    }

    public void setDownScaleFactor(float factor) {
        mDownScaleFactor = factor;
    }

    /**
     * RenderScript is not available, so the Java blur is used either way.
     */
    public void setUseRenderScript(boolean useRenderScript) {
        mUseRenderScript = useRenderScript;
    }

    public void debug(boolean enable) {
        mDebug = enable;
    }

    public void setBlurActionBar(boolean blurActionBar) {
        mBlurActionBar = blurActionBar;
    }

    /**
     * A retained fragment comes back with a new window, so its blur is made again.
     */
    public void onResume(boolean retainedInstance) {
        if (mBlurredView == null || retainedInstance) {
            removeBlurredView();
            blur();
        }
    }

    public void onDismiss() {
        removeBlurredView();
    }

    public void onDetach() {
        removeBlurredView();
        mActivity = null;
    }

    private void blur() {
        if (mActivity == null) {
            return;
        }
        long start = System.currentTimeMillis();
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        int top = 0;
        if (!mBlurActionBar) {
            // Without a toolbar, top is where the content view starts, which leaves out everything
            // above it; with a toolbar, top is the toolbar's bottom edge.
            View bar = mToolbar != null ? mToolbar : decor.findViewById(android.R.id.content);
            int[] location = new int[2];
            bar.getLocationInWindow(location);
            top = location[1] + (mToolbar != null ? mToolbar.getHeight() : 0);
        }
        // Math.max guards against a zero size before layout, which createBitmap rejects. Example:
        // a 1080x1920 decor with top 200 and factor 4 gives a 270x430 bitmap.
        int height = Math.max(1, decor.getHeight() - top);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (decor.getWidth() / mDownScaleFactor)),
                Math.max(1, (int) (height / mDownScaleFactor)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The scale is applied before the translate, so the -top shift is in full-size pixels and
        // the area below top lands at the bitmap's origin.
        canvas.scale(1 / mDownScaleFactor, 1 / mDownScaleFactor);
        canvas.translate(0, -top);
        decor.draw(canvas);
        boxBlur(bitmap, mBlurRadius);

        mBlurredView = new ImageView(mActivity);
        mBlurredView.setScaleType(ImageView.ScaleType.FIT_XY);
        mBlurredView.setImageBitmap(bitmap);
        // With FIT_XY the small bitmap is stretched back to full width and the cut height;
        // topMargin lines it up with the area it blurs.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.topMargin = top;
        decor.addView(mBlurredView, params);
        if (mDebug) {
            Log.d(TAG, "blurred " + bitmap.getWidth() + "x" + bitmap.getHeight() + " radius " + mBlurRadius
                    + " in " + (System.currentTimeMillis() - start) + " ms (renderscript asked: " + mUseRenderScript + ")");
        }
    }

    private void removeBlurredView() {
        if (mBlurredView != null && mBlurredView.getParent() != null) {
            ((ViewGroup) mBlurredView.getParent()).removeView(mBlurredView);
        }
        mBlurredView = null;
    }

    /**
     * Averages each pixel with its neighbours within radius, across and then down.
     */
    private static void boxBlur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] across = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // The first pass blurs each row into across; the second reads across column by column
        // (step w) and writes back into pixels.
        blurLines(pixels, across, w, h, 1, w, radius);
        blurLines(across, pixels, h, w, w, 1, radius);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static void blurLines(int[] in, int[] out, int length, int lines, int step, int lineStep, int radius) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, so n counts only real pixels: with radius 2
                // at i = 0, indices 0 to 2 are averaged and n = 3. A negative radius leaves n at
                // 0, and the division then throws ArithmeticException.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++, n++) {
                    int c = in[base + k * step];
                    // The unsigned shift keeps alpha positive, since an opaque colour has its top
                    // bit set and its int is negative.
                    a += c >>> 24;
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                }
                // Integer division truncates each channel, and every average stays within 0 to
                // 255, so the shifts rebuild a valid colour.
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
    }
}
