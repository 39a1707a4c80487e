/*
 * Passes each click on the cash-on-delivery screen's bound view to
 * CashOnDeliveryActivity.onViewClicked, and DebouncingOnClickListener drops rapid repeat taps.
 */
package com.welvanex.gomart.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CashOnDeliveryClickListener extends DebouncingOnClickListener {
  final CashOnDeliveryActivity_ViewBinding binding;
  final CashOnDeliveryActivity activity;

  CashOnDeliveryClickListener(
      CashOnDeliveryActivity_ViewBinding binding,
      CashOnDeliveryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
