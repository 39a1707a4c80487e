/*
 * Handles the outcome of the payment request for the cash-on-delivery screen. A response with or
 * without data shows a success toast, sets RESULT_OK and finishes the activity. An error only
 * hides the loading indicator.
 */
package com.welvanex.gomart.ui;

import android.app.Activity;

import com.welvanex.gomart.R;
import com.welvanex.gomart.callback.ResultCallback;

/**
 * 支付结果回调
 *
 * 负责：
 * - 处理支付结果回调
 * - 显示支付成功提示
 * - 关闭Activity
 */
class PaymentResultCallback implements ResultCallback {

    final CashOnDeliveryActivity activity;

    PaymentResultCallback(CashOnDeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String response) {
        activity.showToast(activity.context.getResources().getString(R.string.toast_payment_successful));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        activity.hideLoading();
    }

    @Override
    public void emptySuccess(String response) {
        activity.showToast(activity.context.getResources().getString(R.string.toast_payment_successful));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        activity.hideLoading();
    }

    @Override
    public void error(String errorMsg) {
        activity.hideLoading();
    }
}
