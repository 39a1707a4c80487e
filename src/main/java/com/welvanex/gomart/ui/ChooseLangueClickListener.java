/*
 * Passes each click on its bound view to ChooseLangueActivity.onViewClicked. The
 * DebouncingOnClickListener base filters rapid repeat clicks first.
 */
package com.welvanex.gomart.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseLangueClickListener extends DebouncingOnClickListener {
    final ChooseLangueActivity_ViewBinding binding;
    final ChooseLangueActivity target;

    ChooseLangueClickListener(ChooseLangueActivity_ViewBinding view, ChooseLangueActivity target) {
        this.binding = view;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so onViewClicked can branch on its id.
        this.target.onViewClicked(view);
    }
}
