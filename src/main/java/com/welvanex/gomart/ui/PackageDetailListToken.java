package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.main.PackageDetail;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The subclass keeps the List<PackageDetail> type so getType() gives Gson the element type.
 */
class PackageDetailListToken extends TypeToken<List<PackageDetail>> {
    final OrderPackageSureCallback callback;

    PackageDetailListToken(OrderPackageSureCallback callback) {
        this.callback = callback;
    }
}
