/*
 * Handles the result of a photo upload. Each outcome hides the loading indicator and clears
 * photoFile, and a successful response is parsed as BaseResponse<Upload> whose data is appended to
 * imageAdapter.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.BaseResponse;
import com.welvanex.gomart.bean.undelivery.Upload;
import com.welvanex.gomart.callback.ResultCallback;

class DriveOutUploadCallback implements ResultCallback{
    final DriveOutCheckActivity activity;
     DriveOutUploadCallback(DriveOutCheckActivity activity){
         this.activity=activity;
     }
    @Override
    public void error(String message) {
        activity.hideLoading();
        // On OkHttp's thread, where a Toast can't be made: shown from the UI thread.
        activity.runOnUiThread(() -> activity.showToast(message));
        activity.photoFile = null;
    }

    @Override
    public void success(String message) {
        activity.hideLoading();
        BaseResponse<Upload> response = activity.gson.fromJson(message,
                new UploadResponseToken(this).getType());
        // The adapter change is posted to the UI thread as well, since views backed by the adapter
        // may only be updated there.
        activity.runOnUiThread(() ->
                activity.imageAdapter.addItem(response.getData()));
        activity.photoFile = null;
    }

    @Override
    public void emptySuccess(String message) {
        activity.hideLoading();
        activity.photoFile = null;
    }
}
