/*
 * Stores the upload token and image name from the server in uploadToken and fileKey. When built
 * with autoSubmit it calls uploadImage at once; otherwise the values wait for a later upload.
 */
package com.welvanex.gomart.ui;

import android.text.TextUtils;

import com.welvanex.gomart.bean.UploadimageResp;
import com.welvanex.gomart.callback.ResultCallback;

class UpdateTimeTokenCallback implements ResultCallback {
    final UpdateTimeActivity activity;
    final boolean autoSubmit;
    UpdateTimeTokenCallback(UpdateTimeActivity activity,boolean autoSubmit){
        this.activity=activity;
        this.autoSubmit=autoSubmit;
    }
    @Override
    public void error(String message) {
    }

    @Override
    public void success(String message) {
        UploadimageResp.DataBean tokenData = activity.gson.fromJson(message, new UploadImageDataToken(this).getType());
        activity.uploadToken = tokenData.getToken();
        activity.fileKey = tokenData.getImage_name();
        // TextUtils.isEmpty is true for null or empty text, so the upload starts only when both
        // values are present.
        if(autoSubmit&&!TextUtils.isEmpty(activity.uploadToken) && !TextUtils.isEmpty(activity.fileKey)) {
            activity.uploadImage(activity.uploadToken, activity.fileKey);
        }
    }

    @Override
    public void emptySuccess(String message) {
    }
}
