package com.renvibex.qurankareem.downloadManager

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import com.renvibex.qurankareem.R
import com.renvibex.qurankareem.activity.MyApp
import java.io.File

class DownloadTask(private val context: Context, private val url: String, private val surahName: String) {

    fun initiateDownload() {
        val filePath = DownloadUtils.getFilePath(context, surahName)
        // A partial file left at the path would make DownloadManager save under another name,
        // so it is removed first.
        File(filePath).delete()

        // The title is the surah name: downloadManagerComplete reads it back to clear the row's flag.
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(surahName)
            .setDescription(context.getString(R.string.str_desc_downloading))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationUri(Uri.fromFile(File(filePath)))

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadId = downloadManager.enqueue(request)

        // DownloadReceiver's pause and resume act on this shared record.
        MyApp.DownloadData.downloadedData.apply {
            title = surahName
            this.downloadId = downloadId
            this.filePath = filePath
            status = context.getString(R.string.str_running)
            isPaused = false
        }

        DownloadUtils.postNotification(
            context,
            context.getString(R.string.str_downloading),
            surahName,
            DownloadUtils.ACTION_PAUSE,
            DownloadUtils.ACTION_RESUME
        )
    }
}
