package com.welvanex.gomart.base;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {
    final Base1Activity activity;

    DialogDismissListener(Base1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A plain dismiss does not fire the cancel listener, so onDenied is not called from here.
        dialog.dismiss();
    }
}
