/*
 * Keeps a static list of live activities. AppContext's onActivityCreated appends each one in
 * creation order, and onActivityDestroyed removes it, so the last element is always the newest
 * activity still alive. All access goes through the class lock.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities in the order they were created, kept by AppContext's lifecycle callbacks.
 */
public class ActivityStack {
    private static final List<Activity> activities = new ArrayList<>();

    /**
     * add and remove are package-private, so only the lifecycle callbacks in this package change
     * the list.
     */
    static synchronized void add(Activity activity) {
        activities.add(activity);
    }

    static synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    public static synchronized Activity getTopActivity() {
        // Returns null when the list is empty, for example before the first activity is created or
        // after all have been destroyed.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static synchronized void finishCurrent() {
        Activity top = getTopActivity();
        if (top != null) {
            top.finish();
        }
    }

    public static synchronized void finishAll() {
        // The loop runs over a copy because finishing can lead to remove on the same list.
        // Activities that are already finishing are skipped, so finish is not called on them
        // again.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
