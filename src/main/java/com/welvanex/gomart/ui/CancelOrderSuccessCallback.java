package com.welvanex.gomart.ui;

import android.app.Activity;

import com.welvanex.gomart.callback.ResultCallback;

/**
 * Both success variants show the same toast, return RESULT_OK to the caller and close the screen.
 * An error does nothing, so the screen stays open.
 */
class CancelOrderSuccessCallback implements ResultCallback {
    final CancleOrderActivity activity;
    CancelOrderSuccessCallback(CancleOrderActivity cancleOrderActivity) {
        this.activity = cancleOrderActivity;
    }
    @Override
    public void success1(String result) {
        activity.showToast(activity.context.getResources().getString(2131624277));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void success2(String result) {
        activity.showToast(activity.context.getResources().getString(2131624277));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void error(String message) {
    }
}
