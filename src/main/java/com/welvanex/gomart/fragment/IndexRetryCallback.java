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
    public void success(String s1) {
        fragment.loadMainTask();
    }

    @Override
    public void emptySuccess(String s2) {
        fragment.loadMainTask();
    }

    @Override
    public void error(String s) {
        fragment.showInputDialog(1);
    }
}
