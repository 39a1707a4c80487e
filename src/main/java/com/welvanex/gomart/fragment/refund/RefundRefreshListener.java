/*
 * Turns the refresh layout's gestures into paging. A pull resets page to 1, reports action 1 and
 * reloads. Load-more raises page by one, for example from 2 to 3, and loads that page, which
 * RefundListCallback then appends.
 */
package com.welvanex.gomart.fragment.refund;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

class RefundRefreshListener implements OnRefreshLoadMoreListener {
    final RefundChildFragment fragment;

    RefundRefreshListener(RefundChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.page = 1;
        if (fragment.listener != null) {
            fragment.listener.onStatusChanged(1, fragment.status);
        }
        fragment.loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.page++;
        fragment.loadData();
    }
}
