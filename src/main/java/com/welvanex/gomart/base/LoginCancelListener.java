/*
 * Reports a permission denial to the owning activity's permissionCallback when its dialog is
 * cancelled instead of being answered by a button.
 */
package com.welvanex.gomart.base;

import android.content.DialogInterface;

final class LoginCancelListener implements DialogInterface.OnCancelListener {
    final BaseLoginActivity activity;

    LoginCancelListener(BaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.permissionCallback.onDenied();
    }
}
