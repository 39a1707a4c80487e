/*
 * Permission callback for choosing a picture in UpdateTimeActivity. Once granted it opens the
 * picker through PhotoUtils.openPic; if denied it shows the camera and gallery permission message.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.R;
import com.welvanex.gomart.callback.PermissionCallback;
import com.welvanex.gomart.utils.PhotoUtils;

class PickPhotoCallback implements PermissionCallback{
    final UpdateTimeActivity activity;
    PickPhotoCallback(UpdateTimeActivity activity){
        this.activity=activity;
    }
    @Override
    public void onGranted() {
        PhotoUtils.openPic(activity);
    }
    @Override
    public void onDenied() {
        activity. showToast(activity.context.getResources().getString(R.string.permission_camera_and_gallery));
    }
}
