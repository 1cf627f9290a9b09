package com.privezo.xf.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every open activity (BaseActivity adds itself in onCreate and removes itself in
 * onDestroy), so that all of them can be closed at once.
 */
public class ActivityUtils {
    private static ActivityUtils instance;
    private final List<Activity> activities = new ArrayList<>();

    private ActivityUtils() {
    }

    public static synchronized ActivityUtils getInstance() {
        if (instance == null) {
            instance = new ActivityUtils();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // An activity is listed only once, so a second add of the same instance does nothing.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有Activity
     */
    public void finishAllActivity() {
        // A copy is walked, because an activity may remove itself while it is finished.
        for (Activity activity : new ArrayList<>(activities)) {
            // An activity that is already finishing is not asked to finish again.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is emptied at once. A later removeActivity from an activity's onDestroy then
        // finds nothing, which is harmless.
        activities.clear();
    }
}
