/*
 * Gson type token that keeps BaseResponse<Object> at runtime for parsing; it holds the callback
 * passed in.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.BaseResponse;
import com.google.gson.reflect.TypeToken;

class BaseResponseToken extends TypeToken<BaseResponse<Object>>{
    final CancelOrderVoucherCallback owner;
    BaseResponseToken(CancelOrderVoucherCallback owner){
        super();
        this.owner = owner;
    }
}
