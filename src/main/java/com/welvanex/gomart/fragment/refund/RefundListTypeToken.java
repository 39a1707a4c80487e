/*
 * Carries the generic type List<Refund> so Gson can parse a JSON array into refunds for
 * RefundListCallback.
 */
package com.welvanex.gomart.fragment.refund;

import com.welvanex.gomart.bean.refund.Refund;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class RefundListTypeToken extends TypeToken<List<Refund>> {
    final RefundListCallback callback;

    RefundListTypeToken(RefundListCallback callback) {
        this.callback = callback;
    }
}
