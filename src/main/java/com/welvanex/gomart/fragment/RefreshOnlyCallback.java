package com.welvanex.gomart.fragment;

import com.welvanex.gomart.callback.ResultCallback;

/**
 * Success ends search mode, dismisses loading and reloads the task, which is now delivering. An
 * error only dismisses loading.
 */
class RefreshOnlyCallback implements ResultCallback {
    final IndexFragment fragment;

    RefreshOnlyCallback(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(String result) {
        fragment.setSearchMode(false);
        fragment.dismissLoading();
        fragment.loadCurrentTask();
    }

    @Override
    public void emptySuccess(String result) {
        fragment.setSearchMode(false);
        fragment.dismissLoading();
        fragment.loadCurrentTask();
    }

    @Override
    public void error(String errorInfo) {
        fragment.dismissLoading();
    }
}
