/*
 * Completes a permission request for picking a photo. A grant opens the picker through PhotoUtils,
 * and a denial shows the request_failed toast.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.R;
import com.welvanex.gomart.callback.PermissionCallback;
import com.welvanex.gomart.utils.PhotoUtils;

class ImagePickCallback implements PermissionCallback {
    final CashOnDeliveryActivity activity;

    ImagePickCallback(CashOnDeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        PhotoUtils.openPic(activity);
    }

    @Override
    public void onDenied() {
        activity.showToast(activity.context.getResources().getString(R.string.request_failed));
    }
}
