/*
 * Keeps the binding and activity it was built with; each tap hands the clicked view itself to
 * onViewClicked.
 */
package com.welvanex.gomart.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as RefundGoodsListClickListener; onViewClicked tells the two views apart by id.
 */
class RefundGoodsListTitleClickListener extends DebouncingOnClickListener {
    final RefundGoodsListActivity_ViewBinding binding;
    final RefundGoodsListActivity activity;

    RefundGoodsListTitleClickListener(RefundGoodsListActivity_ViewBinding binding, RefundGoodsListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The view is passed unchanged, since its id is what selects the branch.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
