/*
 * Turns a tap into action 8 of IndexAdapter's OrderActionListener, passing order_ids and user_id
 * joined by "---", plus the package list and the order.
 */
package com.welvanex.gomart.adapter;

import android.view.View;

import com.welvanex.gomart.bean.SampleChildBean;

/**
 * 索引订单-查看订单商品点击 ("orderIds---userId")
 */
class IndexOrderDetailClickListener implements View.OnClickListener {
    final IndexAdapter indexAdapter;
    final SampleChildBean bean;

    IndexOrderDetailClickListener(IndexAdapter indexAdapter, SampleChildBean bean) {
        this.indexAdapter = indexAdapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        IndexAdapter.OrderActionListener listener = indexAdapter.listener;
        if (listener == null){
            return;
        }
        // Example: order_ids "A" and user_id "B" give "A---B"; a null part is printed as "null".
        listener.onOrderAction(8,
            bean.getOrder_ids() + "---" + bean.getUser_id(), bean.pack_list, bean);
    }
}
