/*
 * Builds one Retrofit-backed ApiService on the first request and returns that same instance
 * afterwards. The SSL socket factory and trust manager come from SslContextFactory once and are
 * kept in static fields. They are then wired into an OkHttp client with 30-second connect and read
 * timeouts.
 */
package com.welvanex.gomart.utils;

import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.data.ApiService;
import com.welvanex.gomart.factory.SslContextFactory;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public class ApiClient {

    private static ApiService apiService;
    private static Retrofit retrofit;
    private static SSLSocketFactory sslSocketFactory;
    private static X509TrustManager trustManager;

    public static ApiService getApiService() {
        // ApiConfig.baseUrl and the SSL setup are read only on the first call, so later changes
        // have no effect on the cached service.
        if (apiService == null) {
            if (sslSocketFactory==null){
                SslContextFactory sslContextFactory = new SslContextFactory();
                sslSocketFactory = sslContextFactory.createSslContext().getSocketFactory();
                // The trust manager is taken after createSslContext has run, and OkHttp receives
                // it together with the matching socket factory.
                trustManager = sslContextFactory.trustManager;
            }
            long time = System.currentTimeMillis();
            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            httpBuilder.retryOnConnectionFailure(true);
            httpBuilder.connectTimeout(30,TimeUnit.SECONDS);
            httpBuilder.readTimeout(30,TimeUnit.SECONDS);
            httpBuilder.sslSocketFactory(sslSocketFactory, trustManager);
            Retrofit.Builder build = new Retrofit.Builder();
            build.addConverterFactory(com.welvanex.gomart.factory.GsonConverterFactory.createDefault());
            build.baseUrl(ApiConfig.baseUrl);
            build.client(httpBuilder.build());
            retrofit = build.build();
            apiService = retrofit.create(ApiService.class);
        }
        return apiService;
    }


}
