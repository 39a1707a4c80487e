/*
 * Logs the outcome of the FCM token request made from LoginActivity. Success and empty success log
 * the server message, while error logs fixed text and drops the message.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.callback.ResultCallback;

class FcmTokenCallback implements ResultCallback{
    final LoginActivity activity;
    FcmTokenCallback(LoginActivity activity){
        this.activity=activity;
    }
    @Override
    public void error(String message) {
        activity.logger.logError("fcmtoken  error ");
    }

    @Override
    public void success(String message) {
        activity.logger.logInfo("fcmtoken  success: "+message);
    }

    @Override
    public void emptySuccess(String message) {
        activity.logger.logInfo("fcmtoken  emptySuccess: "+message);
    }
}
