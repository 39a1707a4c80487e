package com.welvanex.gomart.fragment;

import com.welvanex.gomart.callback.ResultCallback;

/**
 * Reloads the main task after either success. On error the task is left unchanged.
 */
class ReloadCallback implements ResultCallback {
    final IndexFragment fragment;

    ReloadCallback(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(String result) {
        fragment.loadMainTask();
    }

    @Override
    public void emptySuccess(String result) {
        fragment.loadMainTask();
    }

    @Override
    public void error(String errorInfo) {
    }
}
