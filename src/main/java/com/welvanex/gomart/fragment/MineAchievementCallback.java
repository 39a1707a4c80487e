/*
 * Receives the achievement list for MineFragment. Each outcome stops the swipe refresh and then
 * calls requestRefundRecords, so refund records are requested only after achievements return.
 * success parses the JSON array into mineAdapter; emptySuccess gives it an empty list.
 */
package com.welvanex.gomart.fragment;

import com.welvanex.gomart.bean.me.Achievement;
import com.welvanex.gomart.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

class MineAchievementCallback implements ResultCallback {

    final MineFragment fragment;

    MineAchievementCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void error(String errorInfo) {
        fragment.mSwipeRefreshLayout.setRefreshing(false);
        fragment.requestRefundRecords();
    }

    @Override
    public void success(String result) {
        fragment.mSwipeRefreshLayout.setRefreshing(false);
        // The result must be a JSON array of Achievement objects. AchievementListType supplies the
        // List<Achievement> type that Gson needs for the generic list.
        List<Achievement> list = fragment.gson.fromJson(result,
                new AchievementListType(this).getType());
        fragment.mineAdapter.setAchievements(list);
        fragment.requestRefundRecords();
    }

    @Override
    public void emptySuccess(String result) {
        // emptySuccess empties the list. Only this path checks the refresh layout for null.
        fragment.mineAdapter.setAchievements(new ArrayList<>());
        if (fragment.mSwipeRefreshLayout != null) {
            fragment.mSwipeRefreshLayout.setRefreshing(false);
        }
        fragment.requestRefundRecords();
    }
}
