/*
 * Dialog button handler that finishes LoginActivity whatever button was pressed, since the which
 * argument is ignored.
 */
package com.welvanex.gomart.ui;

import android.content.DialogInterface;

class LoginExitDialogListener implements DialogInterface.OnClickListener{
    final LoginActivity activity;
    LoginExitDialogListener(LoginActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
