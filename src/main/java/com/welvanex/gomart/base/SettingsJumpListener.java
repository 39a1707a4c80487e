package com.welvanex.gomart.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Dialog button listener that opens this app's page in the system settings, where a denied
 * permission can be granted by hand.
 */
public class SettingsJumpListener implements DialogInterface.OnClickListener {
    final Context context;

    public SettingsJumpListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }
}
