/*
 * Turns a tap into action 3 of IndexAdapter's OrderActionListener with the order id, the order's
 * package list and the order; nothing happens while no listener is set.
 */
package com.welvanex.gomart.adapter;

import android.view.View;

import com.welvanex.gomart.bean.SampleChildBean;

/**
 * 索引订单-改配送时间点击
 */
class IndexUpdateTimeClickListener implements View.OnClickListener {
    final IndexAdapter indexAdapter;
    final SampleChildBean bean;

    IndexUpdateTimeClickListener(IndexAdapter indexAdapter, SampleChildBean bean) {
        this.indexAdapter = indexAdapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Fetched at tap time, so the adapter's current listener receives the tap.
        IndexAdapter.OrderActionListener listener = indexAdapter.listener;
        if (listener == null){
            return;
        }
        listener.onOrderAction(3,
            bean.getOrder_id(), bean.pack_list, bean);
    }
}
