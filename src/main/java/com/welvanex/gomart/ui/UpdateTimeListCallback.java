/*
 * Keeps UpdateTimeActivity's timeList and its adapter in step with the server's list response.
 * Error leaves both unchanged.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.callback.ResultCallback;

/**
 * success replaces the list with parsed rows. emptySuccess empties it.
 */
class UpdateTimeListCallback implements ResultCallback{
    final UpdateTimeActivity activity;
    UpdateTimeListCallback(UpdateTimeActivity activity){
        this.activity=activity;
    }
    @Override
    public void error(String message) {
    }

    @Override
    public void success(String message) {
        // Gson returns a new list object, so timeList is replaced and handed to the adapter again.
        activity.timeList = activity.gson.fromJson(message, new UpdateTimeListToken(this).getType());
        activity.adapter.setData(activity.timeList);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void emptySuccess(String message) {
        // Cleared in place rather than replaced, so anything holding the same list object sees it
        // empty too.
        activity.timeList.clear();
        activity.adapter.setData(activity.timeList);
        activity.adapter.notifyDataSetChanged();
    }
}
