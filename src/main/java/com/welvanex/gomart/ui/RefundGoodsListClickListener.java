/*
 * Forwards a debounced click to RefundGoodsListActivity.onViewClicked, passing the clicked view.
 * The activity can then tell which bound view fired.
 */
package com.welvanex.gomart.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundGoodsListClickListener extends DebouncingOnClickListener {
    final RefundGoodsListActivity_ViewBinding binding;
    final RefundGoodsListActivity activity;

    RefundGoodsListClickListener(RefundGoodsListActivity_ViewBinding binding, RefundGoodsListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
