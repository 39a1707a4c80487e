/*
 * Debounced click listener for the large image; it forwards the view to
 * CancleOrderActivity.onViewClicked, which opens the camera-or-gallery sheet for that id.
 */
package com.welvanex.gomart.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageClickListener extends DebouncingOnClickListener {
  final CancleOrderActivity_ViewBinding binding;

  final CancleOrderActivity activity;

  ImageClickListener(CancleOrderActivity_ViewBinding binding, CancleOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
