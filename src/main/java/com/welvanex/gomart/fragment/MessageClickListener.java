/*
 * Debounced click listener created by a ButterKnife view binding. DebouncingOnClickListener calls
 * doClick, which hands the clicked view to MessageFragment.onViewClicked.
 */
package com.welvanex.gomart.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageClickListener extends DebouncingOnClickListener {

    final MessageFragment fragment;

    MessageClickListener(MessageFragment_ViewBinding binding, MessageFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }

    private final MessageFragment_ViewBinding binding;
}
