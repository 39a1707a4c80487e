/*
 * Shows the MineFragment user's profile figures. success parses a UserData object through
 * UserDataType and writes getReal_name, getAvg_hour, getError_count, getError_lv and getComment
 * into five text views. Empty and error results change nothing.
 */
package com.welvanex.gomart.fragment;

import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.bean.me.UserData;

class MineUserInfoCallback implements ResultCallback {

    final MineFragment fragment;

    MineUserInfoCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(String result) {
        // 用户信息
        UserData userData = fragment.gson.fromJson(result,
                new UserDataType(this).getType());

        // Each value is copied as returned, with no null or format handling.
        fragment.nameTv.setText(userData.getReal_name());
        fragment.tvSendData.setText(userData.getAvg_hour());
        fragment.tvErrorData.setText(userData.getError_count());
        fragment.tvErrorRate.setText(userData.getError_lv());
        fragment.tvScore.setText(userData.getComment());

    }

    @Override
    public void emptySuccess(String result) {
    }

    @Override
    public void error(String errorInfo) {

    }
}
