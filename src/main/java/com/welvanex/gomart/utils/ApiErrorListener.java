package com.welvanex.gomart.utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.callback.ResultCallback;

/**
 * Volley error listener for postInBackground.
 */
class ApiErrorListener implements Response.ErrorListener {
    final NetworkManager manager;

    final ResultCallback callback;

    ApiErrorListener(NetworkManager manager, ResultCallback callback) {
        this.manager = manager;

        this.callback = callback;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        // Transport failures go through emptySuccess with the error text, the same path as an empty
        // body, never through error().
        callback.emptySuccess(error.toString());
        ApiConfig.loggingOut = false;
    }

}
