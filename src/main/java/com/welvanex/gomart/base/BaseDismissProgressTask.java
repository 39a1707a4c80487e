/*
 * Runnable that hides the activity's shared loadingDialog if it is showing, then clears the field
 * so the next show builds a fresh dialog.
 */
package com.welvanex.gomart.base;

final class BaseDismissProgressTask implements Runnable {
    final BaseActivity activity;

    BaseDismissProgressTask(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
            activity.loadingDialog = null;
        }
    }
}
