package com.welvanex.gomart.fragment;

import com.welvanex.gomart.callback.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * orderId and goodsType are passed unchanged to openPackageSure.
 */
class CheckStatusCallback implements ResultCallback {

    final IndexFragment fragment;
    final String orderId;
    final String goodsType;

    CheckStatusCallback(IndexFragment fragment, String orderId, String goodsType) {
        this.fragment = fragment;
        this.orderId = orderId;
        this.goodsType = goodsType;
    }

    @Override
    public void success(String result) {

        try {
            JSONObject jsonObject = new JSONObject(result);
            // A check_status of 1 reloads the main task, and any other value opens the package
            // confirmation. A missing key or invalid JSON does nothing.
            if (jsonObject.has("check_status")) {
                int check_status = jsonObject.optInt("check_status");
                if (check_status == 1) {// 已盘点
                    fragment.loadMainTask();
                } else {
                    fragment.openPackageSure(orderId, goodsType);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void emptySuccess(String result) {
    }

    @Override
    public void error(String errorInfo) {
    }

}
