package com.renvibex.qurankareem.downloadManager

import android.app.DownloadManager
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.renvibex.qurankareem.R
import com.renvibex.qurankareem.activity.AudioListActivity
import com.renvibex.qurankareem.model.DownloadModel

class DownloadManagerUtils(private val context: Context, private val downloadModel: DownloadModel) {

    /**
     * DownloadManager has no public pause, so the download's row in the downloads provider is
     * updated: control 1 pauses it, 0 lets it run again. A refusal (an exception or no row
     * updated) leaves the notification as it was and says so.
     */
    fun togglePauseResumeDownload(isPause: Boolean) {
        val values = ContentValues()
        values.put("control", if (isPause) 1 else 0)
        // 193 is "paused by app", 190 "pending"; the provider keeps only what the caller may set.
        values.put("status", if (isPause) 193 else 190)
        val updated = try {
            context.contentResolver.update(
                ContentUris.withAppendedId(Uri.parse("content://downloads/my_downloads"), downloadModel.downloadId),
                values, null, null
            )
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

        if (updated > 0) {
            // The notification now offers the other action.
            DownloadUtils.postNotification(
                context,
                context.getString(R.string.str_downloading),
                downloadModel.title,
                if (isPause) DownloadUtils.ACTION_RESUME else DownloadUtils.ACTION_PAUSE
            )
        } else {
            Toast.makeText(
                context,
                if (isPause) R.string.str_failed_to_pause else R.string.str_failed_to_resume,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Only a successful download clears the row's downloading flag and replaces the progress
     * notification with the "downloaded" one; any other status leaves both as they are.
     */
    fun downloadManagerComplete(id: Long) {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (cursor.moveToFirst() &&
                cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
            ) {
                val title = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE))
                AudioListActivity.onDownloadComplete(title)
                DownloadUtils.postNotification(context, context.getString(R.string.str_downloaded), title)
            }
        }
    }
}
