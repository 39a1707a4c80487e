package com.welvanex.gomart.utils;

import android.app.Activity;
import android.util.Log;

import com.welvanex.gomart.callback.ResultCallback;

/**
 * Response listener for postWithLog: logs url and reply with Log.w under "netdebug", but not the
 * param, which carries the token; then routes the reply as JsonResponseListener does.
 */
class MessageResponseListener extends JsonResponseListener {
    final String url;

    final String param;

    MessageResponseListener(NetworkManager manager, ResultCallback callback, Activity activity, String url, String param) {
        super(manager, callback, activity);
        this.url = url;
        this.param = param;
    }

    @Override
    public void onResponse(String response) {
        Log.w("netdebug", url + " 返回内容：" + response);
        super.onResponse(response);
    }
}
