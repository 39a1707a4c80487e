// Stand-in for Firebase's RemoteMessage (Firebase can't be had here).
package com.google.firebase.messaging;

import java.util.Map;

/** A push message: its data map and, when it has one, its notification. */
public class RemoteMessage {

    private final Map<String, String> data;
    private final Notification notification;

    /** notificationBody null makes a data-only message, whose getNotification() is null. */
    public RemoteMessage(Map<String, String> data, String notificationBody) {
        this.data = data;
        this.notification = notificationBody == null ? null : new Notification(notificationBody);
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    /** The notification part of a push message. */
    public static class Notification {

        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
