package com.welvanex.gomart.ui.me;

import com.welvanex.gomart.bean.refund.RefundLossOrder;
import com.welvanex.gomart.callback.ResultCallback;
import com.google.gson.Gson;

import java.util.List;

/**
 * Fills the loss-refund list. error and emptySuccess do nothing, so a failed request leaves the list
 * unchanged.
 */
class RefundLossCallback implements ResultCallback {
    final RefundLossGoodsActivity activity;

    RefundLossCallback(RefundLossGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String json) {
        Gson gson = new Gson();
        // The whole response must be a JSON array of RefundLossOrder.
        List<RefundLossOrder> orders = gson.fromJson(json, new RefundLossListToken(this).getType());
        activity.orderAdapter.setData(orders);
    }

    @Override
    public void emptySuccess(String data) {

    }

    @Override
    public void error(String msg) {

    }
}
