package com.welvanex.gomart.ui;

import com.welvanex.gomart.callback.ItemClickCallback;

/**
 * Change notices from the time-list adapter are received and ignored.
 */
class UpdateTimeCountListener implements ItemClickCallback {
    final UpdateTimeActivity activity;

    UpdateTimeCountListener(UpdateTimeActivity activity) {
        this.activity = activity;
    }

    @Override public void onItemClicked(int type, int position) {
    }
}
