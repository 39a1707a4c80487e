/*
 * Gson type token that keeps List<UpdateTimeResp.ListBean> at runtime, so the time list JSON
 * parses into rows.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.UpdateTimeResp;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class UpdateTimeListToken extends TypeToken<List<UpdateTimeResp.ListBean>>{
	final UpdateTimeListCallback owner;
    UpdateTimeListToken(UpdateTimeListCallback owner){
		super();
		this.owner = owner;
	}
}
