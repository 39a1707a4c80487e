package com.welvanex.gomart.utils;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley error listener for getData: dismisses the loading dialog and shows the error's toast.
 */
class ErrorMessageListener implements Response.ErrorListener {
    final NetworkManager manager;

    final Activity activity;

    ErrorMessageListener(NetworkManager manager, Activity activity) {
        this.manager = manager;

        this.activity = activity;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        manager.dismissLoading(activity);
        manager.showVolleyError(activity, error);
    }

}
