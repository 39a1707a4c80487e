package com.welvanex.gomart.adapter.message;

import android.view.View;

/**
 * Reports a message click as onItemClicked(1, position), using the position captured at bind
 * time.
 */
class MessageItemClickListener implements android.view.View.OnClickListener{
    final MessageAdapter adapter;
    final int position;

    MessageItemClickListener(MessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClicked(1, position);
        }
    }
}
