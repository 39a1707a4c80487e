package com.welvanex.gomart.utils;

import android.app.Activity;

import com.welvanex.gomart.callback.ResultCallback;

/**
 * Response listener for postData: logs the reply under the caller's key, then routes it as
 * JsonResponseListener does.
 */
class KeyedResponseListener extends JsonResponseListener {
    final String key;

    KeyedResponseListener(NetworkManager manager, String key, ResultCallback callback, Activity activity) {
        super(manager, callback, activity);
        this.key = key;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.logError(key + "打印返回内容：" + response);
        super.onResponse(response);
    }
}
