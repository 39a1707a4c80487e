/*
 * Debounced click listener for the close icon on the cancel-order screen; it forwards the view to
 * CancleOrderActivity.onViewClicked, which finishes the activity for that id.
 */
package com.welvanex.gomart.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final CancleOrderActivity_ViewBinding binding;

  final CancleOrderActivity activity;

  CloseClickListener(CancleOrderActivity_ViewBinding binding, CancleOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
