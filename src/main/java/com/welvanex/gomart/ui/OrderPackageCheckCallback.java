/*
 * Handles the server reply to a scanned SKU for OrderPackageSureActivity. When the reply has
 * check_status 1, the activity returns RESULT_OK and closes. For any other status it reloads the
 * package list so the checked state is shown again.
 */
package com.welvanex.gomart.ui;

import android.app.Activity;

import com.welvanex.gomart.callback.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class OrderPackageCheckCallback implements ResultCallback {
    final OrderPackageSureActivity activity;

    OrderPackageCheckCallback(OrderPackageSureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String data) {
        try {
            boolean checkFinished;
            JSONObject json = new JSONObject(data);
            // A reply without check_status does nothing: it neither closes the screen nor reloads.
            if (json.has("check_status")) {
                if (json.optInt("check_status") == 1) {
                    checkFinished = true;
                } else {
                    checkFinished = false;
                }
                if (checkFinished) {
                    this.activity.setResult(Activity.RESULT_OK);
                    this.activity.finish();
                    return;
                }
                this.activity.loadPackageList();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void emptySuccess(String data) {
    }

    @Override
    public void error(String errMsg) {
    }
}
