/*
 * Dialog button handler that asks the system for the given permissions; the result arrives later
 * in the activity's permission-result callback, tagged with request code 1024, and the dialog is
 * left to close itself.
 */
package com.welvanex.gomart.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

final class PermissionDialogListener implements DialogInterface.OnClickListener {
    final Base1Activity activity;
    final Context context;
    final String[] permissions;

    PermissionDialogListener(Base1Activity activity, Context context, String[] permissions) {
        this.activity = activity;
        this.context = context;
        this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The context must be an Activity, since the cast otherwise throws ClassCastException when
        // the button is pressed.
        ActivityCompat.requestPermissions((Activity) context
                , permissions, 1024);
    }
}
