/*
 * Dialog button handler that asks the system for the given permissions; the outcome arrives later
 * in the activity's permission-result callback, tagged with request code 1024.
 */
package com.welvanex.gomart.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

final class Base3PermissionListener implements DialogInterface.OnClickListener {
    final Base3Activity activity;
    final Context context;
    final String[] permissions;

    Base3PermissionListener(Base3Activity activity, Context context, String[] permissions) {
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
