package com.welvanex.gomart.fragment;

import com.welvanex.gomart.callback.ResultCallback;

/**
 * Success ends search mode without dismissing loading. Only an error dismisses it.
 */
class RefreshOnlyCallback implements ResultCallback {
    final IndexFragment fragment;

    RefreshOnlyCallback(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success1(String result) {
        fragment.setSearchMode(false);
    }

    @Override
    public void success2(String result) {
        fragment.setSearchMode(false);
    }

    @Override
    public void error(String errorInfo) {
        fragment.dismissLoading();
    }
}
