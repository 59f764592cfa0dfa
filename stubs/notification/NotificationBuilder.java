// Stand-in for the androidx notification library's NotificationCompat.Builder: collects the
// settings and hands them on to android.app.Notification.Builder in build().
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    /** Holds the icon, defaults, sound and lights until build(). */
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;
    public int color;

    private final Context context;
    private final String channelId;
    private CharSequence contentTitle;
    private CharSequence contentText;
    private BigPictureStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Cuts text longer than 5120 characters, so an oversized message cannot break the notification. */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        contentTitle = limitCharSequenceLength(title);
        return this;
    }

    public NotificationBuilder setContentText(CharSequence text) {
        contentText = limitCharSequenceLength(text);
        return this;
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        if (autoCancel) {
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            notification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
        return this;
    }

    public NotificationBuilder setSound(Uri sound) {
        notification.sound = sound;
        return this;
    }

    public NotificationBuilder setLights(int argb, int onMs, int offMs) {
        notification.ledARGB = argb;
        notification.ledOnMS = onMs;
        notification.ledOffMS = offMs;
        return this;
    }

    public NotificationBuilder setStyle(BigPictureStyle style) {
        this.style = style;
        return this;
    }

    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setColor(color)
                .setSmallIcon(notification.icon)
                .setDefaults(notification.defaults)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setSound(notification.sound)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS);
        if (style != null) {
            Notification.BigPictureStyle bigPictureStyle = new Notification.BigPictureStyle().bigPicture(style.picture);
            if (style.summaryTextSet) {
                bigPictureStyle.setSummaryText(style.summaryText);
            }
            builder.setStyle(bigPictureStyle);
        }
        return builder.build();
    }
}
