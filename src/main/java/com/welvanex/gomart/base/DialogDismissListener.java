package com.welvanex.gomart.base;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {
    final Base1Activity activity;

    DialogDismissListener(Base1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A plain dismiss does not fire the cancel listener, so the denial is reported here.
        dialog.dismiss();
        if (activity.permissionCallback != null) {
            activity.permissionCallback.onDenied();
        }
    }
}
