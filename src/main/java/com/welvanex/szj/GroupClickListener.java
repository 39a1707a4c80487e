/*
 * Toggles a group on click. The adapter's listener may veto the toggle; if it does not, the holder
 * is told the new state. The expanded set and the item range below the group are then updated, so
 * its children appear or vanish.
 */
package com.welvanex.szj;

import android.view.View;

/**
 * Group 点击事件
 */
class GroupClickListener<GVH extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder> implements View.OnClickListener {

    final BaseExpandableRecyclerViewAdapter adapter;
    final BaseExpandableRecyclerViewAdapter.GroupItem item;
    final GVH holder;

    GroupClickListener(BaseExpandableRecyclerViewAdapter adapter, BaseExpandableRecyclerViewAdapter.GroupItem item, GVH holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        boolean isExpand = adapter.expandedGroups.contains(item);
        boolean cancel = adapter.listener != null && adapter.listener.onInterceptGroupExpand(item, isExpand);
        if (!cancel) {
            // Children sit directly after their group, so the range starts at groupPosition + 1.
            // For example, a group at 3 with 2 children affects positions 4 and 5.
            int groupPosition = holder.getAdapterPosition();

            holder.onExpandStatusChanged(adapter, !isExpand);

            if (isExpand) {
                adapter.expandedGroups.remove(item);
                adapter.notifyItemRangeRemoved(groupPosition + 1, item.getChildCount());
            } else {
                adapter.expandedGroups.add(item);
                adapter.notifyItemRangeInserted(groupPosition + 1, item.getChildCount());
            }
        }
    }

}
