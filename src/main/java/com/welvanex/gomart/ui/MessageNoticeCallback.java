package com.welvanex.gomart.ui;

import com.welvanex.gomart.view.dialog.ConfirmDialog;

/**
 * On confirm, drops pending what==1 messages on MainActivity's handler, then switches to fragment
 * 2, the message tab. Cancel does nothing.
 */
class MessageNoticeCallback implements ConfirmDialog.ConfirmCallback {
    final MainActivity activity;

    MessageNoticeCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        activity.handler.removeMessages(1);
        activity.switchFragment(2);
    }

    @Override
    public void onNegative() {
    }
}
