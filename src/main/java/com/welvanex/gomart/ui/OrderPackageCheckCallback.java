package com.welvanex.gomart.ui;

import android.app.Activity;

import com.welvanex.gomart.callback.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the result of one SKU check.
 */
class OrderPackageCheckCallback implements ResultCallback {
    final OrderPackageSureActivity activity;

    OrderPackageCheckCallback(OrderPackageSureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String data) {
        try {
            boolean isfinishgat;
            JSONObject mJ = new JSONObject(data);
            // Without a check_status key nothing happens: no finish and no reload.
            if (mJ.has("check_status")) {
                // Only 1 finishes with RESULT_OK; any other value reloads the package list, whose
                // callback can still finish once every package is checked.
                if (mJ.optInt("check_status") == 1) {
                    isfinishgat = true;
                } else {
                    isfinishgat = false;
                }
                if (isfinishgat) {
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
