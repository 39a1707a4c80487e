/*
 * Either kind of success removes the pending -1 messages from the fragment's handler, zeroes the
 * shared coordinates, resets the views and reloads the current task. An error changes nothing.
 */
package com.welvanex.gomart.fragment;

import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.callback.ResultCallback;

class StopTrackingCallback implements ResultCallback{
    final IndexFragment fragment;
    StopTrackingCallback(IndexFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void success(String result) {
        fragment.handler.removeMessages(-1);
        // A latitude of 0 is the value that DistanceCheckHandler treats as no position.
        ApiConfig.longitude = ApiConfig.latitude = 0.0;
        fragment.resetViews();
        fragment.loadCurrentTask();
    }

    @Override
    public void emptySuccess(String result) {
        fragment.handler.removeMessages(-1);
        ApiConfig.longitude = ApiConfig.latitude = 0.0;
        fragment.resetViews();
        fragment.loadCurrentTask();
    }

    @Override
    public void error(String errorInfo) {

    }
}
