package com.welvanex.gomart.utils;

import android.app.Activity;
import android.content.Intent;

import com.android.volley.Response;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.ui.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Volley listener for getData, and through its subclasses for postData and postWithLog. It
 * dismisses the loading dialog and routes the JSON envelope by its "code" field to the callback.
 */
class JsonResponseListener implements Response.Listener<String> {
    final NetworkManager manager;

    final ResultCallback callback;

    final Activity activity;

    JsonResponseListener(NetworkManager manager, ResultCallback callback, Activity activity) {
        this.manager = manager;

        this.callback = callback;

        this.activity = activity;
    }


    @Override
    public void onResponse(String response) {
        manager.dismissLoading(activity);
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                String data = jsonObject.optString("data");
                if ("[]".equals(data) || "{}".equals(data)) {
                    callback.emptySuccess(data);
                } else {
                    callback.success(data);
                }
                ApiConfig.loggingOut = false;
            } else if (code == 100) {
                manager.logoutFromActivity(activity);
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } else {
                // The server's msg is shown here, since the callbacks' error methods show nothing.
                String msg = jsonObject.optString("msg");
                manager.showToast(activity, msg);
                callback.error(msg);
                ApiConfig.loggingOut = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.logError("解析异常");
            ApiConfig.loggingOut = false;
        }
    }

}
