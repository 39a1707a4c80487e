/*
 * A Volley StringRequest that attaches a fixed set of client headers to each request and supplies
 * the caller's map as its form parameters.
 */
package com.welvanex.gomart.utils;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.welvanex.gomart.MyApplication;

import java.util.HashMap;
import java.util.Map;

class HeaderStringRequest extends StringRequest {

    final NetworkManager manager;

    final Context context;

    /**
     * The form parameters returned by getParams.
     */
    final Map formParams;

    HeaderStringRequest(NetworkManager manager, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, Context context, Map params) {
        super(method, url, listener, errorListener);
        this.manager = manager;

        this.context = context;

        this.formParams = params;
    }


    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("From", "android");
        // Lang and merchantid come from static fields on MyApplication at send time.
        headers.put("Lang", MyApplication.language);
        // The token is read from SharedPrefs on every header build, so once logout stores "" the
        // next request sends an empty Token.
        headers.put("Token", SharedPrefs.getString(context, "token"));
        headers.put("ClientModel", android.os.Build.BRAND);
        headers.put("ClientVersion", android.os.Build.VERSION.RELEASE);
        headers.put("AppVersion", DensityUtils.getVersionName(context));
        headers.put("merchantid", MyApplication.merchantId);
        return headers;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // When formParams is null, as getData passes for GET, Volley builds no form body.
        return formParams;
    }
}
