/*
 * Every field is read-only apart from is_read, which setIs_read can change after the message is
 * filled, so the read state is the one value that can be updated locally.
 */
package com.welvanex.gomart.bean;

/**
 * 消息：列表项和消息详情
 */
public class Message {

    private String id;
    private String title;
    private String content;
    /**
     * 0 未读，其他为已读
     */
    private int is_read;
    private String created_at;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getCreated_at() {
        return created_at;
    }
}
