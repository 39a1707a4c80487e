/*
 * Stores an ActivityListener and registers one ActivityCallbacks object, built with this watcher,
 * with the Application. The listener field is package-visible, so code in this package, including
 * that object, can read it.
 */
package com.welvanex.gomart.lifecycle;

import android.app.Application;

/**
 *
 * app 前后台状态监听类
 */
public class ActivityWatcher {

    ActivityListener listener;
    private Application.ActivityLifecycleCallbacks callbacks = new ActivityCallbacks(this);

    public void register(Application application, ActivityListener listener){
        this.listener = listener;
        application.registerActivityLifecycleCallbacks(callbacks);
    }

    public interface ActivityListener {

        void onForeground();

        void onBackground();
    }
}
