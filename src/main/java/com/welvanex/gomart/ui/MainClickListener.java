/*
 * Forwards debounced clicks to MainActivity.onViewClicked with the clicked view. The ButterKnife
 * base class ignores a click that comes too soon after the previous one.
 */
package com.welvanex.gomart.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainClickListener extends DebouncingOnClickListener {
  MainClickListener(MainActivity_ViewBinding binding, MainActivity target) {

    this.binding = binding;
    this.activity = target;
  }

  final MainActivity_ViewBinding binding;

  final MainActivity activity;



  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
