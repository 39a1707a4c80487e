/*
 * Item-view click handler that passes the clicked view and the holder's adapter position, read at
 * click time, to the item click listener, and does nothing when the listener is null.
 */
package com.welvanex.gomart.base;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
    final BaseViewHolder holder;
    final BaseRecyclerAdapter.OnItemClickListener listener;

    ItemClickListener(BaseViewHolder holder, BaseRecyclerAdapter.OnItemClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null)
            listener.onItemClick(v, holder.getAdapterPosition());
    }
}
