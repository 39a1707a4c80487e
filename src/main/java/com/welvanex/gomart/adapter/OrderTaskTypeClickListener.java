/*
 * Click handler that reports code 2, the row position and the bean type to the OrderTaskAdapter
 * listener.
 */
package com.welvanex.gomart.adapter;

import android.view.View;

import com.welvanex.gomart.bean.DriedFreshFrozenListBean;

class OrderTaskTypeClickListener implements View.OnClickListener {
    final OrderTaskAdapter adapter;
    final DriedFreshFrozenListBean bean;
    final int position;

    OrderTaskTypeClickListener(OrderTaskAdapter adapter,
                                      DriedFreshFrozenListBean bean,
                                      int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener == null) return;
        // Only beans whose is_pack is the string "1" trigger the callback; because equals is
        // called on the literal, a null is_pack counts as not packed.
        if ("1".equals(bean.is_pack)) {
            adapter.listener.onCodeReceived(2, position, bean.type);
        }
    }
}
