/*
 * Captures the generic type List<RefundGoods> for Gson. RefundGoodsCallback passes its getType()
 * to fromJson, so each array element becomes a RefundGoods.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.delivered.RefundGoods;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class RefundGoodsListToken extends TypeToken<List<RefundGoods>> {
    final RefundGoodsCallback owner;

    RefundGoodsListToken(RefundGoodsCallback owner) {
        this.owner = owner;
    }
}
