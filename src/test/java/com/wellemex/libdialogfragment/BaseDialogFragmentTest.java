/*
 * Checks BaseDialogFragment through a small subclass whose blur switch, radius and scale each test
 * sets. show() commits the fragment and idles the main looper, so the dialog exists before
 * anything is checked. The tests check the bottom style, the window's size, gravity and dim, and
 * that a blurred snapshot is added to the activity's decor view and removed on dismiss. They also
 * check the key listener and that a blur radius of 0 or a scale of 1.0 is refused.
 */
package com.wellemex.libdialogfragment;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseDialogFragmentTest {

    /** The subclass a caller writes: a plain layout, blur settings chosen per test. */
    public static class Sheet extends BaseDialogFragment<ViewDataBinding> {
        /**
         * Blur is off by default. Radius 2 and scale 4.0 are accepted values; tests set radius 0
         * or scale 1.0 to make show() throw IllegalArgumentException.
         */
        boolean blur;
        View setUpView;
        int radius = 2;
        float scale = 4.0f;

        @Override
        public int getLayoutRes() {
            // Uses a platform layout, so no module layout is needed to inflate the sheet.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initView(Context context, View view) {
            setUpView = view;
        }

        @Override
        protected void initData(Context context) {
        }

        @Override
        protected void initEvent(Context context) {
        }

        /**
         * Returns false so the base class inflates the layout plainly; the ViewDataBinding type
         * argument is then not used.
         */
        @Override
        protected boolean isUseDataBinding() {
            return false;
        }

        @Override
        public boolean isUseBlur() {
            return blur;
        }

        @Override
        protected int getBlurRadius() {
            return radius;
        }

        @Override
        protected float getDownScaleFactor() {
            return scale;
        }
    }

    /**
     * JUnit builds a new test instance for each test, so every test gets its own activity. The
     * decor view's child count is taken before any dialog as the baseline.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
    private final int decorChildren = decor.getChildCount();

    /**
     * FragmentManager commits asynchronously, so idling the main looper is what actually adds and
     * shows the dialog. Exceptions from the fragment's setup surface here.
     */
    private Sheet show(Sheet sheet) {
        sheet.show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    @Test
    public void bottomDialogWithBlurKeysAndDismiss() {
        Sheet sheet = new Sheet();
        sheet.blur = true;
        List<Integer> keys = new ArrayList<>();
        sheet.setDialogFragmentKeyListener((dialog, keyCode, event) -> keys.add(keyCode));
        boolean[] dismissed = {false};
        sheet.setOnDismissListener(dialog -> dismissed[0] = true);
        show(sheet);

        assertTrue(sheet.isShowing());
        assertEquals(R.style.BaseDialogBottomFragmentStyle, sheet.getTheme());
        WindowManager.LayoutParams params = sheet.getDialog().getWindow().getAttributes();
        assertEquals(R.style.BaseDialogBottomAnimation, params.windowAnimations);
        assertEquals(Gravity.BOTTOM, params.gravity);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, params.height);
        // The window dims what is behind it to 0.2, checked within 0.001.
        assertEquals(0.2f, params.dimAmount, 0.001f);
        // The blurred snapshot lies over the activity's window, behind the dialog.
        assertEquals(decorChildren + 1, decor.getChildCount());
        assertTrue(decor.getChildAt(decorChildren) instanceof ImageView);

        // The listener consumes the back key, so the dialog stays.
        sheet.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(KeyEvent.KEYCODE_BACK, (int) keys.get(0));
        assertTrue(sheet.isShowing());

        // The dismiss listener and the removal of the snapshot only run once the main looper is
        // idled, which is why the idle comes before the checks.
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dismissed[0]);
        assertFalse(sheet.isShowing());
        assertEquals(decorChildren, decor.getChildCount());
    }

    @Test
    public void blurOffAndBadBlurSettingsRefused() {
        Sheet plain = show(new Sheet());
        assertTrue(plain.isShowing());
        // Without data binding, initView still sets up the inflated view.
        assertEquals(plain.getView(), plain.setUpView);
        assertEquals(decorChildren, decor.getChildCount());

        Sheet noRadius = new Sheet();
        noRadius.blur = true;
        noRadius.radius = 0;
        // Blur on with radius 0 fails while showing. A scale of 1.0 fails the same way, so neither
        // setting can reach the blur step.
        assertThrows(IllegalArgumentException.class, () -> show(noRadius));
        Sheet noScale = new Sheet();
        noScale.blur = true;
        noScale.scale = 1.0f;
        assertThrows(IllegalArgumentException.class, () -> show(noScale));
    }
}
