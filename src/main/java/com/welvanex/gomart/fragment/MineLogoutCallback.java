/*
 * Completes logout for MineFragment. success and emptySuccess both show logout_success, blank the
 * stored token, user_id, user_name, depot_id and google_token, reset msg_count to 0, and open the
 * login screen; error does nothing. Each path runs inside a try block, so an exception part way
 * through stops the later steps and is only printed.
 */
package com.welvanex.gomart.fragment;

import com.welvanex.gomart.R;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.utils.LogUtil;
import com.welvanex.gomart.utils.SharedPrefs;

class MineLogoutCallback implements ResultCallback {

    final MineFragment fragment;

    MineLogoutCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 退出
     */
    @Override
    public void success(String result) {
        try {
            fragment.showToast(fragment.context.getResources().getString(R.string.logout_success));
            SharedPrefs.putString(fragment.context, "token", "");
            SharedPrefs.putString(fragment.context, "user_id", "");
            SharedPrefs.putString(fragment.context, "user_name", "");
            SharedPrefs.putString(fragment.context, "depot_id", "");
            SharedPrefs.putInt(fragment.context, "msg_count", 0);
            SharedPrefs.putString(fragment.context, "google_token", "");
            // gotoLogin is last, so it is reached only when the toast and every storage write have
            // completed.
            fragment.gotoLogin();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void emptySuccess(String result) {
        try {
            // Only the empty path logs the raw result, under an s2 prefix.
            LogUtil.logError("s2=" + result);
            fragment.showToast(fragment.context.getResources().getString(R.string.logout_success));
//                            清除本地存储
            SharedPrefs.putString(fragment.context, "token", "");
            SharedPrefs.putString(fragment.context, "user_id", "");
            SharedPrefs.putString(fragment.context, "user_name", "");
            SharedPrefs.putString(fragment.context, "depot_id", "");
            SharedPrefs.putInt(fragment.context, "msg_count", 0);
            SharedPrefs.putString(fragment.context, "google_token", "");
            // Only emptySuccess sets ApiConfig.loggingOut. success clears the same storage without
            // setting it.
            ApiConfig.loggingOut = true;
            // loggingOut is set before navigation, so it is already true when gotoLogin runs.
            fragment.gotoLogin();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void error(String errorInfo) {

    }

}
