/*
 * Holds an OrderDetailsActivity and answers every item callback with no action, whatever type and
 * position arrive.
 */
package com.welvanex.gomart.ui;

import com.welvanex.gomart.callback.ItemClickCallback;

class OrderDetailsListener implements ItemClickCallback {
    final OrderDetailsActivity activity;

    OrderDetailsListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Item clicks are ignored.
     */
    @Override
    public void onItemClicked(int type, int position) {
    }
}
