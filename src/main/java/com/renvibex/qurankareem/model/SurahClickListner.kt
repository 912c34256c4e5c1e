/*
 * Callback through which a tapped surah row passes its ItemsViewModel to its host.
 */
package com.renvibex.qurankareem.model

interface SurahClickListner {

    fun onItemClickListener(data: ItemsViewModel)
}
