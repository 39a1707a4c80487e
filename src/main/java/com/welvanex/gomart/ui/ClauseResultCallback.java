package com.welvanex.gomart.ui;

import android.app.Activity;

import com.welvanex.gomart.callback.ResultCallback;

/**
 * Result handler for the clause screen's request.
 */
class ClauseResultCallback implements ResultCallback {
    final ClauseActivity activity;

    ClauseResultCallback(ClauseActivity activity) {
        this.activity = activity;
    }

    /**
     * Either success type closes the screen with RESULT_OK, handing back the intent with its config.
     */
    @Override public void emptySuccess(String response) {
        activity.setResult(Activity.RESULT_OK, activity.getIntent());
        activity.finish();
    }

    /**
     * An error leaves the screen open with no result set.
     */
    @Override public void error(String errorInfo) {
    }

    @Override public void success(String response) {
        activity.setResult(Activity.RESULT_OK, activity.getIntent());
        activity.finish();
    }
}
