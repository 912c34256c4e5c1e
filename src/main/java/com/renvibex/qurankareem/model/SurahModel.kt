package com.renvibex.qurankareem.model

/** One aya row of the reader: Arabic text, the chosen translation and the transliteration. */
class SurahModel(val arabicAyah: String, val translation: String, val transliteration: String)
