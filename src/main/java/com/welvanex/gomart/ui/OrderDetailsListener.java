package com.welvanex.gomart.ui;

import com.welvanex.gomart.callback.CountListener;

class OrderDetailsListener implements CountListener {
    final OrderDetailsActivity activity;

    OrderDetailsListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Count changes are ignored.
     */
    @Override
    public void onCountChanged(int index, int count) {
    }
}
