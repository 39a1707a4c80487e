/*
 * Sets up process-wide state when the app starts. The static block registers the default refresh
 * header and footer creators, attachBaseContext installs MultiDex, and onCreate fills the static
 * appContext, language, merchantId and userId before registering ForegroundListener. Other classes
 * read these statics directly. getRequestQueue lazily builds a single Volley queue that the whole
 * app shares.
 */
package com.welvanex.gomart;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.welvanex.gomart.lifecycle.ActivityWatcher;
import com.welvanex.gomart.utils.LanguageUtil;
import com.welvanex.gomart.utils.LanguageUtils;
import com.welvanex.gomart.utils.PermissionUtils;
import com.welvanex.gomart.utils.ScreenAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

public class MyApplication extends Application{
    public static Context appContext;
    public static String language = "en";
    public static String customImageHost = "";

    public static Context getAppContext(){
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex is installed here, before onCreate runs, so classes kept in secondary dex files
        // can be loaded from then on.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
    public static RequestQueue requestQueue;
    public static String merchantId;
    public static String userId;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first because ForegroundListener.onBackground reads appContext, and that listener is
        // registered further down.
        appContext = this;
        ScreenAdapter.adaptScreenDensity(this);
        // Any non-English result maps to "cn", so after onCreate language holds either "en" or
        // "cn".
        if(com.welvanex.gomart.utils.LanguageUtils.isEnglish()){
            language = "en";
        }else {
            language = "cn";
        }
        LanguageUtils.applyLanguage();
        LanguageUtil.init(this);
        PermissionUtils.init();
        initForegroundListener();
        // Read once at startup. Later writes to SharedPrefs do not reach these fields unless they
        // are assigned again, as the merchant pick and LoginCallback do.
        merchantId = com.welvanex.gomart.utils.SharedPrefs.getString(this,"merchant_id");
        userId = com.welvanex.gomart.utils.SharedPrefs.getString(this,"user_id");
    }

    private void initForegroundListener(){
        ActivityWatcher watcher = new ActivityWatcher();
        watcher.register(this,new ForegroundListener(this));
    }

    static {
        // Runs once when the class loads, before any onCreate. Every SmartRefreshLayout created
        // later therefore gets a ClassicsHeader coloured with these two colour resources.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.transparent_color, R.color.font_color3);
            return new ClassicsHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new com.welvanex.gomart.FooterCreator());
    }

    public static RequestQueue getRequestQueue(Context context) {
        // Checks for null both outside and inside a lock on RequestQueue.class, so concurrent
        // first calls build only one queue. Only the context passed on that first call is used;
        // later contexts are ignored.
        if (requestQueue == null) {
            synchronized (RequestQueue.class) {
                if (requestQueue == null) {
                    requestQueue = Volley.newRequestQueue(context);
                }
            }
        }
        return requestQueue;
    }
}
