package com.welvanex.gomart.ui;

import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.utils.LogUtil;

/**
 * Stores the parsed order on OrderDetailsActivity and redraws it. emptySuccess only logs and error
 * does nothing.
 */
class OrderDetailsCallback implements ResultCallback {
final OrderDetailsActivity activity;

    OrderDetailsCallback(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String response) {
        LogUtil.logError("订单详情 success="+response);
        // 使用Gson解析JSON数据
        activity.orderDetails = activity.gson.fromJson(response, new OrderDetailsTypeToken(this).getType());
        // 检查解析后的数据是否为空
        if (activity.orderDetails != null) {
            // fillViews runs only when parsing yields an object, so this path never hands it a
            // null orderDetails.
            activity.fillViews();
        }
    }

    @Override
    public void emptySuccess(String response) {
        LogUtil.logError("emptySuccess="+response);

    }

    @Override
    public void error(String error) {
    }
}
