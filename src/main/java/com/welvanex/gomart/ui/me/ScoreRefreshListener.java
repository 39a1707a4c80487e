package com.welvanex.gomart.ui.me;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Pull-to-refresh reloads page 1 and load-more fetches the next page. ScoreCallback reads page
 * when the reply arrives, so after two load-mores page is 3 and the results are appended.
 */
class ScoreRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
    final ScoreActivity activity;

    ScoreRefreshListener(ScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.page = 1;
        activity.loadScores();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.page++;
        activity.loadScores();
    }
}
