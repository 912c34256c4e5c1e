/*
 * Handles broadcasts for one shared download record kept in MyApp.DownloadData. Pause and resume
 * actions update that record's flags, then pass it to a new DownloadManagerUtils. The system's
 * download-complete broadcast passes the finished download's id to the same helper. Any other
 * action does nothing.
 */
package com.renvibex.qurankareem.alarms

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.renvibex.qurankareem.activity.MyApp
import com.renvibex.qurankareem.downloadManager.DownloadManagerUtils

class DownloadReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

        when(intent.action){
            "com.example.code.DOWNLOAD_PAUSE"  -> {
                // The flags are set before the helper is built, so the helper gets a record
                // already marked paused.
                MyApp.DownloadData.downloadedData.isPaused = true
                MyApp.DownloadData.downloadedData.status = "PAUSE"
                DownloadManagerUtils(context, MyApp.DownloadData.downloadedData).togglePauseResumeDownload(true)
            }

            "com.example.code.DOWNLOAD_RESUME" -> {
                MyApp.DownloadData.downloadedData.isPaused = false
                MyApp.DownloadData.downloadedData.status = "RESUME"
                DownloadManagerUtils(context, MyApp.DownloadData.downloadedData).togglePauseResumeDownload(false)
            }
            DownloadManager.ACTION_DOWNLOAD_COMPLETE -> {
                try {
                    // Yields -1 when the broadcast has no id extra, and that value is passed on
                    // unchanged.
                    val downloadId: Long =
                        intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                    DownloadManagerUtils(context, MyApp.DownloadData.downloadedData).downloadManagerComplete(downloadId)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }

        }


    }

}
