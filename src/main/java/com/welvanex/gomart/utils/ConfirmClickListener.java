/*
 * Confirm-button click handler: runs the optional ConfirmListener first, then always dismisses the
 * dialog held statically in MsgDialogHelper.msgDialog.
 */
package com.welvanex.gomart.utils;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final MsgDialogHelper.ConfirmListener callback;

    ConfirmClickListener(final MsgDialogHelper.ConfirmListener callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onConfirm();
        }
        MsgDialogHelper.msgDialog.dismiss();
    }
}
