/*
 * Closes DriveOutCheckActivity with RESULT_OK once the request succeeds, whether or not the
 * response carried data. On error nothing happens, so the screen stays open.
 */
package com.welvanex.gomart.ui;

import android.app.Activity;

import com.welvanex.gomart.callback.ResultCallback;

class DriveOutCheckFinishCallback implements ResultCallback{
    final  DriveOutCheckActivity activity;
    DriveOutCheckFinishCallback(DriveOutCheckActivity activity){
        this.activity=activity;
    }
    @Override
    public void error(String message) {
    }

    @Override
    public void success(String message) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void emptySuccess(String message) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
