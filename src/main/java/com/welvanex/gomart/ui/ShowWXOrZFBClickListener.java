/*
 * Forwards a debounced click to ShowWXOrZFBActivity.onViewClicked with the clicked view. The
 * ButterKnife base class drops rapid repeat clicks first.
 */
package com.welvanex.gomart.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowWXOrZFBClickListener extends DebouncingOnClickListener {
    final ShowWXOrZFBActivity_ViewBinding binding;
    final ShowWXOrZFBActivity activity;

    ShowWXOrZFBClickListener(ShowWXOrZFBActivity_ViewBinding binding, ShowWXOrZFBActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
