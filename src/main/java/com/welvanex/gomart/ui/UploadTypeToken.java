package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.BaseResponse;
import com.welvanex.gomart.bean.undelivery.Upload;
import com.google.gson.reflect.TypeToken;

/**
 * Subclassed so Gson can read the generic type BaseResponse<Upload> at runtime.
 */
class UploadTypeToken extends TypeToken<BaseResponse<Upload>> {
    final CancelOrderVoucherCallback callback;

    UploadTypeToken(CancelOrderVoucherCallback callback) {
        this.callback = callback;
    }
}
