package com.velvevia.common.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities (BaseActivity adds and removes itself), to close them in groups.
 */
public class ActivityCollector {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /**
     * Finishes every open activity of the given class.
     */
    public static void finishOneActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }

    /**
     * Finishes all but the login screens (their class names contain "Login").
     */
    public static void closeAllActivityExceptLoginActivity() {
        finishAllExcept("Login");
    }

    /**
     * Finishes all but the main screen.
     */
    public static void closeAllActivityExceptMaintivity() {
        finishAllExcept("MainActivity");
    }

    private static void finishAllExcept(String nameKeep) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.getClass().getSimpleName().contains(nameKeep)) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }
}
