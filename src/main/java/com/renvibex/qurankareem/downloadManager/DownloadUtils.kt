package com.renvibex.qurankareem.downloadManager

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.core.app.NotificationCompat
import com.renvibex.qurankareem.R
import com.renvibex.qurankareem.alarms.DownloadReceiver

object DownloadUtils {
    // One id for the download notification, so each update replaces the last one.
    const val NOTIFICATION_ID = 1001
    const val ACTION_PAUSE = "com.example.code.DOWNLOAD_PAUSE"
    const val ACTION_RESUME = "com.example.code.DOWNLOAD_RESUME"

    /**
     * The surah's file in the app's downloads folder, the folder MainViewModel.clearFiles empties.
     */
    @JvmStatic
    fun getFilePath(context: Context, surahName: String): String {
        return "${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/$surahName.mp3"
    }

    @JvmStatic
    fun getNotificationManager(context: Context): NotificationManager? {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
    }

    /**
     * Posts the download notification on "channel_id", replacing the previous one. Each action
     * (ACTION_PAUSE / ACTION_RESUME) becomes a button broadcasting it to DownloadReceiver; a
     * notification with actions is a running download and cannot be swiped away.
     */
    @JvmStatic
    fun postNotification(context: Context, title: String, text: String, vararg actions: String) {
        val builder = NotificationCompat.Builder(context, "channel_id")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(text)
            .setOnlyAlertOnce(true)
            .setOngoing(actions.isNotEmpty())
            .setAutoCancel(actions.isEmpty())
        for (action in actions) {
            val pause = action == ACTION_PAUSE
            val intent = Intent(context, DownloadReceiver::class.java).setAction(action)
            builder.addAction(
                if (pause) R.drawable.btn_pause else R.drawable.btn_play,
                context.getString(if (pause) R.string.str_pause else R.string.str_resume),
                PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            )
        }
        getNotificationManager(context)?.notify(NOTIFICATION_ID, builder.build())
    }
}
