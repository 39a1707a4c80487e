/*
 * When the dialog is cancelled, tells the owning activity's permissionCallback that permission was
 * denied, and skips the call if no callback is set.
 */
package com.welvanex.gomart.base;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {
    final Base1Activity activity;

    DialogCancelListener(Base1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (activity.permissionCallback != null) {
            activity.permissionCallback.onDenied();
        }
    }
}
