/*
 * Passes clicks on the back image to OrderListActivity.onViewClicked. The
 * DebouncingOnClickListener base filters rapid repeat clicks before doClick runs.
 */
package com.welvanex.gomart.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderListBackClickListener extends DebouncingOnClickListener {
    final OrderListActivity_ViewBinding binding;
    final OrderListActivity target;

    OrderListBackClickListener(OrderListActivity_ViewBinding binding, OrderListActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so onViewClicked can tell the back image
        // from the title by id.
        this.target.onViewClicked(view);
    }
}
