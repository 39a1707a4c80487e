/*
 * Gson type token that keeps UploadimageResp.DataBean for parsing upload token data; it holds its
 * callback.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.UploadimageResp;
import com.google.gson.reflect.TypeToken;

class UploadImageDataToken extends TypeToken<UploadimageResp.DataBean>{
    final UpdateTimeTokenCallback owner;
    UploadImageDataToken(UpdateTimeTokenCallback owner){
        super();
        this.owner = owner;
    }
}
