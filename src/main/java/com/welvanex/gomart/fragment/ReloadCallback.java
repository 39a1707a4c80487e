package com.welvanex.gomart.fragment;

import com.welvanex.gomart.callback.ResultCallback;

/**
 * Reloads the car list after either success. On error the list is left unchanged.
 */
class ReloadCallback implements ResultCallback {
    final IndexFragment fragment;

    ReloadCallback(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(String result) {
        fragment.loadCarList();
    }

    @Override
    public void emptySuccess(String result) {
        fragment.loadCarList();
    }

    @Override
    public void error(String errorInfo) {
    }
}
