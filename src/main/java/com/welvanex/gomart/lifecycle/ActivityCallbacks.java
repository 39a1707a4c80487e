package com.welvanex.gomart.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts started activities and tells the watcher's listener when the app comes to the
 * foreground (first one started) or goes to the background (last one stopped).
 */
class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    final ActivityWatcher watcher;
    private int startedCount;

    ActivityCallbacks(ActivityWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (startedCount == 1 && watcher.listener != null) {
            watcher.listener.onForeground();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount == 0 && watcher.listener != null) {
            watcher.listener.onBackground();
        }
    }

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
