package com.welvanex.gomart.fragment;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.d.d_2;

class MessageRefreshListener implements d_2 {
    final MessageFragment fragment;

    MessageRefreshListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    // 加载下一页
    @Override
    public void b(j refreshLayout) {
        // Cleared before page is raised, so the callback treats the reply as a later page.
        this.fragment.isRefreshing = false;
        ++this.fragment.page;
        this.fragment.requestMessageList();
    }

    // 刷新第一页
    @Override
    public void a(j refreshLayout) {
        // Both fields are reset together, keeping page 1 paired with isRefreshing true.
        this.fragment.isRefreshing = true;
        this.fragment.page = 1;
        this.fragment.requestMessageList();
    }
}
