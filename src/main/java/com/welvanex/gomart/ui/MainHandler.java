package com.welvanex.gomart.ui;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

class MainHandler extends Handler {
    final MainActivity activity;
    MainHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        // Only message 1 triggers a user info fetch. Other codes are ignored.
        if (msg.what == 1) {
            activity.fetchUserInfo();
        }
    }
}
