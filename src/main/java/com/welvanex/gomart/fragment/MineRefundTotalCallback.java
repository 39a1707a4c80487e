/*
 * Fills MineFragment's refund totals list. success parses a RefundTotalParent and passes up to two
 * entries, this week then last week, to refundTotalAdapter. emptySuccess passes an empty list.
 * Every outcome stops the swipe refresh.
 */
package com.welvanex.gomart.fragment;

import android.text.TextUtils;

import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.bean.me.RefundTotalParent;

import java.util.ArrayList;
import java.util.List;

class MineRefundTotalCallback implements ResultCallback {

    final MineFragment fragment;

    MineRefundTotalCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(String result) {
//        统计
        fragment.mSwipeRefreshLayout.setRefreshing(false);
        // The result must be a single JSON object that Gson can map to RefundTotalParent.
        RefundTotalParent refundTotalParent = fragment.gson.fromJson(result,
                RefundTotalParent.class);
        List refundTotals = new ArrayList<>();
        // A week is kept only when present with a non-empty d_type. For example, a this_week with
        // an empty d_type and a valid last_week gives a one-item list holding last_week.
        if (refundTotalParent.getThis_week() != null && !TextUtils.isEmpty(refundTotalParent.getThis_week().getD_type())) {
            refundTotals.add(refundTotalParent.getThis_week());
        }
        if (refundTotalParent.getLast_week() != null && !TextUtils.isEmpty(refundTotalParent.getLast_week().getD_type())) {
            refundTotals.add(refundTotalParent.getLast_week());
        }
        fragment.refundTotalAdapter.setData(refundTotals);
    }

    @Override
    public void emptySuccess(String result) {

        // No totals: the refund totals are emptied.
        fragment.refundTotalAdapter.setData(new ArrayList<>());
        if (fragment.mSwipeRefreshLayout != null) {
            fragment.mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void error(String errorInfo) {
        fragment.mSwipeRefreshLayout.setRefreshing(false);
    }
}
