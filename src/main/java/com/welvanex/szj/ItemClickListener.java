/*
 * Reports a click on a group's view to the adapter's listener as onGroupClicked for that group.
 * Without a listener the click is ignored.
 */
package com.welvanex.szj;

import android.view.View;

/**
 * Item 点击事件
 */
class ItemClickListener implements View.OnClickListener {

    final BaseExpandableRecyclerViewAdapter adapter;
    final BaseExpandableRecyclerViewAdapter.GroupItem item;

    ItemClickListener(BaseExpandableRecyclerViewAdapter adapter, BaseExpandableRecyclerViewAdapter.GroupItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onGroupClicked(item);
        }
    }

}
