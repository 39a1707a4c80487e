/*
 * On a successful login, saves the token, user id and real name to SharedPrefs and mirrors the
 * user id into MyApplication.userId. It then starts fetching the Firebase instance ID for
 * registerPlayerId and opens MainActivity. Error and empty responses only hide the loading
 * indicator.
 */
package com.welvanex.gomart.ui;

import android.content.Intent;

import com.welvanex.gomart.MyApplication;
import com.welvanex.gomart.bean.LoginResp;
import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.utils.SharedPrefs;
import com.google.firebase.iid.FirebaseInstanceId;

class LoginCallback implements ResultCallback{
    final LoginActivity activity;
    LoginCallback(LoginActivity activity){
        this.activity=activity;
    }
    @Override
    public void error(String message) {
        activity.hideLoading();
    }

    @Override
    public void success(String message) {
        activity.hideLoading();
        LoginResp.DataBean dataBean = activity.gson.fromJson(message, new LoginDataToken(this).getType());
        //保存useid和token，保存登录的用户名
        SharedPrefs.putString(activity.context, "token", dataBean.getToken());
        SharedPrefs.putString(activity.context, "user_id", dataBean.getDuser_id());
        MyApplication.userId = dataBean.getDuser_id();
        SharedPrefs.putString(activity.context, "user_name", dataBean.getReal_name());
        //FCM
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    // A failed token fetch skips registration silently, and the login itself still
                    // stands.
                    if (!task.isSuccessful()) {
                        return;
                    }
                    // Get new Instance ID token
                    String token = task.getResult().getToken();
                    //上传到平台
                    activity.registerPlayerId(token);
                });
        // Runs right after the fetch is started, so MainActivity may open before registerPlayerId
        // is called. LoginActivity is not finished here.
        activity.startActivity(new Intent(activity.context, MainActivity.class));
    }

    @Override
    public void emptySuccess(String message) {
        activity.hideLoading();
    }
}
