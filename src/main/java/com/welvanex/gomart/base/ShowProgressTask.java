/*
 * Runnable that shows the activity's shared loadingDialog, building it on first use with text read
 * through activity.activity's resources, and reusing it until the dismiss task clears it.
 */
package com.welvanex.gomart.base;

import com.welvanex.gomart.R;
import com.welvanex.gomart.view.dialog.LoadingDialogs;

final class ShowProgressTask implements Runnable {
    final Base1Activity activity;

    ShowProgressTask(Base1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.loadingDialog == null) {
            activity.loadingDialog = LoadingDialogs.createLoadingDialog(activity.activity,
                    activity.activity.getResources().getString(R.string.loading));
            activity.loadingDialog.show();
        } else {
            activity.loadingDialog.show();
        }
    }
}
