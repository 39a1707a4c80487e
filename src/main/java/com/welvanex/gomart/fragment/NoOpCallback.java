/*
 * Ignores all three outcomes: success, empty success and error. The stored fragment is never read.
 */
package com.welvanex.gomart.fragment;

import com.welvanex.gomart.callback.ResultCallback;

class NoOpCallback implements ResultCallback {
    final IndexFragment fragment;

    NoOpCallback(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(String result) {
    }

    @Override
    public void emptySuccess(String result) {
    }

    @Override
    public void error(String errorInfo) {
    }
}
