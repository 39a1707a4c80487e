package com.welvanex.gomart.ui.me;

import com.welvanex.gomart.bean.refund.RefundLossOrder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing TypeToken keeps the generic type List<RefundLossOrder> at runtime, which erasure
 * would otherwise drop, so Gson builds a typed list.
 */
class RefundLossListToken extends TypeToken<List<RefundLossOrder>> {
    final RefundLossCallback callback;

    RefundLossListToken(RefundLossCallback callback) {
        this.callback = callback;
    }
}
