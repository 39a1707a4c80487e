/*
 * Reports a row tap to the adapter's rowClickListener, reading the position from the tapped row's
 * own tag. Does nothing when no listener is set.
 */
package com.welvanex.gomart.view.hdsc;

import android.view.View;

class RowClickListener implements View.OnClickListener {

    final InventoryAdapter adapter;

    RowClickListener(InventoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.rowClickListener != null) {
            adapter.rowClickListener.onRowClick(v, (int) v.getTag());
        }
    }
}
