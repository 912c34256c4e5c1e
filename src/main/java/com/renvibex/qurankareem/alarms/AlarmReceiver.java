/*
 * Wraps an activity PendingIntent for the splash screen in an auto-cancelling notification built
 * from two string resources, and posts it through NotificationManager under a fixed id.
 */
package com.renvibex.qurankareem.alarms;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.renvibex.qurankareem.R;
import com.renvibex.qurankareem.activity.SplashActivity;

/**
 * Receives the reminder set by AlarmCalss and posts a notification on "channel_id" (created by
 * MyApp) whose tap opens the app at its splash screen.
 */
public class AlarmReceiver extends BroadcastReceiver {

    /**
     * The id is fixed, so a new reminder replaces one that is still unread; it differs from
     * DownloadUtils.NOTIFICATION_ID (1001), so the reminder and the download notification never
     * replace each other.
     */
    static final int NOTIFICATION_ID = 3;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent open = new Intent(context, SplashActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK; it drops any existing app task, so
        // the tap starts fresh at the splash.
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel_id")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.noti_heading))
                .setContentText(context.getString(R.string.noti))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);

        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
