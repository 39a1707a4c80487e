/*
 * Holds the live login-flow activities in one process-wide list, with callers adding and removing
 * them as they come and go.
 */
package com.welvanex.gomart.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The login-flow screens now alive, kept apart from ActivityStack.
 */
final class LoginActivityStack {
    /**
     * Created with the class, so getInstance needs no locking.
     */
    private static final LoginActivityStack instance = new LoginActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    static LoginActivityStack getInstance() {
        return instance;
    }

    void add(Activity activity) {
        activities.add(activity);
    }

    /**
     * Removes the first equal entry; an activity never added is ignored.
     */
    void remove(Activity activity) {
        activities.remove(activity);
    }
}
