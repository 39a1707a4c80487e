package com.welvanex.gomart.ui.me;

import com.scwang.smartrefresh.layout.a.j;

class ScoreRefreshListener implements com.scwang.smartrefresh.layout.d.d_2 {
    final ScoreActivity activity;

    ScoreRefreshListener(ScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j refreshLayout) {
        // Going back to page 1 makes ScoreCallback replace the list.
        activity.page = 1;
        activity.loadScores();
    }

    @Override
    public void b(j refreshLayout) {
        // ScoreCallback appends any later page.
        activity.page++;
        activity.loadScores();
    }
}
