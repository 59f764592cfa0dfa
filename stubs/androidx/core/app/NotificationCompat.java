// Stand-in for the androidx notification library's NotificationCompat: its Builder collects the
// settings and hands them on to android.app.Notification.Builder in build(); its BigPictureStyle
// holds a picture and its summary line.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class NotificationCompat {
    public static class Builder {
        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

        /** Holds the icon, defaults, sound and lights until build(). */
        public final Notification mNotification = new Notification();
        public PendingIntent mContentIntent;
        public int mColor;

        private final Context mContext;
        private final String mChannelId;
        private CharSequence mContentTitle;
        private CharSequence mContentText;
        private BigPictureStyle mStyle;

        public Builder(Context context, String channelId) {
            mContext = context;
            mChannelId = channelId;
        }

        /** Cuts text longer than 5120 characters, so an oversized message cannot break the notification. */
        public static CharSequence limitCharSequenceLength(CharSequence text) {
            if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
                return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
            }
            return text;
        }

        public Builder setContentTitle(CharSequence title) {
            mContentTitle = limitCharSequenceLength(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            mContentText = limitCharSequenceLength(text);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            if (autoCancel) {
                mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
            } else {
                mNotification.flags &= ~Notification.FLAG_AUTO_CANCEL;
            }
            return this;
        }

        public Builder setSound(Uri sound) {
            mNotification.sound = sound;
            return this;
        }

        public Builder setLights(int argb, int onMs, int offMs) {
            mNotification.ledARGB = argb;
            mNotification.ledOnMS = onMs;
            mNotification.ledOffMS = offMs;
            return this;
        }

        /**
         * Only a BigPictureStyle is accepted here, where the library's setStyle takes any
         * NotificationCompat.Style.
         */
        public Builder setStyle(BigPictureStyle style) {
            mStyle = style;
            return this;
        }

        public Notification build() {
            Notification.Builder builder = new Notification.Builder(mContext, mChannelId)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .setContentIntent(mContentIntent)
                    .setColor(mColor)
                    .setSmallIcon(mNotification.icon)
                    .setDefaults(mNotification.defaults)
                    .setAutoCancel((mNotification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                    .setSound(mNotification.sound)
                    .setLights(mNotification.ledARGB, mNotification.ledOnMS, mNotification.ledOffMS);
            if (mStyle != null) {
                Notification.BigPictureStyle bigPictureStyle = new Notification.BigPictureStyle().bigPicture(mStyle.mPicture);
                if (mStyle.mSummaryTextSet) {
                    bigPictureStyle.setSummaryText(mStyle.mSummaryText);
                }
                builder.setStyle(bigPictureStyle);
            }
            return builder.build();
        }
    }

    /**
     * This stub has no setSummaryText, so callers set mSummaryText and mSummaryTextSet directly;
     * the library's setter sets the flag itself and also cuts the text with
     * limitCharSequenceLength.
     */
    public static class BigPictureStyle {
        Bitmap mPicture;
        public CharSequence mSummaryText;
        public boolean mSummaryTextSet;

        public BigPictureStyle bigPicture(Bitmap bitmap) {
            mPicture = bitmap;
            return this;
        }
    }
}
