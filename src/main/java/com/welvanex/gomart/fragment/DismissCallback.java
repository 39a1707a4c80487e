package com.welvanex.gomart.fragment;

import com.welvanex.gomart.callback.ResultCallback;

/**
 * On success, loading is hidden, search mode ends and the order list reloads. On error, loading is
 * hidden but search mode stays as it was.
 */
class DismissCallback implements ResultCallback{
    final IndexFragment fragment;
    DismissCallback(IndexFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void success(String result) {
        fragment.dismissLoading();
        fragment.setSearchMode(false);
        fragment.loadNearbyOrders(false);
    }

    @Override
    public void emptySuccess(String result) {
        fragment.dismissLoading();
        fragment.setSearchMode(false);
        fragment.loadNearbyOrders(false);
    }

    @Override
    public void error(String errorInfo) {
        fragment.dismissLoading();
    }
}
