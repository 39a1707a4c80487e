package com.welvanex.gomart.utils;

/**
 * Types of the MessageEvents sent over EventBus. Names that the poster and the listener of one
 * event use share one value.
 */
public class EventTypes {
    /**
     * A refresh of the home lists and the unread badge: the push service posts REFRESH_HOME,
     * MessageDetailsCallback posts MESSAGE_READ, MainActivity listens for REFRESH_DATA.
     */
    public static final int REFRESH_DATA = 1;
    public static final int REFRESH_HOME = REFRESH_DATA;
    public static final int MESSAGE_READ = REFRESH_DATA;
    /**
     * A new-task push carrying to_json: posted as PUSH_DATA, heard by MainActivity as
     * RECEIVE_MESSAGE.
     */
    public static final int RECEIVE_MESSAGE = 2;
    public static final int PUSH_DATA = RECEIVE_MESSAGE;
    /**
     * Opens the messages tab in MainActivity.
     */
    public static final int SHOW_MESSAGE = 3;
    /**
     * A refund changed status; every RefundChildFragment reloads.
     */
    public static final int REFUND_CHANGED = 4;
    /**
     * Closes the detail screens that listen for it, under each listener's name.
     */
    public static final int FINISH = 5;
    public static final int FINISH_ACTIVITY = FINISH;
    public static final int APP_FINISH = FINISH;
    public static final int FINISH_ALL = FINISH;
}
