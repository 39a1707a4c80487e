/*
 * Turns a tap into action 6 of IndexAdapter's OrderActionListener with the order id, the order's
 * package list and the order; without a listener the tap is dropped.
 */
package com.welvanex.gomart.adapter;

import android.view.View;

import com.welvanex.gomart.bean.SampleChildBean;

/**
 * 索引订单-确认配送时间点击
 */
class IndexConfirmShipTimeClickListener implements View.OnClickListener {
    final IndexAdapter indexAdapter;
    final SampleChildBean bean;

    IndexConfirmShipTimeClickListener(IndexAdapter indexAdapter, SampleChildBean bean) {
        this.indexAdapter = indexAdapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Read when tapped, not when built, so a listener set on the adapter afterwards still
        // receives it.
        IndexAdapter.OrderActionListener listener = indexAdapter.listener;
        if (listener == null){
            return;
        }
        listener.onOrderAction(6,
            bean.getOrder_id(), bean.pack_list, bean);
    }
}
