/*
 * Passes clicks on the title view to OrderListActivity.onViewClicked. The
 * DebouncingOnClickListener base filters rapid repeat clicks before doClick runs.
 */
package com.welvanex.gomart.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderListTitleClickListener extends DebouncingOnClickListener {
    final OrderListActivity_ViewBinding binding;
    final OrderListActivity target;

    OrderListTitleClickListener(OrderListActivity_ViewBinding binding, OrderListActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so onViewClicked can tell the title from
        // the back image by id.
        this.target.onViewClicked(view);
    }
}
