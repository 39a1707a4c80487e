/*
 * Forwards a click on a child row to the adapter's listener, with the child's group and data.
 * Nothing happens when no listener is set.
 */
package com.welvanex.szj;

import android.view.View;

/**
 * Child 点击事件
 */
class ChildClickListener<D> implements View.OnClickListener {

    final BaseExpandableRecyclerViewAdapter adapter;

    final BaseExpandableRecyclerViewAdapter.GroupItem item;

    final D data;

    ChildClickListener(BaseExpandableRecyclerViewAdapter adapter, BaseExpandableRecyclerViewAdapter.GroupItem item, D data) {
        this.adapter = adapter;
        this.item = item;
        this.data = data;
    }


    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after binding still applies.
        if (adapter.listener != null) {
            adapter.listener.onChildClicked(item, data);
        }
    }

}
