/*
 * Each broadcast makes sure the reminder channel exists, then posts one notification. Tapping it
 * opens HomeActivity and clears it, because auto-cancel is set.
 */
package com.lorvoro.NCLEX.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorvoro.NCLEX.R;
import com.lorvoro.NCLEX.activities.HomeActivity;

/**
 * The daily reminder that NCLEXApplication schedules: a notification that opens the home screen.
 */
public class AlarmReceiver extends BroadcastReceiver {
    /**
     * A fixed channel id, so repeated broadcasts reuse one channel instead of adding more.
     */
    private static final String CHANNEL_ID = "daily_reminder";
    /**
     * A fixed notification id, so a new reminder replaces an unread one instead of stacking.
     */
    private static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created before posting so the notification always has a channel to go to.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                context.getString(R.string.alarm_statusbar_title), NotificationManager.IMPORTANCE_DEFAULT));
        // Request code 0 with the same Intent gives the same PendingIntent on each broadcast.
        PendingIntent home = PendingIntent.getActivity(context, 0,
                new Intent(context, HomeActivity.class), PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon)
                .setContentTitle(context.getString(R.string.alarm_notificationbar_title))
                .setContentText(context.getString(R.string.alarm_notificationbar_content))
                .setTicker(context.getString(R.string.alarm_statusbar_title))
                .setContentIntent(home)
                .setAutoCancel(true)
                .build();
        manager.notify(NOTIFICATION_ID, notification);
    }
}
