/*
 * Dialog button handler that dismisses the dialog it is attached to, whichever button was pressed.
 */
package com.welvanex.gomart.base;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
    final BaseLoginActivity activity;

    public DismissClickListener(BaseLoginActivity baseLoginActivity) {
        this.activity = baseLoginActivity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
}
