/*
 * Mutable record of one download's labels, id, file path and pause/cancel flags, defaulting to
 * empty, zero or false.
 */
package com.renvibex.qurankareem.model

class DownloadModel {
    var title : String = ""
    var fileSize : String = ""
    var progress : String = ""
    var downloadId : Long = 0
    var status : String = ""
    var filePath : String = ""
    var isPaused : Boolean = false
    var isCancelled : Boolean = false
}
