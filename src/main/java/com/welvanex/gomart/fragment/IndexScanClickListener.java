/*
 * Debounced Butter Knife click listener that passes each accepted click on to
 * IndexFragment.onViewClicked, where the view id selects the action.
 */
package com.welvanex.gomart.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndexScanClickListener extends DebouncingOnClickListener {
    final IndexFragment_ViewBinding binding;
    final IndexFragment fragment;

    IndexScanClickListener(IndexFragment_ViewBinding binding, IndexFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
