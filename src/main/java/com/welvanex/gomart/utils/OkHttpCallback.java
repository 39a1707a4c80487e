package com.welvanex.gomart.utils;

import com.welvanex.gomart.callback.ResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback for uploadFiles. The whole reply body goes to success, where the callers read
 * the envelope themselves; a failed call goes to error. Both run on OkHttp's thread.
 */
class OkHttpCallback implements Callback {
    final NetworkManager manager;

    final ResultCallback callback;

    OkHttpCallback(NetworkManager manager, ResultCallback callback) {
        this.manager = manager;

        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        callback.error(e.toString());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        callback.success(response.body().string());
    }
}
