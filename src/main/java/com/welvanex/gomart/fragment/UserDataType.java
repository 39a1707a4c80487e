/*
 * Gson type token for a single UserData, which MineUserInfoCallback uses to parse the profile
 * JSON.
 */
package com.welvanex.gomart.fragment;

import com.welvanex.gomart.bean.me.UserData;
import com.google.gson.reflect.TypeToken;

class UserDataType extends TypeToken<UserData> {

    final MineUserInfoCallback callback;

    UserDataType(MineUserInfoCallback callback) {
        this.callback = callback;
    }
}
