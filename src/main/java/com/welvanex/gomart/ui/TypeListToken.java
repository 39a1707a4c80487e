/*
 * Gson type token that keeps List<Type> at runtime, so the cancel reason JSON array parses into
 * Type rows.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.undelivery.Type;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class TypeListToken extends TypeToken<List<Type>>{
    final CancelOrderTypeCallback owner;
    TypeListToken(CancelOrderTypeCallback owner){
        super();
        this.owner = owner;
    }
}
