/*
 * Gives Gson the BankDetailBean type through getType, and keeps the BankDetailCallback that
 * created it.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.BankDetailBean;
import com.google.gson.reflect.TypeToken;

class BankDetailTypeToken extends TypeToken<BankDetailBean> {
    final BankDetailCallback callback;

    BankDetailTypeToken(BankDetailCallback callback) {
        this.callback = callback;
    }
}
