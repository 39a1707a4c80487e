/*
 * ResultCallback whose success, emptySuccess and error all do nothing, so an IndexFragment request
 * can be sent without reacting to its result.
 */
package com.welvanex.gomart.fragment;

import com.welvanex.gomart.callback.ResultCallback;

class IndexNoOpCallback implements ResultCallback {

    final IndexFragment fragment;

    IndexNoOpCallback(IndexFragment fragment) {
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
