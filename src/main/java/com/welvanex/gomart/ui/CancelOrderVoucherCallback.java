package com.welvanex.gomart.ui;

import android.text.TextUtils;

import com.welvanex.gomart.bean.BaseResponse;
import com.welvanex.gomart.bean.undelivery.Upload;
import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.utils.ToastUtils;

class CancelOrderVoucherCallback implements ResultCallback {

    final CancleOrderActivity activity;

    CancelOrderVoucherCallback(CancleOrderActivity cancleOrderActivity) {
        this.activity = cancleOrderActivity;
    }

    @Override
    public void success(String result) {
        activity.dismissDialogOnUi();
        // The body is parsed twice. The first pass reads only the code. The typed Upload parse
        // runs only when the code is 200.
        BaseResponse baseResponse = activity.gson.fromJson(result, new BaseResponseToken(this).getType());
        if (baseResponse.getCode() == 200) {
            BaseResponse<Upload> baseResponse1 = activity.gson.fromJson(result, new UploadTypeToken(this).getType());
            activity.voucher = baseResponse1.getData();
        } else {
            ToastUtils.showToast(activity, baseResponse.getMsg());
        }
    }

    @Override
    public void emptySuccess(String result) {
    }

    @Override
    public void error(String message) {
        activity.dismissDialogOnUi();
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(activity, message);
        }
    }
}
