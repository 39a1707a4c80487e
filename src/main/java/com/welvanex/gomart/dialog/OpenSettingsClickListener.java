/*
 * Opens the system location settings screen when clicked, then dismisses LocationHelper.dialog.
 */
package com.welvanex.gomart.dialog;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class OpenSettingsClickListener implements View.OnClickListener {

    final Context context;

    OpenSettingsClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        //打开位置设置页面
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the stored context is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        LocationHelper.dialog.dismiss();
    }
}
