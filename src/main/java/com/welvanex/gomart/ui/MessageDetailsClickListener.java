/*
 * Forwards debounced clicks to MessageDetailsActivity.onViewClicked, which takes no view. Any view
 * given this listener therefore triggers the same action.
 */
package com.welvanex.gomart.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageDetailsClickListener extends DebouncingOnClickListener {
  MessageDetailsClickListener(MessageDetailsActivity_ViewBinding binding, MessageDetailsActivity target) {

    this.binding = binding;
    this.activity = target;
  }

  final MessageDetailsActivity_ViewBinding binding;

  final MessageDetailsActivity activity;



  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
