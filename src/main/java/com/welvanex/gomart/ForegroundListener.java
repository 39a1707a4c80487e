/*
 * Copies the app's foreground state into ApiConfig.inForeground whenever ActivityWatcher reports a
 * change. Each move to the background also stores "isMainUpdate" as true in SharedPrefs.
 */
package com.welvanex.gomart;

import android.util.Log;

import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.lifecycle.ActivityWatcher;
import com.welvanex.gomart.utils.SharedPrefs;

class ForegroundListener implements ActivityWatcher.ActivityListener {

    final MyApplication application;

    ForegroundListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onForeground() {
        Log.e("AAAA","应用在前台");
        ApiConfig.inForeground = true;
    }

    @Override
    public void onBackground() {
        Log.e("AAAA","应用到后台了");
        ApiConfig.inForeground = false;
        // Relies on the static MyApplication.appContext, which onCreate sets before it registers
        // this listener.
        SharedPrefs.putBoolean(MyApplication.appContext,"isMainUpdate",true);
    }

}
