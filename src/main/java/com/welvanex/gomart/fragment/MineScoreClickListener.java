/*
 * Debounced click listener created by a ButterKnife view binding. doClick forwards each accepted
 * click's view to MineFragment.onViewClicked.
 */
package com.welvanex.gomart.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineScoreClickListener extends DebouncingOnClickListener {

    final MineFragment fragment;

    MineScoreClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }

    private final MineFragment_ViewBinding binding;
}
