// Stand-in for Firebase Cloud Messaging (not served here): only the members the app calls.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * One push message, carried as a Bundle: plain keys are the data payload; "gcm.notification.title"
 * and "gcm.notification.body" the notification part; other "google."/"gcm." keys are transport fields.
 */
public final class RemoteMessage {
    static final String NOTIFICATION_TITLE = "gcm.notification.title";
    static final String NOTIFICATION_BODY = "gcm.notification.body";

    final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !"from".equals(key) && !"message_type".equals(key) && !"collapse_key".equals(key)) {
                    map.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    /** The notification part, or null when the message has none. */
    public Notification getNotification() {
        String title = bundle.getString(NOTIFICATION_TITLE);
        String body = bundle.getString(NOTIFICATION_BODY);
        if (title == null && body == null) {
            return null;
        }
        return new Notification(title, body);
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
