/*
 * An abstract DialogFragment base. Subclasses supply a layout and three init hooks, and override
 * small getters to tune theme, animation, size, gravity, dimming, blur and the status bar.
 * onCreate picks the window theme from setDisplayAnimation and, when blur is on, configures a
 * BlurDialogEngine that then follows onResume, onDismiss and onDetach. onCreateView inflates only
 * once and reuses mRootView when the view is recreated; onStart then sizes and places the window.
 * Key events go to an optional DialogFragmentKeyListener, dismissals go to an optional
 * OnDismissListener, and both show and dismiss use the variants that allow state loss.
 */
package com.wellemex.libdialogfragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.wellemex.libdialogfragment.listener.DialogFragmentKeyListener;

import java.lang.ref.WeakReference;

public abstract class BaseDialogFragment<D extends ViewDataBinding> extends DialogFragment {
    /**
     * 无
     */
    protected static final int TYPE_NONE = 0;

    /**
     * 顶部
     */
    protected static final int TYPE_TOP = 1;

    /**
     * 底部
     */
    protected static final int TYPE_BOTTOM = 2;

    /**
     * 左侧
     */
    protected static final int TYPE_LEFT = 3;

    /**
     * 右侧
     */
    protected static final int TYPE_RIGHT = 4;
    /**
     * 获取activity的弱引用
     */
    protected WeakReference<FragmentActivity> mActivity;
    /**
     * Stays null unless isUseDataBinding returns true; D must match the binding class of the
     * layout from getLayoutRes.
     */
    protected D mBinding;
    /**
     * 根 view
     */
    protected View mRootView;
    /**
     * Created only when isUseBlur returns true in onCreate; every later use is guarded by mUseBlur
     * or a null check.
     */
    private BlurDialogEngine mBlurEngine;
    private boolean mUseBlur;
    /**
     * Kept so a toolbar set before onCreate can be handed to the engine once it exists.
     */
    private Toolbar mToolbar;
    /**
     * True only when blur is on and isDimmingEnable returns true; onStart then clears the window's
     * dim flag.
     */
    private boolean mDimmingEffect;
    private DialogInterface.OnDismissListener listener;
    /**
     * 默认黑色背景透明度为 0.2
     */
    private static final float DEFAULT_DIM = 0.2f;
    /**
     * 默认的 dialog 标签
     */
    private static final String TAG = "base_bottom_dialog";
    private DialogFragmentKeyListener mDialogFragmentKeyListener;

    /**
     * 是否初始化
     */
    protected boolean isInit;

    public abstract int getLayoutRes();

    protected abstract void initView(Context context, View view);

    protected abstract void initData(Context context);

    protected abstract void initEvent(Context context);

    /**
     * 是否使用模糊效果
     */
    public boolean isUseBlur() {
        // Returns false by default, so the blur engine is never built unless a subclass overrides
        // this.
        return false;
    }

    /**
     * 模糊半径 越大越模糊
     */
    protected int getBlurRadius() {
        // Must be above 0, or onCreate throws.
        return 2;
    }

    /**
     * 一张图片按比例缩小的越多模糊效果越强
     */
    protected float getDownScaleFactor() {
        // Must be greater than 1.0, or onCreate throws; the default of 4.0 passes.
        return 4.0f;
    }


    /**
     * When this returns false, onCreate skips setStyle, and the theme from getStyle is never
     * applied.
     */
    protected boolean isUseNormalDialogStyle() {
        return true;
    }

    /**
     * When this returns false, the view is still inflated, but mBinding stays null.
     */
    protected boolean isUseDataBinding() {
        return true;
    }

    protected boolean isRenderScriptEnable() {
        return true;
    }

    /**
     * 是否显示调试日志
     */
    protected boolean isDebugEnable() {
        return false;
    }

    /**
     * 使用模糊时是否去掉背景变暗
     */
    protected boolean isDimmingEnable() {
        return false;
    }


    /**
     * 模糊效果是否包含标题栏
     */
    protected boolean isActionBarBlurred() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, for the theme to take effect.
        if (isUseNormalDialogStyle()) {
            setStyle(STYLE_NORMAL, getStyle());
        }

        mUseBlur = isUseBlur();
        if (mUseBlur) {
            mBlurEngine = new BlurDialogEngine(getActivity());
            // Passes on a toolbar given through setToolbar before the engine existed.
            if (mToolbar != null) {
                mBlurEngine.setToolbar(mToolbar);
            }

            int radius = getBlurRadius();
            if (radius <= 0) {
                // For example, a radius of 0 fails here and stops onCreate.
                throw new IllegalArgumentException("Blur radius must be strictly positive. Found : " + radius);
            }
            mBlurEngine.setBlurRadius(radius);

            float factor = getDownScaleFactor();
            if (factor <= 1.0f) {
                // A factor of exactly 1.0 is rejected as well.
                throw new IllegalArgumentException("Down scale must be strictly greater than 1.0. Found : " + factor);
            }
            mBlurEngine.setDownScaleFactor(factor);

            mBlurEngine.setUseRenderScript(isRenderScriptEnable());
            mBlurEngine.debug(isDebugEnable());

            mBlurEngine.setBlurActionBar(isActionBarBlurred());

            mDimmingEffect = isDimmingEnable();
        }

    }

    public int getStyle() {
        // With the default TYPE_BOTTOM this returns BaseDialogBottomFragmentStyle; an unknown
        // value falls back to the same theme as TYPE_NONE.
        switch (setDisplayAnimation()) {
            case TYPE_NONE:
                return R.style.BaseDialogFragmentStyle;
            case TYPE_TOP:
                return R.style.BaseDialogUpFragmentStyle;
            case TYPE_BOTTOM:
                return R.style.BaseDialogBottomFragmentStyle;
            case TYPE_LEFT:
                return R.style.BaseDialogLeftFragmentStyle;
            case TYPE_RIGHT:
                return R.style.BaseDialogRightFragmentStyle;
            default:
                return R.style.BaseDialogFragmentStyle;
        }
    }

    public int setDisplayAnimation() {
        return TYPE_BOTTOM;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs each time the view is created, not only on first inflate.
        if (isNeedLoadStatusBar()) {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .navigationBarColor(getStateBarColor())
                    .statusBarDarkFont(true, 0.2f) // 深色主题
                    .keyboardEnable(true)
                    .init();
        }

        getDialog().setCanceledOnTouchOutside(getCancelOutside());

        // A kept root view may still sit in the old dialog's container; removing it first lets the
        // new container add it without an IllegalStateException for a view that already has a
        // parent.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            // Inflated with attachToRoot set to false, so the returned view is the one the
            // fragment places.
            mRootView = inflater.inflate(getLayoutRes(), container, false);
            // The binding is made only with data binding on. initView, initData and initEvent run
            // once, on first inflate only.
            if (isUseDataBinding()) {
                mBinding = DataBindingUtil.bind(mRootView);
            }
            initView(getContext(), mRootView);

            initData(getContext());
            initEvent(getContext());
        }
        // Set true on every view creation, not only the first.
        isInit = true;
        // The subclass hook runs on every view creation, after the one-time init hooks.
        onMyCreateView(inflater, container, savedInstanceState);
        // The listener field is read when a key arrives, so a listener set later still takes
        // effect. With no listener, returning false leaves the key to default handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (mDialogFragmentKeyListener != null) {
                    return mDialogFragmentKeyListener.onKey(dialog, keyCode, event);
                } else {
                    return false;
                }
            }
        });
        return mRootView;
    }

    protected int getStateBarColor() {
        return R.color.navigationColor;
    }

    protected boolean isTransparentStateBar() {
        return false;
    }

    protected boolean isNeedLoadStatusBar() {
        return true;
    }

    public void onMyCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

    public void setDialogFragmentKeyListener(DialogFragmentKeyListener mDialogFragmentKeyListener) {
        this.mDialogFragmentKeyListener = mDialogFragmentKeyListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be a FragmentActivity; any other context throws a
        // ClassCastException.
        mActivity = new WeakReference<>((FragmentActivity) context);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // By default getHeight returns MATCH_PARENT, which is -1 and fails the > 0 test, and
        // isHeightMatchParent returns false, so the height ends up WRAP_CONTENT. Only a positive
        // pixel value from getHeight sets a fixed height.
        if (getHeight() > 0) {
            params.height = getHeight();
        } else if (isHeightMatchParent()) {
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        if (mDimmingEffect) {
            // Removes the darkening behind the dialog, so only the blur shows.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        // Defaults to Gravity.BOTTOM, matching the default bottom display animation.
        params.gravity = getGravity();
        window.setAttributes(params);
    }

    public boolean isHeightMatchParent() {
        return false;
    }

    public void show(FragmentManager manager) {
        FragmentTransaction transaction = manager.beginTransaction();
        // Uses the fixed TAG; commitAllowingStateLoss avoids an exception when showing after the
        // host has saved its state, at the cost of the transaction possibly being lost.
        transaction.add(this, TAG);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mUseBlur) {
            // Passes whether the instance is retained, so the engine can adjust its blur handling.
            mBlurEngine.onResume(getRetainInstance());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mUseBlur) {
            // The blur is torn down before the external dismiss listener runs.
            mBlurEngine.onDismiss();
        }
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mUseBlur) {
            mBlurEngine.onDetach();
        }
    }

    @Override
    public void onDestroyView() {
        if (getDialog() != null) {
            // Clears the dialog's stored dismiss message before the base class tears the view
            // down.
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    public void setToolbar(Toolbar toolbar) {
        mToolbar = toolbar;
        if (mBlurEngine != null) {
            mBlurEngine.setToolbar(toolbar);
        }
    }

    public boolean isShowing() {
        // Returns false before the dialog exists, or after it is gone.
        return getDialog() != null && getDialog().isShowing();
    }

    /**
     * 取消 dialog
     */
    @Override
    public void dismiss() {
        // Routes every dismiss through the state-loss variant, so dismissing after
        // onSaveInstanceState does not throw.
        this.dismissAllowingStateLoss();
    }

    public float getDimAmount() {
        return DEFAULT_DIM;
    }

    public boolean getCancelOutside() {
        return true;
    }

    public int getHeight() {
        // MATCH_PARENT is -1, so onStart ignores this default; override it with a positive pixel
        // height.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public String getFragmentTag() {
        return TAG;
    }


    public FragmentActivity getFragmentActivity() {
        // Prefers the weakly held activity and falls back to getActivity when the reference is
        // cleared or onAttach has not run.
        FragmentActivity activity = mActivity != null ? mActivity.get() : null;
        return activity == null ? getActivity() : activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state set up for this fragment in onCreateView.
        ImmersionBar.destroy(this);
    }
}
