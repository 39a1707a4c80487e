/*
 * Handles the outcome of a permission request for DriveOutCheckActivity. A grant opens the
 * activity's photo dialog, and a denial shows the permission tip as a toast.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.R;
import com.welvanex.gomart.callback.PermissionCallback;

class DriveOutPermissionCallback implements PermissionCallback {
    final DriveOutCheckActivity activity;

    DriveOutPermissionCallback(DriveOutCheckActivity activity) {
        this.activity = activity;
    }

    @Override public void onGranted() {
        activity.photoDialog.show();
    }

    @Override public void onDenied() {
        activity.showToast(activity.context.getResources().getString(R.string.permission_tips));
    }
}
