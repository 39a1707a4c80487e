/*
 * An order group for the expandable home list: its name, delivered and undelivered counts, and its
 * orders, exposed as children through GroupItem.
 */
package com.welvanex.gomart.bean;

import com.welvanex.szj.BaseExpandableRecyclerViewAdapter;

import java.util.List;

/**
 * 首页订单分组：分组名、已送达/未送达数和组内订单
 */
public class SampleGroupBean implements BaseExpandableRecyclerViewAdapter.GroupItem<SampleChildBean> {

    private String name;
    private int delivered_count;
    private int undelivered_count;
    private List<SampleChildBean> list;

    public String getName() {
        return name;
    }

    public int getDelivered_count() {
        return delivered_count;
    }

    public int getUndelivered_count() {
        return undelivered_count;
    }

    /**
     * A missing list gives zero children, so the group shows with no rows.
     */
    @Override
    public int getChildCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Expects 0 <= childIndex < getChildCount(); an index out of range throws from List.get.
     */
    @Override
    public SampleChildBean getChildAt(int childIndex) {
        return list.get(childIndex);
    }
}
