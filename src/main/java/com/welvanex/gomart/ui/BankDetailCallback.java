/*
 * Handles a bank detail reply for CashOnDeliveryActivity by parsing it with the activity's shared
 * Gson and a BankDetailTypeToken into its bankDetail field.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.callback.ResultCallback;

/**
 * Fills the bank account fields of CashOnDeliveryActivity after a successful request. emptySuccess and
 * error do nothing.
 */
class BankDetailCallback implements ResultCallback{
final CashOnDeliveryActivity activity;

    BankDetailCallback(CashOnDeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String response) {
        // 使用Gson解析JSON数据
        activity.bankDetail = activity.gson.fromJson(response, new BankDetailTypeToken(this).getType());
        // 检查解析后的数据是否为空
        if (activity.bankDetail != null) {
            // A null parse result is still stored in bankDetail, but the name, number and BSB
            // views keep their old text.
            activity.cardNameTv.setText(activity.bankDetail.getAccount());
            activity.cardNumberTv.setText(activity.bankDetail.getAccount_number());
            activity.bsbTv.setText(activity.bankDetail.getBSB());
        }

    }

    @Override
    public void emptySuccess(String response) {
    }

    @Override
    public void error(String error) {
    }
}
