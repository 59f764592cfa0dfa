/*
 * Handles incoming Firebase Cloud Messaging messages and turns those with a notification payload
 * into a local notification that opens MainCateActivity. onMessageReceived first fills in the
 * message's notification and data fields from its raw bundle when they are missing, then passes
 * both to sendNotification. sendNotification builds the notification and may download the image
 * named by the picture data key for a big picture style. It then creates the channel on Android
 * 8.0 and later and posts the notification under a fixed id.
 */
package com.tellelia.effect.wallpaper.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import com.tellelia.effect.wallpaper.R;
import com.tellelia.effect.wallpaper.activity.MainCateActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import android.util.ArrayMap;

import androidx.core.app.NotificationCompat;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Data key whose value, when present and non-empty, is fetched as a URL and shown as the
     * expanded image.
     */
    public static final String FCM_PARAM = "picture";
    private static final String CHANNEL_NAME = "com.tellelia.effect.wallpaperFCM";
    private static final String CHANNEL_DESC = "com.tellelia.effect.wallpaperFirebase Cloud Messaging";
    /**
     * The builder and the channel created in sendNotification both use this id; on Android 8.0 and
     * later they must match for the notification to appear.
     */
    private static final String CHANNEL_NAME_ID = "com.tellelia.effect.wallpaperFCM_ID";


    private void sendNotification(RemoteMessage.Notification messageBody, Map<String, String> params) {

        Intent intent = new Intent(this, MainCateActivity.class);

        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, and the newest intent's extras replace the older ones. From API 31 a
        // PendingIntent must state its mutability.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_NAME_ID);
        notificationBuilder.setContentTitle(messageBody.title);
        notificationBuilder.setContentText(messageBody.body);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        notificationBuilder.mContentIntent = pendingIntent;

        notificationBuilder.mColor = getResources().getColor(R.color.clrPrimary);

        // Red light, 1000 ms on and 300 ms off; on Android 8.0 and later the channel's light
        // settings apply instead.
        notificationBuilder.setLights(Color.RED, 1000, 300);

        // This assigns the defaults field directly, so vibration is the only default turned on
        // here.
        notificationBuilder.mNotification.defaults = Notification.DEFAULT_VIBRATE;
        notificationBuilder.mNotification.icon = R.drawable.ic_notification_icons;

        // The download runs on the thread handling the message and blocks it until the image
        // arrives. Any IOException, including a malformed URL, skips the picture, and the
        // notification is still posted.
        try {
            String picture = params.get(FCM_PARAM);
            if (picture != null && !"".equals(picture)) {
                URL url = new URL(picture);
                Bitmap bigPicture;
                try (InputStream in = url.openConnection().getInputStream()) {
                    bigPicture = BitmapFactory.decodeStream(in);
                }
                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                bigPictureStyle.bigPicture(bigPicture);
                // The body text becomes the summary shown with the expanded picture; the set flag
                // makes the style use it.
                bigPictureStyle.mSummaryText = NotificationCompat.Builder.limitCharSequenceLength(messageBody.body);
                bigPictureStyle.mSummaryTextSet = true;
                notificationBuilder.setStyle(bigPictureStyle);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Channels exist only from Android 8.0. Creating a channel that already exists keeps the
        // settings it was first created with, so changing the light or vibration values here does
        // not affect channels already on the device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_NAME_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription(CHANNEL_DESC);
            mChannel.setShowBadge(true);
            mChannel.canShowBadge();
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.YELLOW);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L});
            notificationManager.createNotificationChannel(mChannel);
        }

        // Because the id is always 0, each new message replaces the notification posted before it.
        notificationManager.notify(0, notificationBuilder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // If the message arrived without a parsed notification but its bundle holds notification
        // keys, one is built from the bundle so it can still be shown.
        if (remoteMessage.notification == null && NotificationParams.isNotification(remoteMessage.bundle)) {
            remoteMessage.notification = new RemoteMessage.Notification(new NotificationParams(remoteMessage.bundle), null);
        }

        RemoteMessage.Notification fcmNotification = remoteMessage.notification;

        // Example: a bundle with picture, from and google.message_id strings yields a data map
        // holding only picture.
        if (remoteMessage.data == null) {
            Bundle bundle = remoteMessage.bundle;
            ArrayMap<String, String> data = new ArrayMap<>();
            // Keep only the sender's own string values, skipping the reserved keys.
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        data.put(key, stringValue);
                    }
                }
            }
            remoteMessage.data = data;
        }

        // A data-only message has no title or body to post.
        if (fcmNotification != null) {
            sendNotification(fcmNotification, remoteMessage.data);
        }
    }
}
