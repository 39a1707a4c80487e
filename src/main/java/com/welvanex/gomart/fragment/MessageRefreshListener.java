/*
 * Maps SmartRefreshLayout gestures onto MessageFragment paging by setting page and isRefreshing
 * before each request.
 */
package com.welvanex.gomart.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

class MessageRefreshListener implements OnRefreshLoadMoreListener {
    final MessageFragment fragment;

    MessageRefreshListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    // 加载下一页
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.fragment.isRefreshing = false;
        // From page 2 this requests page 3. If that request fails, the list callback steps page
        // back to 2.
        ++this.fragment.page;
        this.fragment.requestMessageList();
    }

    // 刷新第一页
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.isRefreshing = true;
        this.fragment.page = 1;
        this.fragment.requestMessageList();
    }
}
