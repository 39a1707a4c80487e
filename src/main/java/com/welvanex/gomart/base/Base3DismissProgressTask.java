/*
 * Runnable that hides the activity's shared loadingDialog if it is showing, then clears the field
 * so the next show builds a fresh dialog.
 */
package com.welvanex.gomart.base;

final class Base3DismissProgressTask implements Runnable {
    final Base3Activity activity;

    Base3DismissProgressTask(Base3Activity activity) {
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
