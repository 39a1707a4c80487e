package com.welvanex.gomart.adapter;

import android.view.View;

class PackSelectClickListener implements View.OnClickListener {
    final OrderPackSureAdapter.ViewHolder holder;

    final int position;
    final OrderPackSureAdapter packsureaddressAdapter;

    PackSelectClickListener(OrderPackSureAdapter packsureaddressAdapter,int position, OrderPackSureAdapter.ViewHolder holder) {
        this.holder = holder;
        this.packsureaddressAdapter=packsureaddressAdapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener must be set before the first click, because it is called here
        // without a null check.
        packsureaddressAdapter.listener.onStateChanged(1, position, holder.item_textview_layout.isSelected(),packsureaddressAdapter.isAllChecked());
    }
}
