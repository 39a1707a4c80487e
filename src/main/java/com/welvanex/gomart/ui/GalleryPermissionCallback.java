package com.welvanex.gomart.ui;

import com.welvanex.gomart.R;
import com.welvanex.gomart.callback.PermissionCallback;
import com.welvanex.gomart.utils.PhotoUtils;

/**
 * Opens the picture picker only after permission is granted. A denial only shows a toast.
 */
class GalleryPermissionCallback implements PermissionCallback {
    final CancleOrderActivity activity;
    GalleryPermissionCallback(CancleOrderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onGranted() {
        PhotoUtils.openPic(activity);
    }
    @Override
    public void onDenied() {
        activity.showToast(activity.context.getResources().getString(R.string.permission_tips));
    }
}
