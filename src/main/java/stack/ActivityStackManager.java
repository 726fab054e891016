/*
 * Fed by activity lifecycle callbacks once register is called; before that the lists stay empty
 * and there is no current activity unless one is set by hand. Three structures are kept: the live
 * activities, an append-only history of opened classes, and a class-to-route map filled by
 * recordRoute. getLastArouterPath combines the history with the map to find the route of the
 * screen opened before the current one.
 */
package stack;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Knows the app's live activities, the order screens were opened in, the current one, and the
 * route path each screen was opened by.
 */
public class ActivityStackManager {

    private static final List<Activity> activities = new ArrayList<>();
    /**
     * Never trimmed on destroy, unlike activities, so it holds every class ever created, repeats
     * included.
     */
    private static final List<Class<?>> opened = new ArrayList<>();
    /**
     * Keyed by class, so a later route to the same screen class replaces the earlier one.
     */
    private static final Map<Class<?>, String> routes = new HashMap<>();
    private static Activity currentActivity;

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                activities.add(activity);
                opened.add(activity.getClass());
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                activities.remove(activity);
                if (currentActivity == activity) {
                    // When the current activity is destroyed, the most recently created live
                    // activity becomes current, or null when none remain.
                    currentActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
                }
            }
        });
    }

    /** Remembers which route opened the postcard's screen. */
    public static void recordRoute(Postcard postcard) {
        if (postcard.getDestination() != null) {
            routes.put(postcard.getDestination(), postcard.getPath());
        }
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /** The route path of the screen opened before the current one, or null when there is none. */
    public static String getLastArouterPath() {
        if (currentActivity == null) {
            return null;
        }
        // Uses the last time the current class was opened. For example, with history [Main, List,
        // Detail] and Detail current, the index is 2, so List's route is returned. An index of 0
        // or -1, or no route recorded, gives null.
        int index = opened.lastIndexOf(currentActivity.getClass());
        return index > 0 ? routes.get(opened.get(index - 1)) : null;
    }

    /** Finishes every activity: the app leaves the screen. */
    public static void clearStack() {
        // Iterates a copy, so the loop is unaffected if a destroy callback removes entries from
        // activities.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
        currentActivity = null;
    }
}
