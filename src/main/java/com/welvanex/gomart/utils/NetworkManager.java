/*
 * Sends the app's HTTP calls, mostly through Volley and once through OkHttp, and shows loading,
 * toast and login-redirect side effects around them. Most POST methods wrap the payload string in
 * a single "data" form field, build a HeaderStringRequest with a listener pair, set the same retry
 * policy and add it to the queue from MyApplication. Methods that take an Activity show a loading
 * view before sending, while postInBackground, postMap and uploadFiles do not. logout clears the
 * stored token and user info and sets ApiConfig.loggingOut, which ApiResponseListener and postMap
 * reset to false after handled responses.
 */
package com.welvanex.gomart.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.welvanex.gomart.MyApplication;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.ui.LoginActivity;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkManager {
    Dialog dialog;
    static AlertDialog alertDialog;
    private static NetworkManager instance;
    /**
     * Reassigned from MyApplication.getRequestQueue on each send, so it holds whatever queue the
     * last call got.
     */
    private RequestQueue requestQueue;

    /**
     * Lazily creates the single instance. The second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
     */
    public static NetworkManager getInstance() {
        if (instance == null) {
            // 同步锁只在第一次的时候有用，不然一直加个同步锁影响效率，降低性能
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    instance = new NetworkManager();
                }
            }

        }
        return instance;
    }

    public void showLoading(Activity activity) {
        if (activity != null) {
            // Posts to the UI thread so the loading view can be shown from any thread; a null
            // activity skips it.
            activity.runOnUiThread(new ShowLoadingRunnable(this, activity));
        }
    }

    public void showKickedOutMessage(Activity activity) {
        if (activity != null) {
            showToast(activity, "此账号在其他地方登录，如果不是本人操作，请及时修改密码");
        }
    }

    /**
     * Sends param as the "data" form field, routes the reply to KeyedResponseListener with key,
     * and sends failures to ErrorReportListener. A loading view is shown first.
     */
    public void postData(final Activity activity, String url, String param, final String key, final ResultCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("data", param);
        com.welvanex.gomart.utils.LogUtil.logError("post==>打印请求地址：" + url);
        com.welvanex.gomart.utils.LogUtil.logError("post==>打印参数：" + map.keySet());
        requestQueue = MyApplication.getRequestQueue(activity);
        showLoading(activity);

        Request<String> request = new HeaderStringRequest(this, Request.Method.POST,
                url, new KeyedResponseListener(this, key, callback, activity), new ErrorReportListener(this, activity, callback),
                activity, map);
        // This sets a 15-second initial timeout and up to 2 retries. With multiplier 1.0, Volley
        // doubles the timeout on each retry, so the attempts wait 15, 30 and 60 seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 2, 1.0f));
        requestQueue.add(request);

    }

    /**
     * Same request as postData, but it logs through android.util.Log and also hands url and param
     * to MessageResponseListener.
     */
    public void postWithLog(final Activity activity, String url, String param, final ResultCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("data", param);
        Log.w("netdebug", "post==>打印请求地址：" + url);
        Log.w("netdebug", "post==>打印参数：" + map.keySet());
        requestQueue = MyApplication.getRequestQueue(activity);
        showLoading(activity);
        Request<String> request = new HeaderStringRequest(this, Request.Method.POST, url, new MessageResponseListener(this, callback, activity, url, param),
                new ErrorReportListener(this, activity, callback), activity, map);
        request.setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 2, 1.0f));
        requestQueue.add(request);

    }

    /**
     * Takes a Context rather than an Activity and shows no loading view, so it can run without a
     * screen. Replies are handled by ApiResponseListener, and failures by ApiErrorListener, which
     * reports them through emptySuccess.
     */
    public void postInBackground(final Context context, final String url, String param, final ResultCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("data", param);
        com.welvanex.gomart.utils.LogUtil.logError("post==>打印请求地址：" + url);
        com.welvanex.gomart.utils.LogUtil.logError("post==>打印参数：" + map.keySet());
        requestQueue = MyApplication.getRequestQueue(context);
        Request<String> request = new HeaderStringRequest(this, Request.Method.POST, url, new ApiResponseListener(this, url, callback,
                context), new ApiErrorListener(this, callback), context, map);
        request.setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 2, 1.0f));
        requestQueue.add(request);

    }

    /**
     * Sends each map entry as a multipart form part named by its key, using the file's own name.
     * It goes through a fresh OkHttpClient rather than the Volley queue or ApiClient's SSL setup,
     * and the result goes to OkHttpCallback.
     */
    public void uploadFiles(final Context context, final String url, Map<String, File> files, final ResultCallback callback) {

        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder requestBody = new MultipartBody.Builder();
        //here to add the file
        requestBody.setType(MultipartBody.FORM);
        for (Map.Entry<String, File> entry : files.entrySet()) {
            // A null media type leaves each part without a Content-Type of its own.
            requestBody.addFormDataPart(entry.getKey(), entry.getValue().getName(), RequestBody.create(null, entry.getValue()));
        }

        //request body
        MultipartBody uploadBody = requestBody.build();
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        requestBuilder = requestBuilder.url(url);

        String token = SharedPrefs.getString(context, "token");
        // These headers differ from HeaderStringRequest's: From is "driver_app" here, and an extra
        // Client header carries "android".
        requestBuilder.addHeader("Token", token)
                .addHeader("From", "driver_app")
                .addHeader("Client", "android")
                .addHeader("AppVersion", DensityUtils.getVersionName(context))
                .addHeader("ClientModel", Build.BRAND) //系统版本的型号
                .addHeader("ClientVersion", Build.VERSION.RELEASE) //系统版本
                .addHeader("Lang", MyApplication.language)
                .addHeader("merchantid", MyApplication.merchantId)
                .post(uploadBody);

        // enqueue runs the call asynchronously on OkHttp's own threads, so the callback does not
        // run on the UI thread.
        client.newCall(requestBuilder.build()).enqueue(new OkHttpCallback(this, callback));
    }

    /**
     * Posts the caller's map directly as form fields after adding "from"="android" to it, so the
     * caller's map is changed and must be mutable. Replies are parsed inline: 200 goes to success
     * or emptySuccess, 100 logs out and opens LoginActivity, and any other code shows "msg" as a
     * toast and calls error.
     */
    public void postMap(final Context context, final String url, final Map<String, String> map, final ResultCallback callback) {

        map.put("from", "android");
        requestQueue = MyApplication.getRequestQueue(context);
        PrefixLogger.getRequestLogger().logError(url + "参数" + new Gson().toJson(map));
        Request<String> request = new HeaderStringRequest(this, Request.Method.POST, url, (Response.Listener<String>) response -> {
            PrefixLogger.getRequestLogger().logError(url + "参数" + new Gson().toJson(map) + "内容" + response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                int code = jsonObject.getInt("code");
                if (code == 200) {
                    // optString gives "" when "data" is absent, so a 200 without data reaches
                    // success with an empty string.
                    String data = jsonObject.optString("data");
                    if ("[]".equals(data) || "{}".equals(data)) {
                        callback.emptySuccess(data);
                    } else {
                        callback.success(data);
                    }
                    ApiConfig.loggingOut = false;
                } else if (code == 100) {

                    logout(context);
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    // A missing "msg" throws and falls to the catch, which reports it as an error.
                    String msg = jsonObject.getString("msg");
                    showContextToast(context, msg);
                    callback.error(msg);
                    ApiConfig.loggingOut = false;
                }
            } catch (JSONException e) {
                PrefixLogger.getRequestLogger().logError(url + "错误" + e.getMessage());
                e.printStackTrace();
                callback.error(e.toString());
                ApiConfig.loggingOut = false;
            }

        }, error -> {
            // Transport failures here go to error(), unlike ApiErrorListener, which uses
            // emptySuccess.
            PrefixLogger.getRequestLogger().logError(url + "错误" + error.getMessage());
            callback.error(error.toString());
            ApiConfig.loggingOut = false;
        }, context, map);

        request.setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 2, 1.0f));
        requestQueue.add(request);

    }


    public void dismissLoading(Activity activity) {
        if (activity != null) {
            activity.runOnUiThread(new DismissLoadingRunnable(this));
        }
    }

    /**
     * Sends param in the URL query string over GET rather than in a form body. A loading view is
     * shown first, replies go to JsonResponseListener and failures go to ErrorMessageListener.
     */
    public void getData(final Activity activity, String url, String param, final ResultCallback callback) {

        final Map<String, String> map = new HashMap<>();

        map.put("data", param);
        com.welvanex.gomart.utils.LogUtil.logError("get==>打印请求地址：" + url);
        com.welvanex.gomart.utils.LogUtil.logError("get==>打印参数：" + map.keySet());

        requestQueue = MyApplication.getRequestQueue(activity);
        showLoading(activity);

        // param is URL-encoded, and the trailing "&" is cut. For example, url "a/b" with param
        // "x y" becomes "a/b?data=x%20y".
        StringBuffer sb = new StringBuffer(url).append("?");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(entry.getKey() + "=" + Uri.encode(entry.getValue()) + "&");
        }
        url = sb.toString().substring(0, sb.toString().length() - 1);
        // Form params are null because the data is already in the URL.
        Request<String> request = new HeaderStringRequest(this, Request.Method.GET,
                url, new JsonResponseListener(this, callback, activity), new ErrorMessageListener(this, activity),
                activity, null);
        request.setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 2, 1.0f));
        requestQueue.add(request);

    }

    /**
     * Maps a Volley error to a toast by its type. NoConnectionError extends NetworkError in
     * Volley, and any type not listed shows nothing.
     */
    void showVolleyError(Activity activity, VolleyError error) {
        if (error instanceof NoConnectionError || error instanceof NetworkError) {
            showToast(activity, "网络链接异常");
        } else if (error instanceof TimeoutError) {
            showToast(activity, "连接超时");
        } else if (error instanceof AuthFailureError) {
            showToast(activity, "身份验证失败！");
        } else if (error instanceof ParseError) {
            showToast(activity, "解析错误！");
        } else if (error instanceof ServerError) {
            showToast(activity, "服务器响应错误！");
        }
    }

    /**
     * 吐司
     *
     * @param activity
     */
    void showToast(Activity activity, String msg) {
        // Skips the toast for a null or finishing activity, so late responses do not show on a
        // closing screen.
        if (activity != null && !activity.isFinishing()) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    private void showContextToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Ends the local session: loggingOut becomes true and the token becomes "", which
     * HeaderStringRequest then sends in later requests. Identical in effect to logoutFromActivity.
     */
    public void logout(Context context) {
        ApiConfig.loggingOut = true;
        ApiConfig.userInfo = null;
        SharedPrefs.putString(context, "token", "");
    }

    public void logoutFromActivity(Activity activity) {
        ApiConfig.loggingOut = true;
        ApiConfig.userInfo = null;
        SharedPrefs.putString(activity, "token", "");
    }

}
