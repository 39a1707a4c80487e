package com.welvanex.gomart.ui;

import com.welvanex.gomart.callback.CountListener;

/**
 * Change notices from the time-list adapter are received and ignored.
 */
class UpdateTimeCountListener implements CountListener {
    final UpdateTimeActivity activity;

    UpdateTimeCountListener(UpdateTimeActivity activity) {
        this.activity = activity;
    }

    @Override public void onCountChanged(int index, int count) {
    }
}
