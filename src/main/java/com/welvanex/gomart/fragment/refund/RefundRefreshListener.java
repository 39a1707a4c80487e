package com.welvanex.gomart.fragment.refund;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.d.d_2;

class RefundRefreshListener implements d_2 {
    final RefundChildFragment fragment;

    RefundRefreshListener(RefundChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j refreshLayout) {
        // Resets to page 1 and notifies the listener before reloading.
        fragment.page = 1;
        if (fragment.listener != null) {
            fragment.listener.onStatusChanged(1, fragment.status);
        }
        fragment.loadData();
    }

    @Override
    public void b(j refreshLayout) {
        // Moves to the next page; RefundListCallback appends results when page is not 1.
        fragment.page++;
        fragment.loadData();
    }
}
