// Stand-in for Qiniu's UploadManager (the Qiniu upload service can't be had here).
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a file as a multipart POST (token, key, file) to the zone's upload host, the backend
 * stand-in, which keeps it under its key; the handler gets the outcome on the main thread.
 */
public final class UploadManager {

    private static final OkHttpClient client = new OkHttpClient();
    private final Configuration config;

    public UploadManager(Configuration config) {
        this.config = config;
    }

    public void put(File file, final String key, String token, final UpCompletionHandler completionHandler, UploadOptions options) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("key", key)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        Request request = new Request.Builder().url(config.zone.upHost()).post(body.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                complete(new ResponseInfo(-1, String.valueOf(e.getMessage())), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONObject json = null;
                String text = response.body().string();
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    // not JSON: the handler gets no response object
                }
                String error = response.code() == 200 ? null : (json != null ? json.optString("error", text) : text);
                complete(new ResponseInfo(response.code(), error), json);
            }

            private void complete(ResponseInfo info, JSONObject json) {
                new Handler(Looper.getMainLooper()).post(() -> completionHandler.complete(key, info, json));
            }
        });
    }
}
