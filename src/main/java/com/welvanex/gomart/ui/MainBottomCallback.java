package com.welvanex.gomart.ui;

import com.welvanex.gomart.view.dialog.ConfirmDialog;

/**
 * On confirm, drops pending what==1 messages on MainActivity's handler, then switches to fragment
 * 0x02. Cancel does nothing.
 */
class MainBottomCallback implements ConfirmDialog.ConfirmCallback {
    final MainActivity activity;

    MainBottomCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        activity.handler.removeMessages(1);
        activity.switchFragment(0x02);
    }

    @Override
    public void onNegative() {
    }
}
