/*
 * Click handler that reports code 1, the row position, the row layout's selected state and whether
 * the adapter says all rows are checked.
 */
package com.welvanex.gomart.adapter;

import android.view.View;

class PackSelectClickListener implements View.OnClickListener {
    final OrderPackSureAdapter.ViewHolder holder;

    final int position;
    final OrderPackSureAdapter adapter;

    PackSelectClickListener(OrderPackSureAdapter adapter,int position, OrderPackSureAdapter.ViewHolder holder) {
        this.holder = holder;
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        // There is no null check here, so adapter.listener must be set before any row is clicked.
        adapter.listener.onStateChanged(1, position, holder.item_textview_layout.isSelected(),adapter.isAllChecked());
    }
}
