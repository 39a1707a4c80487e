/*
 * Finishes a logout for MessageFragment. success and emptySuccess both log the result and show
 * logout_success. They then blank the stored token, user_id, user_name, depot_id and google_token,
 * zero msg_count, and open the login screen. error does nothing.
 */
package com.welvanex.gomart.fragment;

import com.welvanex.gomart.R;
import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.utils.LogUtil;
import com.welvanex.gomart.utils.SharedPrefs;

class MessageLogoutCallback implements ResultCallback {

    final MessageFragment fragment;

    MessageLogoutCallback(MessageFragment fragment) {
        this.fragment = fragment;
    }

    //    退出登录
    public void success(String result) {
        // The s1 prefix marks the success path; emptySuccess logs with s2, so the log shows which
        // path ran.
        LogUtil.logError("s1=" + result);
        fragment.showToast(fragment.context.getResources().getString(R.string.logout_success));
//                            清除本地存储
        SharedPrefs.putString(fragment.context, "token", "");
        SharedPrefs.putString(fragment.context, "user_id", "");
        SharedPrefs.putString(fragment.context, "user_name", "");
        SharedPrefs.putString(fragment.context, "depot_id", "");

        // msg_count is stored as an int, so it is reset with putInt to 0 rather than with an empty
        // string.
        SharedPrefs.putInt(fragment.context, "msg_count", 0);
        SharedPrefs.putString(fragment.context, "google_token", "");
        // gotoLogin runs last, so navigation happens only after the stored session values are
        // cleared.
        fragment.gotoLogin();
    }

    //    退出登录
    public void emptySuccess(String result) {

        LogUtil.logError("s2=" + result);
        fragment.showToast(fragment.context.getResources().getString(R.string.logout_success));
//                            清除本地存储
        SharedPrefs.putString(fragment.context, "token", "");
        SharedPrefs.putString(fragment.context, "user_id", "");
        SharedPrefs.putString(fragment.context, "user_name", "");
        SharedPrefs.putString(fragment.context, "depot_id", "");

        SharedPrefs.putInt(fragment.context, "msg_count", 0);
        SharedPrefs.putString(fragment.context, "google_token", "");
        fragment.gotoLogin();
    }

    public void error(String errorInfo) {

    }

}
