/*
 * Handles the result of a Qiniu upload for the cash-on-delivery screen. On success it stores the
 * returned key as the activity's remark, shows a success toast and submits the order. On failure
 * it only shows a failure toast.
 */
package com.welvanex.gomart.ui;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import com.welvanex.gomart.R;
import com.welvanex.gomart.utils.LogUtil;

import org.json.JSONObject;

class CashOnDeliveryUploadHandler implements UpCompletionHandler {
  final CashOnDeliveryActivity activity;

  CashOnDeliveryUploadHandler(CashOnDeliveryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void complete(String key, ResponseInfo info, JSONObject res) {
    if (info.isOK()) {
      LogUtil.logError("七牛上传成功 Success");
      LogUtil.logError(key + ",\r\n " + info + ",\r\n " + res);

      activity.remark = key;
      activity.showToast(activity.context.getResources().getString(R.string.upload_success));
      LogUtil.logError("上传图片成功" + activity.remark);
      // submitOrder is reached only on success, and only after remark already holds the uploaded
      // key.
      activity.submitOrder();
    } else {
      LogUtil.logError("七牛上传失败==" + info);
      activity.showToast(activity.context.getResources().getString(R.string.upload_faild));
    }
    // Runs on both branches, after submitOrder has returned in the success case.
    activity.hideLoading();
  }
}
