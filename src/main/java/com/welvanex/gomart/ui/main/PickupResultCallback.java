package com.welvanex.gomart.ui.main;

import com.welvanex.gomart.bean.main.Pickup;
import com.welvanex.gomart.callback.ResultCallback;
import com.google.gson.Gson;

/**
 * 加载提货商品
 */
class PickupResultCallback implements ResultCallback {
    final PickupActivity activity;

    PickupResultCallback(PickupActivity pickupActivity) {
        this.activity = pickupActivity;
    }

    @Override
    public void success(String result) {
        activity.hideLoading();
        // Any parse or add failure is only logged. The list stays as it was and no message is
        // shown.
        try {
            Pickup pickup = new Gson().fromJson(result, new PickupTypeToken(this).getType());
            activity.adapter.addItems(pickup.getGoods_list());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void emptySuccess(String result) {
        activity.hideLoading();
    }

    @Override
    public void error(String message) {
        activity.hideLoading();
    }
}
