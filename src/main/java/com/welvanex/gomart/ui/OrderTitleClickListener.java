/*
 * Passes each debounced click on the order details title to OrderDetailsActivity.onViewClicked,
 * whose switch has no case for titleTv, so these clicks change nothing.
 */
package com.welvanex.gomart.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderTitleClickListener extends DebouncingOnClickListener {
  final OrderDetailsActivity_ViewBinding binding;
  final OrderDetailsActivity activity;

  OrderTitleClickListener(
      OrderDetailsActivity_ViewBinding binding,
      OrderDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
