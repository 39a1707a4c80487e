/*
 * Forwards a debounced click to OrderPackageSureActivity.onViewClicked with the clicked view. This
 * lets one listener type serve each view the binding attaches it to.
 */
package com.welvanex.gomart.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPackageSureClickListener extends DebouncingOnClickListener {
    final OrderPackageSureActivity_ViewBinding binding;
    final OrderPackageSureActivity activity;

    OrderPackageSureClickListener(OrderPackageSureActivity_ViewBinding binding, OrderPackageSureActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
