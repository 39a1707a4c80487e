/*
 * Click handler that passes code 2 and the row position to the PhoneListAdapter's
 * ItemClickCallback, and ignores the click when no callback is set.
 */
package com.welvanex.gomart.adapter;

import android.view.View;

import com.welvanex.gomart.callback.ItemClickCallback;

class PhoneItemClickListener implements View.OnClickListener {
    final PhoneListAdapter adapter;
    final int position;

    PhoneItemClickListener(PhoneListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ItemClickCallback listener = adapter.listener;
        if (listener == null){
            return;
        }
        listener.onItemClicked(2, position);
    }
}
