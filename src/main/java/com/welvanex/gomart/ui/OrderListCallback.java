/*
 * Handles the result of the order-list request for OrderListActivity. Every outcome hides the
 * loading indicator and ends the refresh or load-more animation. A successful response is parsed
 * with the activity's Gson into an OrderDetail. Its pack list then feeds tagAdapter and its order
 * list feeds orderAdapter.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.delivered.OrderDetail;
import com.welvanex.gomart.callback.ResultCallback;

class OrderListCallback implements ResultCallback {
    final OrderListActivity activity;

    OrderListCallback(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String data) {
        this.activity.hideLoading();
        this.activity.refreshLayout.finishRefresh();
        // fromJson maps the raw JSON string onto OrderDetail. If the response does not fit that
        // class, Gson throws here, after loading has already been hidden.
        OrderDetail orderDetail =  this.activity.gson.fromJson(data, OrderDetail.class);
        this.activity.tagAdapter.setData(orderDetail.getPack_list());
        this.activity.orderAdapter.setOrders(orderDetail.getOrder_list());
    }

    @Override
    public void emptySuccess(String data) {
        this.activity.hideLoading();
        // isRefresh decides which call ends the request: refreshLayout.finishRefresh() on a first load,
        // refreshLayout.finishLoadMore() otherwise.
        if (this.activity.isRefresh) {
            this.activity.refreshLayout.finishRefresh();
        } else {
            this.activity.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Uses the same isRefresh branch as emptySuccess.
     */
    @Override
    public void error(String errMsg) {
        this.activity.hideLoading();
        if (this.activity.isRefresh) {
            this.activity.refreshLayout.finishRefresh();
        } else {
            this.activity.refreshLayout.finishLoadMore();
        }
    }
}
