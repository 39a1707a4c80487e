package com.welvanex.gomart.adapter;

import android.view.View;

import com.welvanex.gomart.callback.ItemClickCallback;

/**
 * Reports a tap on a row's unchecked mark as onItemClicked(1, position). Nothing happens without
 * a listener.
 */
class DonghuoItemClickListener implements View.OnClickListener {
    final DonghuoAdapter adapter;
    final int position;

    DonghuoItemClickListener(DonghuoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ItemClickCallback listener = adapter.itemClickCallback;
        if (listener != null) {
            listener.onItemClicked(1, position);
        }
    }
}
