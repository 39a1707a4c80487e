/*
 * Holds just two strings, read through getters only.
 */
package com.welvanex.gomart.bean;

/**
 * 推送来的新任务消息（to_json），新订单提示框显示它的标题和内容
 */
public class NewMsgSend {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
