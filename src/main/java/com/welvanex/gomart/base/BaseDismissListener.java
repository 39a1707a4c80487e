/*
 * Dialog button handler that only closes the dialog, so the permission callback is not told
 * anything from this path.
 */
package com.welvanex.gomart.base;

import android.content.DialogInterface;

final class BaseDismissListener implements DialogInterface.OnClickListener {
    final BaseActivity activity;

    BaseDismissListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
