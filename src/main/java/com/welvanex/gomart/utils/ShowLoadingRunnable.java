/*
 * Shows a loading dialog; it is created once per NetworkManager and reused for every later show.
 */
package com.welvanex.gomart.utils;

import android.app.Activity;

import com.welvanex.gomart.R;
import com.welvanex.gomart.view.dialog.LoadingDialogs;

/**
 * Shows NetworkManager's loading dialog on the activity's UI thread, building it on first use.
 */
class ShowLoadingRunnable implements Runnable {
    final NetworkManager manager;

    final Activity activity;

    ShowLoadingRunnable(NetworkManager manager, Activity activity) {
        this.manager = manager;

        this.activity = activity;
    }

    @Override
    public void run() {
        // The dialog is built only on the first run and kept on the manager, so later runs reuse
        // the one tied to the first run's activity.
        if (manager.dialog == null) {
            manager.dialog = LoadingDialogs.createLoadingDialog(activity,
                    activity.getResources().getString(R.string.loading));
        }
        manager.dialog.show();
    }
}
