/*
 * Forwards a click on the close icon to RefundPackActivity.onViewClicked, which finishes the
 * screen. The debouncing base class drops a click that arrives while another debounced click is
 * still pending.
 */
package com.welvanex.gomart.ui.refund;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClosePackClickListener extends DebouncingOnClickListener {
    final RefundPackActivity_ViewBinding binding;
    final RefundPackActivity activity;

    ClosePackClickListener(RefundPackActivity_ViewBinding binding, RefundPackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
