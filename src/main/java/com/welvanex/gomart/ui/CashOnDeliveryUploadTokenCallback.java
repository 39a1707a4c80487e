/*
 * Parses the upload-token response into UploadimageResp.DataBean and stores its token and image
 * name on the CashOnDeliveryActivity for a later upload. Empty and error results are ignored, so
 * the activity's previous values stay as they were.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.UploadimageResp;
import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.utils.LogUtil;

class CashOnDeliveryUploadTokenCallback implements ResultCallback {
    final CashOnDeliveryActivity activity;

    CashOnDeliveryUploadTokenCallback(CashOnDeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String json) {
        // Uses the activity's shared Gson instance with UploadTokenTypeToken, so the whole JSON
        // body must be the data object itself.
        UploadimageResp.DataBean uploadBean=activity.gson.fromJson(json,new UploadTokenTypeToken(this).getType());
        activity.uploadToken=uploadBean.getToken();
        activity.uploadKey=uploadBean.getImage_name();
        // The token is masked in the log, while the image name is printed as is.
        LogUtil.logError("获取7牛上传token=***");
        LogUtil.logError("获取7牛上传image_name="+ activity.uploadKey);
    }
    @Override
    public void emptySuccess(String result) {

    }

    @Override
    public void error(String tip) {

    }


}
