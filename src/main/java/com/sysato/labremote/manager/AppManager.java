/*
 * Keeps a static registry of activities so that all of them can be finished at once. The list is
 * created on the first add.
 */
package com.sysato.labremote.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AppManager {

    private static List<Activity> activityList;

    public static void addActivity(Activity activity) {
        if (activityList == null) {
            activityList = new ArrayList<>();
        }
        // Adding the same activity twice stores it twice. A single removeActivity call then
        // removes only the first entry.
        activityList.add(activity);
    }

    public static void removeActivity(Activity activity) {
        if (activityList != null) {
            activityList.remove(activity);
        }
    }

    public static void finishAllActivity() {
        // Does nothing when no activity was ever added or the list is already empty.
        if ((activityList != null)&&(activityList.size() > 0)) {
            for (Activity activity : activityList) {
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
            }
            // Clearing after the loop drops every reference, including activities that were
            // skipped because they were already finishing.
            activityList.clear();
        }
    }

}
