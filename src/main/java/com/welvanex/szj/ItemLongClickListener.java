/*
 * Reports a long press on a group's view to the adapter's listener. The listener's return value
 * decides whether the press counts as handled.
 */
package com.welvanex.szj;

import android.view.View;

/**
 * Item 长按事件
 */
class ItemLongClickListener implements View.OnLongClickListener {

    final BaseExpandableRecyclerViewAdapter adapter;
    final BaseExpandableRecyclerViewAdapter.GroupItem item;

    ItemLongClickListener(BaseExpandableRecyclerViewAdapter adapter, BaseExpandableRecyclerViewAdapter.GroupItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.listener != null) {
            return adapter.listener.onGroupLongClicked(item);
        }
        // With no listener, returning false leaves the long press unconsumed.
        return false;
    }

}
