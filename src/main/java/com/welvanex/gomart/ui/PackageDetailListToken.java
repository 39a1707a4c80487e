package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.delivered.OrderDetail;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The subclass keeps the List<OrderDetail.PackListBean> type so getType() gives Gson the element
 * type.
 */
class PackageDetailListToken extends TypeToken<List<OrderDetail.PackListBean>> {
    final OrderPackageSureCallback callback;

    PackageDetailListToken(OrderPackageSureCallback callback) {
        this.callback = callback;
    }
}
