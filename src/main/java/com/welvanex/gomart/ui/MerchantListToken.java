/*
 * Gson type token that keeps List<Merchant> at runtime, so the merchant JSON array parses into
 * Merchant objects.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.Merchant;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class MerchantListToken extends TypeToken<List<Merchant>>{
    final MerchantSelectCallback owner;
    MerchantListToken(MerchantSelectCallback owner){
        super();
        this.owner = owner;
    }
}
