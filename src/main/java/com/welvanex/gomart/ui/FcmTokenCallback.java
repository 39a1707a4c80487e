package com.welvanex.gomart.ui;

import com.welvanex.gomart.callback.ResultCallback;

/**
 * Only logs the result of registering the push token. No outcome changes the login flow.
 */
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
    public void success1(String message) {
        activity.logger.logInfo("fcmtoken  success1: "+message);
    }

    @Override
    public void success2(String message) {
        activity.logger.logInfo("fcmtoken  success2: "+message);
    }
}
