/*
 * Click handler that reports the adapter's sortMode, the row position and the bean type to the
 * OrderTaskAdapter listener.
 */
package com.welvanex.gomart.adapter;

import android.view.View;

import com.welvanex.gomart.bean.DriedFreshFrozenListBean;

class OrderTaskModeClickListener implements View.OnClickListener {
    final OrderTaskAdapter adapter;
    final int position;
    final DriedFreshFrozenListBean bean;

    OrderTaskModeClickListener(OrderTaskAdapter adapter,
                                      int position, DriedFreshFrozenListBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The callback fires only while sortMode is 1 and a listener is set, so the code it passes
        // is always 1.
        if (adapter.listener != null&&1==adapter.sortMode) {
            adapter.listener.onCodeReceived(adapter.sortMode, position,bean.type);
        }
    }
}
