/*
 * Click handler for an index order row's action control: it sends code 7, the row's order id and
 * its act_type to the adapter's listener, and does nothing when no listener is set.
 */
package com.welvanex.gomart.adapter;

import android.view.View;

import com.welvanex.gomart.bean.SampleChildBean;

/**
 * 索引订单-操作点击
 */
class IndexActionClickListener implements View.OnClickListener {
    final IndexAdapter indexAdapter;
    final SampleChildBean bean;

    IndexActionClickListener(IndexAdapter indexAdapter, SampleChildBean bean) {
        this.indexAdapter = indexAdapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        IndexAdapter.OrderActionListener listener = indexAdapter.listener;
        if (listener == null){
            return;
        }
        listener.onConfirmAction(7,
            bean.getOrder_id(), bean.act_type);
    }
}
