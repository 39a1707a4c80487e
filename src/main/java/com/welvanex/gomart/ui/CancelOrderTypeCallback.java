/*
 * Fills the cancel-order reason list from a JSON array of Type rows and preselects the first row's
 * type as reasonType. Error and empty responses change nothing.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.undelivery.Type;
import com.welvanex.gomart.callback.ResultCallback;

import java.util.List;

class CancelOrderTypeCallback implements ResultCallback{
    final CancleOrderActivity activity;
    CancelOrderTypeCallback(CancleOrderActivity activity){
        this.activity=activity;
    }
    @Override
    public void error(String message) {

    }

    @Override
    public void success(String message) {
        List<Type> list = activity.gson.fromJson(message, new TypeListToken(this).getType());
        activity.reasonAdapter.setData(list);
        // With no rows, reasonType keeps whatever value it had before.
        if (list.size() > 0) {
            activity.reasonType = list.get(0).getType();
        }
    }

    @Override
    public void emptySuccess(String message) {
    }
}
