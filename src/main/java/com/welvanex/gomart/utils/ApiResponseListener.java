/*
 * Handles string responses from postInBackground by parsing the JSON envelope and routing on its
 * integer "code". Code 200 passes "data" to success or emptySuccess, code 100 clears the session
 * through NetworkManager.logout and opens LoginActivity, and code 0 passes "msg" to error. Except
 * for code 100, each handled path resets ApiConfig.loggingOut to false. Any other code calls no
 * callback.
 */
package com.welvanex.gomart.utils;

import android.content.Context;
import android.content.Intent;

import com.android.volley.Response;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.ui.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

class ApiResponseListener implements Response.Listener<String> {
    final NetworkManager manager;

    final String url;

    final ResultCallback callback;

    final Context context;

    ApiResponseListener(NetworkManager manager, String url, ResultCallback callback, Context context) {
        this.manager = manager;

        this.url = url;

        this.callback = callback;

        this.context = context;
    }


    @Override
    public void onResponse(String response) {
        LogUtil.logError(url + "打印返回内容：" + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                // getString throws when "data" is missing, so such a 200 lands in the catch and
                // reaches error.
                String data = jsonObject.getString("data");
                LogUtil.logError("打印data=" + data);
                // An empty array or object body goes to emptySuccess instead of success, so callers
                // can tell "no data" apart from real data.
                if ("[]".equals(data) || "{}".equals(data)) {
                    callback.emptySuccess(data);
                } else {
                    callback.success(data);
                }
                ApiConfig.loggingOut = false;
            } else if (code == 100) {
                // logout sets loggingOut to true, and this branch does not reset it.
                manager.logout(context);
                Intent intent = new Intent(context, LoginActivity.class);
                // NEW_TASK lets a non-Activity context start the login screen, and together with
                // CLEAR_TASK it clears the existing task so login becomes its root.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (code == 0) {
                String msg = jsonObject.getString("msg");
                callback.error(msg);
                ApiConfig.loggingOut = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.logError("解析异常");
            callback.error(e.toString());
            ApiConfig.loggingOut = false;
        }
    }

}
