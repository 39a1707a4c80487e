package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.UnReadMsgResp;
import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.utils.SharedPrefs;

class MainUnreadCallback implements ResultCallback {
    final MainActivity activity;

    MainUnreadCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void success(String result) {
        // The body is parsed directly as DataBean, not as a wrapping response.
        UnReadMsgResp.DataBean unReadMsgResp = activity.gson.fromJson(result, UnReadMsgResp.DataBean.class);
        int count = Integer.valueOf(unReadMsgResp.getCount());
        SharedPrefs.putInt(activity.activity, "msg_count", count);
        activity.updateMessageCount();
    }

    @Override
    public void emptySuccess(String result) {
        // Cancels any queued message 1, so no user info fetch stays pending from it.
        activity.handler.removeMessages(1);
    }

    @Override
    public void error(String message) {
        activity.handler.removeMessages(1);
    }
}
