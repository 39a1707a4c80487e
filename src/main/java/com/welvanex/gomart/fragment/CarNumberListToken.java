/*
 * Gson type token for List<CarNumber>, so CarNumberCallback can parse a JSON array into a typed
 * list.
 */
package com.welvanex.gomart.fragment;

import com.welvanex.gomart.bean.main.CarNumber;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CarNumberListToken extends TypeToken<List<CarNumber>> {
    final CarNumberCallback owner;

    CarNumberListToken(CarNumberCallback owner) {
        this.owner = owner;
    }
}
