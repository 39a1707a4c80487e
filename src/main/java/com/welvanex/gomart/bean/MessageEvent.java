package com.welvanex.gomart.bean;

/**
 * An EventBus event: a type from EventTypes and a message.
 */
public class MessageEvent {
    private final int type;
    private final String message;

    public MessageEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
