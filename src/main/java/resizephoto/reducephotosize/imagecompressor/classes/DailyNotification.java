/*
 * Broadcast receiver run by an alarm. When the stored notification_on_off preference is "on" (its
 * default when unset), it posts a reminder that opens MainActivity. It then attaches a Firebase
 * listener to the database root and, in every case, schedules itself again for 9:30 the next day.
 * Because the alarm PendingIntent targets this same receiver, each delivery sets up the next one.
 */
package resizephoto.reducephotosize.imagecompressor.classes;

import androidx.core.app.NotificationCompat.Builder.Api21Impl;
import androidx.core.app.NotificationCompat.Builder;
import notifications.NotificationStyle;

import bindings.DialogProgressBinding;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import java.util.Calendar;

import com.google.firebase.database.FirebaseDatabase;

import resizephoto.reducephotosize.imagecompressor.R;
import resizephoto.reducephotosize.imagecompressor.activitys.MainActivity;

public class DailyNotification extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("photoapp", Context.MODE_PRIVATE);

        if (sharedPreferences.getString("notification_on_off", "on").equals("on")) {

            String channelId = "default";
            String textContent = "Quickly resize and compress your photos with ease using this amazing app";

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            Intent openApp = new Intent(context, MainActivity.class);
            openApp.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android 12 (S) a mutability flag is required, so FLAG_IMMUTABLE is added.
                // FLAG_UPDATE_CURRENT with request code 0 reuses a single PendingIntent and
                // refreshes its extras.
                pendingIntent = PendingIntent.getActivity(context, 0, openApp, PendingIntent.FLAG_IMMUTABLE| PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(context, 0, openApp, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // The channel is created on every broadcast; creating one whose id already exists does
            // not make a duplicate.
            NotificationChannel channel = new NotificationChannel(channelId, "Channel name", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Channel description");
            notificationManager.createNotificationChannel(channel);

            Builder builder = new Builder(context, channelId);
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            builder.notification.icon = R.drawable.notification_icon;
            builder.setContentTitle(context.getResources().getString(R.string.app_name));
            builder.contentText = Builder.limitCharSequenceLength(textContent);
            builder.notification.sound = sound;
            builder.notification.audioStreamType = -1;
            builder.notification.audioAttributes = Api21Impl.build(Api21Impl.setUsage(Api21Impl.setContentType(Api21Impl.createBuilder(), 4), 5));
            builder.setStyle(new NotificationStyle());
            builder.priority = 1;
            builder.setAutoCancel(true);
            builder.notification.when = System.currentTimeMillis();

            builder.contentIntent = pendingIntent;

            // The fixed id 105 makes each new reminder replace one that is still showing instead
            // of stacking.
            notificationManager.notify(105, builder.build());
        }


        // Any exception from the Firebase call is swallowed so the rescheduling below still runs.
        try {
            FirebaseDatabase.getInstance().getReference()
                    .addValueEventListener(new DialogProgressBinding(this, context, 24));
        }catch (Exception ignored){}

        // Schedule the next reminder for 9:30 on the following day.
        Calendar calendar = Calendar.getInstance();
        // These calls set today's date to 9:30:00, and the day added below moves it to tomorrow.
        // If the alarm fires at 9:30 on day D, the next one is for 9:30 on D+1; the milliseconds
        // keep their current value.
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);
        Intent alarmIntent = new Intent(context, DailyNotification.class);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE| PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // set() on the RTC_WAKEUP clock wakes the device but is inexact, so delivery may come
        // late. An alarm with an equal PendingIntent replaces any that is still pending, so only
        // one reminder is queued.
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis()+(1000*60*60*24), pendingIntent);
    }
}
