/*
 * Feeds MyFirebaseMessagingService remote messages built from a Bundle and inspects what it posts
 * through the notification manager. Keys prefixed gcm.n. give the message a notification title and
 * body, while picture is a plain data key naming an image URL. A message with a picture must
 * produce a notification with a big picture, and one without a picture must produce a plain
 * notification. A message with only data must post nothing.
 */
package com.tellelia.effect.wallpaper.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.tellelia.effect.wallpaper.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.RemoteMessage;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * Delivers a message with the fixed title and body and returns the single notification it must
     * post; a null picture leaves that key out.
     */
    private Notification receive(String picture) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.title", "New wallpapers");
        bundle.putString("gcm.n.body", "Nature is in");
        if (picture != null) {
            bundle.putString("picture", picture);
        }
        // setupService creates the service, so onMessageReceived runs with a context.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(bundle));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("New wallpapers", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Nature is in", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        return notification;
    }

    @Test
    public void postsTheMessageWithItsPicture() throws Exception {
        String base = AppTestSupport.startBackend();
        Notification notification = receive(base + "/www.dropbox/images/red.png");
        // The backend serves red.png, so the image downloads and is attached as the expanded
        // picture.
        assertNotNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));
    }

    @Test
    public void postsTheMessageWithoutAPicture() {
        assertNull(receive(null).extras.getParcelable(Notification.EXTRA_PICTURE));
    }

    @Test
    public void aDataOnlyMessagePostsNothing() {
        Bundle bundle = new Bundle();
        // The message has only a data key, no gcm.n.title or body, and an empty picture.
        bundle.putString("picture", "");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(bundle));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Without notification keys, no notification is posted.
        assertEquals(0, shadowOf(manager).size());
    }
}
