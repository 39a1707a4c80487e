/*
 * Ends RefundGoodsListActivity's loading state on every outcome and, on success, replaces the
 * adapter's data with the parsed list. The activity's isFirstLoad flag decides which refresh
 * indicator is stopped, so that flag must describe the request in flight when its response
 * arrives.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.delivered.RefundGoods;
import com.welvanex.gomart.callback.ResultCallback;

import java.util.List;

class RefundGoodsCallback implements ResultCallback {
    final RefundGoodsListActivity activity;

    RefundGoodsCallback(RefundGoodsListActivity activity) {
        this.activity = activity;
    }

    @Override public void error(String errorInfo) {
        activity.hideLoading();
        // isFirstLoad true stops the pull-to-refresh header, false stops the load-more footer. The
        // same branch is repeated in all three handlers.
        if (activity.isFirstLoad) {
            activity.refreshLayout.finishRefresh();
        } else {
            activity.refreshLayout.finishLoadMore();
        }
    }

    @Override public void success(String response) {
        activity.hideLoading();
        if (activity.isFirstLoad) {
            activity.refreshLayout.finishRefresh();
        } else {
            activity.refreshLayout.finishLoadMore();
        }

        // Parsed items replace the list (each load is the whole list), which is then redrawn.
        List<RefundGoods> productList = activity.gson.fromJson(response, new RefundGoodsListToken(this).getType());
        // The type token makes Gson build a List of RefundGoods rather than raw maps.
        activity.adapter.setData(productList);
        activity.adapter.notifyDataSetChanged();
    }

    @Override public void emptySuccess(String response) {
        activity.hideLoading();
        if (activity.isFirstLoad) {
            activity.refreshLayout.finishRefresh();
        } else {
            activity.refreshLayout.finishLoadMore();
        }
    }
}
