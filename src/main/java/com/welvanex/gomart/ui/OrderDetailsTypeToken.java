/*
 * Supplies Gson the OrderDetailsBean type through getType, and keeps the OrderDetailsCallback that
 * creates it.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.OrderDetailsBean;
import com.google.gson.reflect.TypeToken;

class OrderDetailsTypeToken extends TypeToken<OrderDetailsBean> {
    final OrderDetailsCallback callback;

    OrderDetailsTypeToken(OrderDetailsCallback callback) {
        this.callback = callback;
    }
}
