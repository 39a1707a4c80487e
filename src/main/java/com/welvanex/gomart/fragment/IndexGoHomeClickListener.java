/*
 * Debounced Butter Knife click listener that forwards each accepted click to
 * IndexFragment.onViewClicked, which branches on the clicked view's id.
 */
package com.welvanex.gomart.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndexGoHomeClickListener extends DebouncingOnClickListener {
    final IndexFragment_ViewBinding binding;
    final IndexFragment fragment;

    IndexGoHomeClickListener(IndexFragment_ViewBinding binding, IndexFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
