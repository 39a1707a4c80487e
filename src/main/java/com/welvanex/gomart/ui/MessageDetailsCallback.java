package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.Message;
import com.welvanex.gomart.callback.ResultCallback;
import com.google.gson.Gson;

/**
 * success1 fills the content and creation time from the Message JSON; success2 and error do
 * nothing.
 */
class MessageDetailsCallback implements ResultCallback {
    final MessageDetailsActivity activity;

    MessageDetailsCallback(MessageDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success1(String json) {
        Message messageDetail = new Gson().fromJson(json, Message.class);
        activity.contextTv.setText(messageDetail.getContent());
        activity.dateTimeTv.setText(messageDetail.getCreated_at());
    }

    @Override
    public void success2(String result) {

    }

    @Override
    public void error(String tip) {

    }
}
