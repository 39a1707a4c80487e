/*
 * Reloads the order detail on DriveOutCheckActivity after a request succeeds, with or without a
 * body, so the screen shows the new state. Errors trigger no reload.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.callback.ResultCallback;

class DriveOutRefreshCallback implements ResultCallback {
    final DriveOutCheckActivity activity;

    DriveOutRefreshCallback(DriveOutCheckActivity activity) {
        this.activity = activity;
    }

    @Override public void emptySuccess(String response) {
        activity.loadOrderDetail();
    }

    @Override public void error(String errorInfo) {
    }

    @Override public void success(String response) {
        activity.loadOrderDetail();
    }
}
