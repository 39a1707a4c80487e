/*
 * Gson type token that keeps LoginResp.DataBean for parsing the login data; it holds its
 * LoginCallback.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.LoginResp;
import com.google.gson.reflect.TypeToken;

class LoginDataToken extends TypeToken<LoginResp.DataBean>{
    final LoginCallback owner;
    LoginDataToken(LoginCallback owner){
        super();
        this.owner = owner;
    }
}
