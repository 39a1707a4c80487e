/*
 * Forwards a click to DialogActivity.onViewClicked, passing on the clicked view unchanged. The
 * ButterKnife base class drops rapid repeat clicks before doClick runs.
 */
package com.welvanex.gomart.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DialogClickListener extends DebouncingOnClickListener {
    final DialogActivity_ViewBinding binding;
    final DialogActivity activity;

    DialogClickListener(DialogActivity_ViewBinding binding, DialogActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
