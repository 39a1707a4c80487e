package com.welvanex.gomart.ui;

import com.welvanex.gomart.bean.Message;
import com.welvanex.gomart.bean.MessageEvent;
import com.welvanex.gomart.callback.ResultCallback;
import com.welvanex.gomart.utils.EventTypes;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

/**
 * success fills the content and creation time from the Message JSON and posts MESSAGE_READ;
 * emptySuccess and error do nothing.
 */
class MessageDetailsCallback implements ResultCallback {
    final MessageDetailsActivity activity;

    MessageDetailsCallback(MessageDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String json) {
        Message messageDetail = new Gson().fromJson(json, Message.class);
        activity.contextTv.setText(messageDetail.getContent());
        activity.dateTimeTv.setText(messageDetail.getCreated_at());
        // Read at the server now, so the badge and the message list reload after it.
        EventBus.getDefault().post(new MessageEvent(EventTypes.MESSAGE_READ, ""));
    }

    @Override
    public void emptySuccess(String result) {

    }

    @Override
    public void error(String tip) {

    }
}
