package com.welvanex.gomart.utils;

import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.data.Marker;
import com.welvanex.gomart.factory.SslContextFactory;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

public class ApiClient {

    private static Marker apiService;
    private static c.p retrofit;
    private static SSLSocketFactory sslSocketFactory;

    /**
     * Built on the first call only, then the cached service is returned. The SSL socket factory
     * from SslContextFactory is likewise created once and reused.
     */
    public static Marker getApiService() {
        if (apiService == null) {
            if (sslSocketFactory==null){
                SslContextFactory sslContextFactory = new SslContextFactory();
                sslSocketFactory = sslContextFactory.createSslContext().getSocketFactory();
            }
            long time = System.currentTimeMillis();
            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            httpBuilder.a(true);
            httpBuilder.a(30,TimeUnit.SECONDS);
            httpBuilder.b(30,TimeUnit.SECONDS);
            httpBuilder.sslSocketFactory(sslSocketFactory);
            c.p.a_2 build = new c.p.a_2();
            build.a(c.a.a.a_2.a());
            build.a(com.welvanex.gomart.factory.a_2.a());
            // baseUrl is read only at first build, so later changes to ApiConfig.baseUrl do not
            // reach the cached service.
            build.a(ApiConfig.baseUrl);
            build.a(httpBuilder.build());
            retrofit = build.a();
            apiService = retrofit.a(Marker.class);
        }
        return apiService;
    }


}
