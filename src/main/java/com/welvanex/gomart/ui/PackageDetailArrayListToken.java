package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.delivered.OrderDetail;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Subclassing TypeToken keeps the generic argument, so Gson builds an ArrayList of
 * OrderDetail.PackListBean.
 */
class PackageDetailArrayListToken extends TypeToken<ArrayList<OrderDetail.PackListBean>>{
    final PackageDetailCallback owner;

    PackageDetailArrayListToken(PackageDetailCallback owner){
        super();
        this.owner = owner;
    }
}
