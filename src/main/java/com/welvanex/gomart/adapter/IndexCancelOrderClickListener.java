/*
 * Turns a tap into action 4 of IndexAdapter's OrderActionListener with the order id, the order's
 * package list and the order; nothing happens while no listener is set.
 */
package com.welvanex.gomart.adapter;

import android.view.View;

import com.welvanex.gomart.bean.SampleChildBean;

/**
 * 索引订单-取消订单点击
 */
class IndexCancelOrderClickListener implements View.OnClickListener {
    final IndexAdapter indexAdapter;
    final SampleChildBean bean;

    IndexCancelOrderClickListener(IndexAdapter indexAdapter, SampleChildBean bean) {
        this.indexAdapter = indexAdapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Read at tap time rather than stored, so the adapter's latest listener gets the tap.
        IndexAdapter.OrderActionListener listener = indexAdapter.listener;
        if (listener == null){
            return;
        }
        listener.onOrderAction(4,
            bean.getOrder_id(), bean.pack_list, bean);
    }
}
