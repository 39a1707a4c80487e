/*
 * Click handler for an index order row's consignee or return info. It flattens the row's fields
 * into one "---"-separated string and passes that string, the pack list and the bean to the
 * adapter's listener with code 9.
 */
package com.welvanex.gomart.adapter;

import android.text.TextUtils;
import android.view.View;

import com.welvanex.gomart.bean.SampleChildBean;

/**
 * 索引订单-收货人信息/退货单信息点击
 */
class IndexShipInfoClickListener implements View.OnClickListener {
    final IndexAdapter indexAdapter;
    final SampleChildBean bean;

    IndexShipInfoClickListener(IndexAdapter indexAdapter, SampleChildBean bean) {
        this.indexAdapter = indexAdapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        IndexAdapter.OrderActionListener listener = indexAdapter.listener;
        if (listener == null){
            return;
        }

        // Pack names joined with "--", e.g. [A, B, C] gives "A--B--C"; the note stays empty when
        // the list is null or empty.
        String note="";
        if (bean.getPack_list() != null && bean.getPack_list().size() > 0) {
            for (int i = 0; i < bean.getPack_list().size(); i++) {
                if ("".equals(note)) {
                    note += bean.getPack_list().get(i);
                } else {
                    note += "--" + bean.getPack_list().get(i);
                }
            }
        }
        // Eleven fields are joined in a fixed order with the order id last, and an empty or null
        // refund order id string is sent as "0".
        String result = bean.getShip_name() + "---" +
                bean.getOrder_num() + "---" +
                bean.getReship_count() + "---" +
                bean.getTotal_amount() + "---" +
                bean.getPay_type() + "---" +
                note + "---" +
                bean.getOrder_ids() + "---" +
                bean.getUser_id() + "---" + bean.getShip_zip() +"---"+(TextUtils.isEmpty(bean.getRefuen_order_ids())?"0":bean.getRefuen_order_ids()) +"---"+
                bean.getOrder_id();
        listener.onOrderAction(9,
            result, bean.pack_list,bean);
    }
}
