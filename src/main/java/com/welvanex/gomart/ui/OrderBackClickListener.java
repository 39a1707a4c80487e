/*
 * Passes each debounced click on the order details back image to
 * OrderDetailsActivity.onViewClicked, which finishes the screen when the view is leftImg.
 */
package com.welvanex.gomart.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderBackClickListener extends DebouncingOnClickListener {
  final OrderDetailsActivity_ViewBinding binding;
  final OrderDetailsActivity activity;

  OrderBackClickListener(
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
