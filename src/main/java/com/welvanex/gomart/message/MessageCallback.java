package com.welvanex.gomart.message;

/**
 * Single-method interface, so a lambda can implement it. The message arrives as a raw string.
 */
public interface MessageCallback {
    /**
     * 消息到达回调
     * @param msg 字符串类型的消息体
     */
    void onMessage(String msg);
}
