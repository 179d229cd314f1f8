package com.wellemex.libcore.mvvm.view;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that are alive: each adds itself when created and removes itself when destroyed.
 */
public class AppActivityManager {
    private static final AppActivityManager INSTANCE = new AppActivityManager();
    private final List<Activity> mActivities = new ArrayList<>();

    public static AppActivityManager getAppActivityManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }
}
