package com.welvanex.gomart.base;

import android.content.DialogInterface;

final class Base3DismissListener implements DialogInterface.OnClickListener {
    final Base3Activity activity;

    Base3DismissListener(Base3Activity activity) {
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
