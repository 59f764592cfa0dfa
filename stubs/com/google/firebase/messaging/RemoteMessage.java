// Stand-in for Firebase Cloud Messaging's RemoteMessage: the received message's bundle, with its
// notification part and data map filled in by the service.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

public class RemoteMessage {
    public final Bundle bundle;
    public Notification notification;
    public Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public static class Notification {
        public final String title;
        public final String body;

        /** The second argument is unused (always null). */
        public Notification(NotificationParams params, Object unused) {
            this.title = params.title;
            this.body = params.body;
        }
    }
}
