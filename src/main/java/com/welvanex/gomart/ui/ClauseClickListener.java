/*
 * Forwards a debounced click on a bound view to ClauseActivity.onViewClicked, which takes no view
 * argument, so every view wired to this listener runs the same action.
 */
package com.welvanex.gomart.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClauseClickListener extends DebouncingOnClickListener {
    final ClauseActivity_ViewBinding binding;
    final ClauseActivity activity;

    ClauseClickListener(ClauseActivity_ViewBinding binding, ClauseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.onViewClicked();
    }
}
