/*
 * Handles the end of a Qiniu upload. On success the uploaded key is stored in callLog and a
 * success toast is shown. Otherwise a failure toast is shown and callLog keeps its earlier value.
 */
package com.welvanex.gomart.ui;

import android.util.Log;

import com.welvanex.gomart.R;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class QiniuUploadCallback implements UpCompletionHandler{
    final UpdateTimeActivity activity;
    QiniuUploadCallback(UpdateTimeActivity activity){
        this.activity=activity;
    }
    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            Log.w("jdoe", "七牛上传成功 Success");
            activity.callLog=key;
            activity.showToast(activity.context.getResources().getString(R.string.submitting_success));
        }
        else {
            activity.showToast(activity.context.getResources().getString(R.string.submitting_failed));
        }
    }
}
