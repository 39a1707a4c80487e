/*
 * Lets CashOnDeliveryUploadTokenCallback.success parse the upload response into
 * UploadimageResp.DataBean through getType. The stored callback reference is only kept.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.UploadimageResp;
import com.google.gson.reflect.TypeToken;

class UploadTokenTypeToken extends TypeToken<UploadimageResp.DataBean> {
    final CashOnDeliveryUploadTokenCallback callback;

    UploadTokenTypeToken(CashOnDeliveryUploadTokenCallback callback) {
        this.callback = callback;
    }
}
