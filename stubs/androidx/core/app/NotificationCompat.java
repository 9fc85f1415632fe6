// Stand-in for androidx NotificationCompat: its Builder, which builds the platform notification.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioAttributes;

import notifications.NotificationStyle;

public final class NotificationCompat {

    /** Stand-in for NotificationCompat.Builder: collects the fields, builds the platform notification. */
    public static final class Builder {
        public final Context context;
        public final String channelId;
        public final Notification notification = new Notification();
        public Bitmap largeIcon;
        public CharSequence contentTitle;
        /**
         * Set directly, so it skips the 5120-character cut that NotificationCompat's
         * setContentText applies.
         */
        public CharSequence contentText;
        public NotificationStyle style;
        public int priority;
        public boolean autoCancel;
        public PendingIntent contentIntent;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        /** Texts longer than 5120 characters are cut, as NotificationCompat does. */
        public static CharSequence limitCharSequenceLength(CharSequence text) {
            return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
        }

        /**
         * The setters return void, whereas NotificationCompat's setters return the Builder for
         * chaining.
         */
        public void setLargeIcon(Bitmap icon) {
            this.largeIcon = icon;
        }

        public void setContentTitle(CharSequence title) {
            this.contentTitle = limitCharSequenceLength(title);
        }

        public void setStyle(NotificationStyle style) {
            this.style = style;
        }

        public void setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
        }

        public Notification build() {
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setSmallIcon(notification.icon)
                    .setLargeIcon(largeIcon)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setContentIntent(contentIntent)
                    .setAutoCancel(autoCancel)
                    .setPriority(priority)
                    .setWhen(notification.when)
                    .setSound(notification.sound, notification.audioAttributes);
            // Any style becomes a BigTextStyle of contentText here, whereas NotificationCompat
            // applies the given style itself.
            if (style != null) {
                builder.setStyle(new Notification.BigTextStyle().bigText(contentText));
            }
            return builder.build();
        }

        /** Stand-in for NotificationCompat.Builder.Api21Impl, the AudioAttributes calls of setSound. */
        public static final class Api21Impl {
            public static AudioAttributes.Builder createBuilder() {
                return new AudioAttributes.Builder();
            }

            public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int contentType) {
                return builder.setContentType(contentType);
            }

            public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int usage) {
                return builder.setUsage(usage);
            }

            public static AudioAttributes build(AudioAttributes.Builder builder) {
                return builder.build();
            }
        }
    }
}
