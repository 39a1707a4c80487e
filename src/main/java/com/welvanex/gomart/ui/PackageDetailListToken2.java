package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.main.PackageDetail;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Subclassing TypeToken keeps the generic argument, so Gson builds an ArrayList of PackageDetail.
 */
class PackageDetailListToken2 extends TypeToken<ArrayList<PackageDetail>>{
    final PackageDetailCallback owner;

    PackageDetailListToken2(PackageDetailCallback owner){
        super();
        this.owner = owner;
    }
}
