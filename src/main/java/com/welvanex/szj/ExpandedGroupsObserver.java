/*
 * On a full data change, drops from the adapter's expanded-group set any group no longer among its
 * groups. It keeps the rest, in current group order.
 */
package com.welvanex.szj;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Item 数据发生改变时, 同时更新要自动展开的组
 */
class ExpandedGroupsObserver extends RecyclerView.AdapterDataObserver {

    final BaseExpandableRecyclerViewAdapter adapter;

    ExpandedGroupsObserver(BaseExpandableRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged() {
        List<BaseExpandableRecyclerViewAdapter.GroupItem> stillExpanded = new ArrayList<>();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            BaseExpandableRecyclerViewAdapter.GroupItem item = adapter.getGroupItem(i);
            if (adapter.expandedGroups.contains(item)) {
                stillExpanded.add(item);
            }
        }
        // The collection is refilled in place, so all code sharing the adapter's collection sees
        // the pruned set.
        adapter.expandedGroups.clear();
        adapter.expandedGroups.addAll(stillExpanded);
    }

}
