/*
 * Debounced click listener for the commit button; it forwards the view to
 * CancleOrderActivity.onViewClicked, where the reason and voucher are checked before submitting.
 */
package com.welvanex.gomart.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommitClickListener extends DebouncingOnClickListener {
  final CancleOrderActivity_ViewBinding binding;

  final CancleOrderActivity activity;

  CommitClickListener(CancleOrderActivity_ViewBinding binding, CancleOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
