package com.welvanex.gomart.ui.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced clicks on the submit view to onViewClick.
 */
class PickupClickListener extends DebouncingOnClickListener {
    final PickupActivity_ViewBinding viewBinding;
    final PickupActivity activity;
    PickupClickListener(PickupActivity_ViewBinding viewBinding, PickupActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
