/*
 * A RecyclerView adapter that flattens groups and their children into one list of positions.
 * Subclasses supply the groups, holders and binding. The expanded state is a set of group beans,
 * shared with ExpandedGroupsObserver and the click listeners in this package. Every position
 * lookup walks the groups from the start, so the count, type and bind calls each cost time in
 * proportion to the number of groups.
 */
package com.welvanex.szj;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * RecyclerView adapter over groups and their children: each group row is followed by its child
 * rows while the group is expanded. A tap on a group with children expands or collapses it; other
 * taps go to the listener.
 */
public abstract class BaseExpandableRecyclerViewAdapter<GroupBean extends BaseExpandableRecyclerViewAdapter.GroupItem<ChildBean>,
        ChildBean, GroupViewHolder extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder,
        ChildViewHolder extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;

    /**
     * The set matches on the group beans' equals and hashCode, so two equal beans share one
     * expanded state.
     */
    final Set<GroupItem> expandedGroups = new HashSet<>();

    ExpandableRecyclerViewOnClickListener<GroupBean, ChildBean> listener;

    public BaseExpandableRecyclerViewAdapter() {
        // Registered in the constructor, so every full data change prunes groups that are no
        // longer returned.
        registerAdapterDataObserver(new ExpandedGroupsObserver(this));
    }

    public abstract int getGroupCount();

    public abstract GroupBean getGroupItem(int groupIndex);

    public abstract GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindGroupViewHolder(GroupViewHolder holder, GroupBean groupBean, boolean isExpand);

    public abstract ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(ChildViewHolder holder, GroupBean groupBean, ChildBean childBean);

    public void setListener(ExpandableRecyclerViewOnClickListener<GroupBean, ChildBean> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            GroupBean group = getGroupItem(i);
            // Each group adds its own row, plus its children only while it is expanded: A with 3
            // children expanded and B with 2 collapsed give (1+3)+(1+0) = 5.
            count += 1 + (expandedGroups.contains(group) ? group.getChildCount() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The subclass receives viewType unchanged, so it sees 1 for groups or 2 for children.
        return viewType == TYPE_GROUP ? onCreateGroupViewHolder(parent, viewType) : onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        GroupBean group = getGroupItem(at[0]);
        if (at[1] < 0) {
            GroupViewHolder groupHolder = (GroupViewHolder) holder;
            onBindGroupViewHolder(groupHolder, group, expandedGroups.contains(group));
            // A group with no children gets a plain item click instead of the expand toggle, so it
            // never enters the expanded set through a tap.
            holder.itemView.setOnClickListener(group.getChildCount() > 0
                    ? new GroupClickListener<>(this, group, groupHolder) : new ItemClickListener(this, group));
            holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, group));
        } else {
            ChildBean child = group.getChildAt(at[1]);
            onBindChildViewHolder((ChildViewHolder) holder, group, child);
            holder.itemView.setOnClickListener(new ChildClickListener<>(this, group, child));
        }
    }

    /**
     * Returns {group index, child index} of an adapter position; child index -1 is the group row.
     */
    private int[] locate(int position) {
        // With A expanded (3 children) and B collapsed, position 2 becomes 1 after A's row, and 1
        // < 3 gives {0,1}; position 4 becomes 3, then 0 after A's children, so it returns {1,-1}.
        for (int i = 0; i < getGroupCount(); i++) {
            if (position == 0) {
                return new int[]{i, -1};
            }
            position--;
            GroupBean group = getGroupItem(i);
            int children = expandedGroups.contains(group) ? group.getChildCount() : 0;
            if (position < children) {
                return new int[]{i, position};
            }
            position -= children;
        }
        // Reached only for a position at or beyond getItemCount.
        throw new IndexOutOfBoundsException("position " + position);
    }

    /**
     * A group bean: the children it holds.
     */
    public interface GroupItem<ChildBean> {
        int getChildCount();

        ChildBean getChildAt(int childIndex);
    }

    /**
     * Holder of a group row, told when its group expands or collapses.
     */
    public static abstract class BaseGroupViewHolder extends RecyclerView.ViewHolder {

        public BaseGroupViewHolder(View itemView) {
            super(itemView);
        }

        protected abstract void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpanding);
    }

    /**
     * Receives group and child clicks; returning true from the intercept keeps the group as it is.
     */
    public interface ExpandableRecyclerViewOnClickListener<GroupBean, ChildBean> {
        boolean onGroupLongClicked(GroupBean groupItem);

        /**
         * Returning true leaves the group as it is, so the expanded set and the rows do not
         * change.
         */
        boolean onInterceptGroupExpand(GroupBean groupItem, boolean isExpand);

        void onGroupClicked(GroupBean groupItem);

        void onChildClicked(GroupBean groupItem, ChildBean childItem);
    }
}
