package com.welvanex.gomart.utils;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.welvanex.gomart.MyApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * StringRequest that sends the map passed as "params" as the form body and adds the app headers to
 * each attempt.
 */
class HeaderStringRequest extends StringRequest {

    final NetworkManager manager;

    final Context context;

    /**
     * Despite its name, this holds the form parameters returned by getParams.
     */
    final Map headers;

    HeaderStringRequest(NetworkManager manager, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, Context context, Map params) {
        super(method, url, listener, errorListener);
        this.manager = manager;

        this.context = context;

        this.headers = params;
    }


    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // The map is rebuilt on each call, so the token reflects the latest login or logout. An
        // empty string is sent when no token is stored.
        Map<String, String> params = new HashMap<String, String>();
        params.put("From", "android");
        params.put("Lang", MyApplication.language);
        params.put("Token", SharedPrefs.getString(context, "token"));
        params.put("ClientModel", android.os.Build.BRAND);
        params.put("ClientVersion", android.os.Build.VERSION.RELEASE);
        params.put("AppVersion", DensityUtils.getVersionName(context));
        params.put("merchantid", MyApplication.merchantId);
        return params;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return headers;
    }
}
