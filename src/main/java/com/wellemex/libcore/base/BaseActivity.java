/*
 * Base activity that forces light mode and portrait orientation, adds itself to
 * AppActivityManager, injects ARouter fields and sets up the status bar on creation. Boolean hooks
 * let subclasses turn the status bar, swipe-back and EventBus registration on or off. If a
 * subclass assigns mVideoView, resume, pause, release and back presses are forwarded to it.
 * onCreate must see a positive getLayoutId(), and registerEvent() must be called by the subclass,
 * since onCreate does not call it.
 */
package com.wellemex.libcore.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wellemex.libcore.R;
import com.wellemex.libcore.manager.SystemBarManager;
import com.wellemex.libcore.mvvm.ActivityLiftCycle;
import com.wellemex.libcore.mvvm.view.AppActivityManager;
import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libcore.widget.SwipeWindowHelper.SwipeWindowHelper;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public abstract class BaseActivity<T extends VideoView> extends AppCompatActivity
        implements ActivityLiftCycle, BaseMVVMView {

    protected boolean isFirstIn = true;
    /**
     * Created lazily on the first touch event, and only while isSupportSlideBack() is true.
     */
    private SwipeWindowHelper mSwipeWindowHelper;

    /**
     * Optional player; every use below checks for null, so subclasses that play no video can leave
     * it unset.
     */
    protected T mVideoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // A zero or negative layout id throws NullPointerException after super.onCreate has
        // already run, so subclasses must return a real layout resource id.
        if (getLayoutId() > 0) {

            // 初始化状态栏
            initStateBar();

            // Paired with removeActivity in onDestroy, so the manager only tracks activities that
            // are still alive.
            AppActivityManager.getAppActivityManager().addActivity(this);

            // 锁定竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            // 注入ARouter
            ARouter.getInstance().inject(this);

        } else {
            throw new NullPointerException("layout Id is null ");
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplied here because a configuration change could otherwise switch the app to night
        // mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * Checking isRegistered first means repeated calls never register the same activity twice with
     * EventBus.
     */
    protected void registerEvent() {
        if (isRegisterEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        isFirstIn = true;
    }

    protected void initStateBar() {
        if (isNeedLoadStatusBar()) {
            // Passes a color resource id, not a color value, together with the transparency and
            // fits-system-windows hooks.
            SystemBarManager.getInstance().initStateBar(this, getStateBarColor(),
                    isTransparentStateBar(), isFitsSystemWindows());
        }
    }

    protected int getStateBarColor() {
        return R.color.white;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isSupportSlideBack()) {
            return super.dispatchTouchEvent(ev);
        }

        if (mSwipeWindowHelper == null) {
            mSwipeWindowHelper = new SwipeWindowHelper(getWindow());
        }
        try {
            // When the helper takes the gesture, the event never reaches the activity's views.
            if (mSwipeWindowHelper.processTouchEvent(ev)) {
                return true;
            } else {
                return super.dispatchTouchEvent(ev);
            }
        } catch (Exception e) {
            // If the helper or normal dispatch throws, the stack trace is printed and the event is
            // reported as not handled by returning false.
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same condition as registerEvent, so only activities that opted in are
        // unregistered.
        if (isRegisterEvent() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppActivityManager.getAppActivityManager().removeActivity(this);
        SystemBarManager.getInstance().clearTintManager(this);
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    protected boolean isDensityOrientation() {
        return true;
    }

    protected boolean isSupportSlideBack() {
        return true;
    }

    protected boolean isRegisterEvent() {
        return false;
    }

    protected boolean isFitsSystemWindows() {
        return true;
    }

    protected boolean isNeedLoadStatusBar() {
        return true;
    }

    protected boolean isTransparentStateBar() {
        return false;
    }

    public void menuItemSelected(MenuItem menuItem) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up button (android.R.id.home) acts as back; every other item goes to
        // menuItemSelected, and super's result is returned in both cases.
        if (item.getItemId() != android.R.id.home) {
            menuItemSelected(item);
        } else {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the Umeng analytics page session, which ends in onPause.
        MobclickAgent.onResume(this);
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    public void onBackPressed() {
        // Let the video view handle back first (e.g. leaving fullscreen)
        if (mVideoView == null || !mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {

    }

    @Override
    public Fragment getFragment() {
        // Returns null because this view is an activity, not a fragment; getFragmentActivity and
        // getLifecycleOwner return the activity itself.
        return null;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }
}
