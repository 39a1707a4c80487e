package com.welvanex.gomart.ui.refund;

import com.welvanex.gomart.bean.delivered.Delivered;
import com.welvanex.gomart.callback.ResultCallback;

/**
 * Writes one Delivered response into the header texts and the pack list. error and emptySuccess ignore
 * their input, so failures leave the screen as it was.
 */
class RefundPackCallback implements ResultCallback {
    final RefundPackActivity activity;

    RefundPackCallback(RefundPackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String json) {
        // Parses with the activity's gson field rather than a new instance.
        Delivered delivered = activity.gson.fromJson(json, Delivered.class);
        activity.nameTv.setText(delivered.getShip_name());
        activity.countTv.setText(delivered.getTotal_num());
        activity.reshipCountTv.setText(delivered.getReturn_count());
        activity.packAdapter.setData(delivered.getPack_list());
    }

    @Override
    public void emptySuccess(String data) {

    }

    @Override
    public void error(String msg) {

    }
}
