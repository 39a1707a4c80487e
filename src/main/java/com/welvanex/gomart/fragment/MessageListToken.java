/*
 * Gson type token for List<Message>, so MessageListCallback can parse a JSON array into a typed
 * list.
 */
package com.welvanex.gomart.fragment;

import com.welvanex.gomart.bean.Message;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class MessageListToken extends TypeToken<List<Message>> {
    final MessageListCallback owner;

    MessageListToken(MessageListCallback owner) {
        this.owner = owner;
    }
}
