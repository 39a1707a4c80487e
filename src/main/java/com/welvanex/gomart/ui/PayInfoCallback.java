/*
 * Handles the payment-category reply for CashOnDeliveryActivity: on success it parses the message,
 * preloads pay_img into Glide's cache when one is given, and passes the result to bindPayCate.
 */
package com.welvanex.gomart.ui;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.welvanex.gomart.bean.PayCate;
import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.utils.ApiParams;

class PayInfoCallback implements ResultCallback {
    final CashOnDeliveryActivity activity;

    PayInfoCallback(CashOnDeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(String message) {
        // Only hides the loading indicator; no message is shown.
        activity.hideLoading();
    }

    @Override
    public void emptySuccess(String message) {

    }

    @Override
    public void success(String message) {
        activity.logger.logWarn("获取成功 success：" + message);
        try {
            PayCate result = ApiParams.parsePayCate(message);
            if (!TextUtils.isEmpty(result.pay_img)) {
                Glide.with(activity.activity).load(result.pay_img).preload();
            }
            activity.bindPayCate(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
