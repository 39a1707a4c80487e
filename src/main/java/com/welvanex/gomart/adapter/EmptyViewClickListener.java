package com.welvanex.gomart.adapter;

import android.view.View;

/**
 * Reports a tap on the empty row to the adapter's EmptyClickListener. Nothing happens without one.
 */
class EmptyViewClickListener implements View.OnClickListener {
    final EmptyViewAdapter adapter;

    EmptyViewClickListener(EmptyViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.emptyListener != null) {
            adapter.emptyListener.onEmptyClick();
        }
    }
}
