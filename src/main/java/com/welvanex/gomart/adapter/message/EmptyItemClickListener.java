package com.welvanex.gomart.adapter.message;

import android.view.View;

/**
 * Reports an empty-view click as onItemClicked(-1, -1). Nothing happens without a listener.
 */
class EmptyItemClickListener implements android.view.View.OnClickListener{
    final MessageAdapter adapter;

    EmptyItemClickListener(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClicked(-1, -1);
        }
    }
}
