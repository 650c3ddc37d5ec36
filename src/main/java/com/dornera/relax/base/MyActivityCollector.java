package com.dornera.relax.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are alive, in the order they were created.
 */
public class MyActivityCollector {

    private static final List<Activity> activities = new ArrayList<>();

    private MyActivityCollector() {
    }

    /**
     * Adds an activity once; adding it again changes nothing.
     */
    public static synchronized void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
