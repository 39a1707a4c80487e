/*
 * Turns a tap into action 2 of IndexAdapter's OrderActionListener, carrying the order's phone list
 * serialized to JSON, its package list and the order itself.
 */
package com.welvanex.gomart.adapter;

import android.view.View;

import com.google.gson.Gson;

import com.welvanex.gomart.bean.SampleChildBean;

/**
 * 索引订单-拨打电话点击: 收货人电话列表 (ShipTelsBean JSON)
 */
class IndexCallClickListener implements View.OnClickListener {
    final IndexAdapter indexAdapter;
    final SampleChildBean bean;

    IndexCallClickListener(IndexAdapter indexAdapter, SampleChildBean bean) {
        this.indexAdapter = indexAdapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time, so one set on the adapter later still applies; with
        // none the tap is ignored.
        IndexAdapter.OrderActionListener listener = indexAdapter.listener;
        if (listener == null){
            return;
        }
        listener.onOrderAction(2,
            new Gson().toJson(bean.getShip_tels()), bean.pack_list, bean);
    }
}
