/*
 * Handles both answers of a confirm dialog about an order task and reaches the fragment through
 * its IndexTaskCallback owner. The positive answer reloads nearby orders with true, and the
 * negative answer reloads them with false and then shows the captured task.
 */
package com.welvanex.gomart.fragment;

import com.welvanex.gomart.R;
import com.welvanex.gomart.bean.main.OrderTask;
import com.welvanex.gomart.view.dialog.ConfirmDialog;

class OrderConfirmListener implements ConfirmDialog.ConfirmCallback{
    final IndexTaskCallback owner;
    final OrderTask task;
    OrderConfirmListener(IndexTaskCallback owner,OrderTask task){
        this.owner=owner;
        this.task=task;
    }
    @Override
    public void onPositive() {
        // The positive answer leaves search mode and passes true to loadNearbyOrders.
        owner.fragment.setSearchMode(false);
        owner.fragment.loadNearbyOrders(true);
    }

    @Override
    public void onNegative() {
        owner.fragment.loadNearbyOrders(false);
        owner.fragment.showOrderTask(task);
        // When fixd equals total, the negative answer also re-enables the start button, with the
        // button_bg background and the taskinfo_ktsb text.
        if(task.getTotal()==task.getFixd()){
            owner.fragment.startingTv.setBackgroundResource(R.drawable.button_bg);
            owner.fragment.startingTv.setText(owner.fragment.context.getResources().getString(R.string.taskinfo_ktsb));
            owner.fragment.startingTv.setEnabled(true);
        }
    }
}
