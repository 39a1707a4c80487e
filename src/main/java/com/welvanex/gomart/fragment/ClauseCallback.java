/*
 * Handles the reply to a clause request from IndexFragment. A success parses a Config and opens
 * ClauseActivity with it under the "config" extra. Request code 100 marks this launch when the
 * result returns to the fragment. Empty and error replies only dismiss loading.
 */
package com.welvanex.gomart.fragment;

import android.content.Intent;

import com.welvanex.gomart.bean.Config;
import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.ui.ClauseActivity;

/**
 * 条款结果回调
 */
class ClauseCallback implements ResultCallback {
    final IndexFragment fragment;

    ClauseCallback(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(String data) {
        this.fragment.dismissLoading();
        Config config = this.fragment.gson.fromJson(data, Config.class);
        Intent intent = new Intent(this.fragment.context, ClauseActivity.class);
        // putExtra accepts the Config only because it is Serializable or Parcelable.
        intent.putExtra("config", config);
        this.fragment.startActivityForResult(intent, 100);
    }

    @Override
    public void emptySuccess(String data) {
        this.fragment.dismissLoading();
    }

    @Override
    public void error(String data) {
        this.fragment.dismissLoading();
    }
}
