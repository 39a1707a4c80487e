package com.welvanex.gomart.fragment;

import com.welvanex.gomart.callback.ResultCallback;

class IndexRetryCallback implements ResultCallback {

    final IndexFragment fragment;

    IndexRetryCallback(IndexFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Either success reloads the main task. An error reopens the input dialog instead.
     */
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
        fragment.showInputDialog(1);
    }
}
