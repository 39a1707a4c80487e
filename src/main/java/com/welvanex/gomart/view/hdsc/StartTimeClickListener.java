/*
 * Reports a start-time tap to the adapter's timeClickListener with type 1. The position comes from
 * the row view's tag, not from the tapped view.
 */
package com.welvanex.gomart.view.hdsc;

import android.view.View;

class StartTimeClickListener implements View.OnClickListener {

    final InventoryAdapter adapter;
    final View view;

    StartTimeClickListener(InventoryAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (adapter.timeClickListener != null) {
            adapter.timeClickListener.onTimeClick(v, 1, (int) view.getTag());
        }
    }
}
