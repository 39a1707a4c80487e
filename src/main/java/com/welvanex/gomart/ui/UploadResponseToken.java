/*
 * Gson type token that keeps BaseResponse<Upload> at runtime, so the upload response parses with
 * its data typed.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.BaseResponse;
import com.welvanex.gomart.bean.undelivery.Upload;
import com.google.gson.reflect.TypeToken;

class UploadResponseToken extends TypeToken<BaseResponse<Upload>>{
	final DriveOutUploadCallback owner;
    UploadResponseToken(DriveOutUploadCallback owner){
		super();
		this.owner = owner;
	}
}
