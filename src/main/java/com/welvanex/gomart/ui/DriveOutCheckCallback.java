/*
 * Fills DriveOutCheckActivity's name, count and return-count text views and its package list from
 * a successful detail response. Empty and error responses leave the screen as it was. The callback
 * reads and writes the activity's package-visible gson, views and adapter directly.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.bean.delivered.Delivered;

class DriveOutCheckCallback implements ResultCallback {
    final DriveOutCheckActivity activity;

    DriveOutCheckCallback(DriveOutCheckActivity activity) {
        this.activity = activity;
    }

    @Override public void success(String response) {
        // The whole body is parsed into one Delivered. A malformed body makes fromJson throw here,
        // before any view is changed.
        Delivered deliver = activity.gson.fromJson(response, Delivered.class);
        activity.nameTv.setText(deliver.getShip_name());
        activity.countTv.setText(deliver.getTotal_num());
        activity.reshipCountTv.setText(deliver.getReturn_count());
        // The packages replace the adapter's list.
        activity.packAdapter.updateList(deliver.getPack_list());
    }

    /**
     * Neither emptySuccess nor error changes the screen.
     */
    @Override public void emptySuccess(String response) {

    }

    @Override public void error(String errorInfo) {
    }
}
