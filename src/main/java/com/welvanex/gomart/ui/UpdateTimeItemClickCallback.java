package com.welvanex.gomart.ui;

import com.welvanex.gomart.callback.ItemClickCallback;

/**
 * Item clicks from the time-list adapter are ignored.
 */
class UpdateTimeItemClickCallback implements ItemClickCallback {
    final UpdateTimeActivity activity;

    UpdateTimeItemClickCallback(UpdateTimeActivity activity) {
        this.activity = activity;
    }

    @Override public void onItemClicked(int type, int position) {
    }
}
