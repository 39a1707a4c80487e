/*
 * Gson type token whose getType() gives List<RefundMenu>, used by RefundMenuCallback to parse the
 * refund menu JSON array.
 */
package com.welvanex.gomart.fragment;

import com.welvanex.gomart.bean.refund.RefundMenu;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class RefundMenuListType extends TypeToken<List<RefundMenu>> {

    final RefundMenuCallback callback;

    RefundMenuListType(RefundMenuCallback callback) {
        this.callback = callback;
    }
}
