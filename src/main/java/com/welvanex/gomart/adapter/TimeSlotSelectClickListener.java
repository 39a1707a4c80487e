/*
 * Click handler that makes a time slot row the selected one and redraws the list.
 */
package com.welvanex.gomart.adapter;

import android.view.View;

class TimeSlotSelectClickListener implements View.OnClickListener {
    final UpdateTimeAdapter adapter;
    final int position;

    TimeSlotSelectClickListener(UpdateTimeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Slots whose is_full equals 1 ignore the click and keep the current selection.
        if (adapter.items.get(position).getIs_full() != 1) {
            adapter.setSelectedPosition(position);
            adapter.notifyDataSetChanged();
        }
    }
}
