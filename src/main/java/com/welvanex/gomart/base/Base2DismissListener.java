/*
 * Dialog button handler that closes the dialog and does nothing more, so the permission callback
 * hears nothing from this path.
 */
package com.welvanex.gomart.base;

import android.content.DialogInterface;

final class Base2DismissListener implements DialogInterface.OnClickListener {
    final Base2Activity activity;

    Base2DismissListener(Base2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
