/*
 * Debounced Butter Knife click listener that sends each accepted click to
 * IndexFragment.onViewClicked, which decides the action from the view's id.
 */
package com.welvanex.gomart.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndexSearchTypeClickListener extends DebouncingOnClickListener {
    final IndexFragment_ViewBinding binding;
    final IndexFragment fragment;

    IndexSearchTypeClickListener(IndexFragment_ViewBinding binding, IndexFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
