package com.welvanex.gomart.utils;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.callback.ResultCallback;

/**
 * Volley error listener for postData and postWithLog: dismisses the loading dialog, shows the
 * error's toast and hands the error text to the callback.
 */
class ErrorReportListener implements Response.ErrorListener {
    final NetworkManager manager;

    final Activity activity;

    final ResultCallback callback;

    ErrorReportListener(NetworkManager manager, Activity activity, ResultCallback callback) {
        this.manager = manager;

        this.activity = activity;

        this.callback = callback;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        manager.dismissLoading(activity);
        manager.showVolleyError(activity, error);
        callback.error(error.toString());
        ApiConfig.loggingOut = false;
    }

}
