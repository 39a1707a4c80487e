package com.welvanex.gomart.fragment.refund;

import com.welvanex.gomart.bean.refund.Refund;
import com.welvanex.gomart.callback.ResultCallback;
import com.google.gson.Gson;

import java.util.List;

/**
 * Every branch keys on page: page 1 replaces the list, and any later page appends to it.
 */
class RefundListCallback implements ResultCallback {
    final RefundChildFragment fragment;

    RefundListCallback(RefundChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void error(String error) {
        // An error finishes the layout's state and steps a later page back, so the next
        // load-more asks for it again; the items already shown stay.
        if (fragment.page == 1) {
            fragment.refreshLayout.finishRefresh();
        } else {
            fragment.page--;
            fragment.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void success(String result) {
        // A JSON "null" body makes Gson return null, which is passed straight to the adapter.
        List<Refund> refunds = new Gson().fromJson(result, new RefundListTypeToken(this).getType());
        if (fragment.page == 1) {
            fragment.refreshLayout.finishRefresh();
            fragment.adapter.setData(refunds);
        } else {
            fragment.refreshLayout.finishLoadMore();
            fragment.adapter.addItems(refunds);
        }
    }

    /**
     * emptySuccess carries no list. On page 1 the adapter is emptied; later pages keep what is shown.
     */
    @Override
    public void emptySuccess(String result) {
        if (fragment.page == 1) {
            fragment.adapter.clearItems();
            fragment.refreshLayout.finishRefresh();
        } else {
            fragment.refreshLayout.finishLoadMore();
        }
    }
}
