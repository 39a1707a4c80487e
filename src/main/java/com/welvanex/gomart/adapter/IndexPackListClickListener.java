/*
 * Turns a tap into action 5 of IndexAdapter's OrderActionListener with the order id, the order's
 * package list and the order; a tap with no listener set does nothing.
 */
package com.welvanex.gomart.adapter;

import android.view.View;

import com.welvanex.gomart.bean.SampleChildBean;

/**
 * 索引订单-确认配送点击: 检查包裹 (订单号在 "---" 之后的最后一段)
 */
class IndexPackListClickListener implements View.OnClickListener {
    final IndexAdapter indexAdapter;
    final SampleChildBean bean;

    IndexPackListClickListener(IndexAdapter indexAdapter, SampleChildBean bean) {
        this.indexAdapter = indexAdapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Taken from the adapter at tap time, so the current listener is the one called.
        IndexAdapter.OrderActionListener listener = indexAdapter.listener;
        if (listener == null){
            return;
        }
        listener.onOrderAction(5,
            bean.getOrder_id(), bean.pack_list, bean);
    }
}
