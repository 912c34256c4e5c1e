/*
 * Row data for one surah, where only suraDownloading can change; @Keep stops code shrinking from
 * removing or renaming it.
 */
package com.renvibex.qurankareem.model

import androidx.annotation.Keep

@Keep
data class ItemsViewModel(
    val image: Int,
    val surahno: Int,
    val surahname: String,
    val revplace: String,
    val verseCount: Int,
    val surahSize: Long,
    val suraURL: String,
    var suraDownloading: Boolean
)
