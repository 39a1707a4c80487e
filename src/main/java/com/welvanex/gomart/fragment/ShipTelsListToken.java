/*
 * A Gson type token for List<ShipTelsBean>, so a phone list parses into beans rather than maps.
 */
package com.welvanex.gomart.fragment;

import com.welvanex.gomart.bean.ShipTelsBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ShipTelsListToken extends TypeToken<List<ShipTelsBean>> {
    final ItemActionListener owner;
    ShipTelsListToken(ItemActionListener owner){
        this.owner = owner;
    }
}
