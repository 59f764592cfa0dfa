// Stand-in for Firebase Cloud Messaging's NotificationParams: the notification's title and body,
// read from the message bundle's reserved "gcm.n." keys.
package com.google.firebase.messaging;

import android.os.Bundle;

public class NotificationParams {
    public static final String KEY_TITLE = "gcm.n.title";
    public static final String KEY_BODY = "gcm.n.body";

    final String title;
    final String body;

    public NotificationParams(Bundle bundle) {
        this.title = bundle.getString(KEY_TITLE);
        this.body = bundle.getString(KEY_BODY);
    }

    /** Whether the message carries a notification: a title or a body. */
    public static boolean isNotification(Bundle bundle) {
        return bundle.getString(KEY_TITLE) != null || bundle.getString(KEY_BODY) != null;
    }
}
