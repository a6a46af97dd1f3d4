/*
 * Tracks whether any of the app's screens is started, so that going to the background is seen.
 */
package com.ykhl.zxjyu.mvp.ui.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class Foreground implements Application.ActivityLifecycleCallbacks {
    /**
     * Count of activities between onStart and onStop, shared by every registered instance because
     * it is static.
     */
    private static int started;

    public static void init(Application application) {
        // Reset before registering, so counting starts from zero started screens.
        started = 0;
        application.registerActivityLifecycleCallbacks(new Foreground());
    }

    public static boolean isForeground() {
        // For example, two screens started and one stopped leaves 1, so the app is still
        // foreground.
        return started > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Moving from screen A to screen B starts B before A stops, so the count goes 1, 2, 1 and
        // never drops to 0 in between.
        started++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    /**
     * The remaining callbacks are required by the interface and take no part in the count.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
