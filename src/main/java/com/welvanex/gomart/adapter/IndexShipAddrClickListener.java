/*
 * Turns a tap into action 1 of IndexAdapter's OrderActionListener, passing the coordinates and
 * shown address joined by "-->", plus the package list and the order.
 */
package com.welvanex.gomart.adapter;

import android.view.View;

import com.welvanex.gomart.bean.SampleChildBean;

/**
 * 索引订单-收货地址点击: 打开地图 ("lng-->lat-->address")
 */
class IndexShipAddrClickListener implements View.OnClickListener {
    final IndexAdapter indexAdapter;
    final SampleChildBean bean;

    IndexShipAddrClickListener(IndexAdapter indexAdapter, SampleChildBean bean) {
        this.indexAdapter = indexAdapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        IndexAdapter.OrderActionListener listener = indexAdapter.listener;
        if (listener == null){
            return;
        }
        // Longitude comes first: lng "120.1", lat "30.2" and address "X" give "120.1-->30.2-->X";
        // a null part prints as "null".
        listener.onOrderAction(1,
            bean.getLng() + "-->" + bean.getLat() + "-->" + bean.getShow_ship_addr(), bean.pack_list, bean);
    }
}
