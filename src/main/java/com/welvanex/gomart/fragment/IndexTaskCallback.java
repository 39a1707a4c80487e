/*
 * Handles an order-task reply for IndexFragment. Every outcome first finishes the refresh and
 * dismisses loading. On success, a non-empty nearby tip with showTips set shows a ConfirmDialog
 * whose listener gets this callback and the task. Otherwise the task is shown at once, and the
 * starting button is enabled when total equals fixd.
 */
package com.welvanex.gomart.fragment;

import android.text.TextUtils;

import com.welvanex.gomart.R;
import com.welvanex.gomart.bean.main.OrderTask;
import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.view.dialog.ConfirmDialog;

class IndexTaskCallback implements ResultCallback {
    final IndexFragment fragment;
    final boolean showTips;

    IndexTaskCallback(IndexFragment fragment, boolean showTips) {
        this.fragment = fragment;
        this.showTips = showTips;
    }

    @Override
    public void emptySuccess(String data) {
        this.fragment.refresh1Layout.finishRefresh();
        this.fragment.dismissLoading();
    }

    @Override
    public void success(String data) {
        this.fragment.refresh1Layout.finishRefresh();
        this.fragment.dismissLoading();
        OrderTask orderTask = this.fragment.gson.fromJson(data, OrderTask.class);
        // When showTips is false the tip is skipped and the task is shown directly, even if a tip
        // is present.
        if (!TextUtils.isEmpty(orderTask.getNearby_tips()) && this.showTips) {
            new ConfirmDialog(this.fragment.context, "", orderTask.getNearby_tips(), new OrderConfirmListener(this, orderTask)).show();
        } else {
            this.fragment.showOrderTask(orderTask);
            // With total 5 and fixd 5 the button is enabled; with 5 and 4 it keeps whatever state
            // it had, because this branch never disables it.
            if (orderTask.getTotal() == orderTask.getFixd()) {
                this.fragment.startingTv.setBackgroundResource(R.drawable.shape_7c90c1_bg);
                this.fragment.startingTv.setText(this.fragment.context.getResources().getString(R.string.starting));
                this.fragment.startingTv.setEnabled(true);
            }
        }
    }

    @Override
    public void error(String data) {
        this.fragment.refresh1Layout.finishRefresh();
        this.fragment.dismissLoading();
    }
}
