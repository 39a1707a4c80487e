package com.welvanex.gomart.ui;

import com.welvanex.gomart.callback.ResultCallback;

/**
 * success1 replaces the list with parsed rows. success2 empties it.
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
    public void success1(String message) {
        activity.timeList = activity.gson.fromJson(message, new UpdateTimeListToken(this).getType());
        activity.adapter.setData(activity.timeList);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void success2(String message) {
        // Clears the existing list in place rather than replacing it, so the adapter ends up with
        // no rows.
        activity.timeList.clear();
        activity.adapter.setData(activity.timeList);
        activity.adapter.notifyDataSetChanged();
    }
}
