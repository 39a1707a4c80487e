package com.welvanex.gomart.fragment;

import com.welvanex.gomart.bean.Message;
import com.welvanex.gomart.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

class MessageListCallback implements ResultCallback {
    final MessageFragment fragment;

    MessageListCallback(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void emptySuccess(String data) {
        // The second argument is true only on page one, the same rule success uses.
        this.fragment.adapter.updateMessages(new ArrayList<>(), this.fragment.page == 1);
        this.fragment.adapter.notifyDataSetChanged();
        // Picks by isRefreshing, while success picks by page. The two agree only while page is 1
        // exactly when isRefreshing is true.
        if (this.fragment.isRefreshing) {
            this.fragment.refreshLayout.finishRefresh();
        } else {
            this.fragment.refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void success(String data) {
        // Gson returns null for a "null" body, and that null is passed to updateMessages
        // unchanged.
        List<Message> messages = this.fragment.gson.fromJson(data, (new MessageListToken(this)).getType());
        if (this.fragment.page == 1) {
            this.fragment.refreshLayout.finishRefresh();
        } else {
            this.fragment.refreshLayout.finishLoadMore(true);
        }

        this.fragment.adapter.updateMessages(messages, this.fragment.page == 1);
    }

    @Override
    public void error(String data) {
        // A failed later page is asked for again by the next load-more.
        if (this.fragment.page > 1) {
            --this.fragment.page;
        }
        this.fragment.refreshLayout.finishRefresh();
        this.fragment.refreshLayout.finishLoadMore();
    }
}
