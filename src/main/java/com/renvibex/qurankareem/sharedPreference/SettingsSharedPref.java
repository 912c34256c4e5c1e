package com.renvibex.qurankareem.sharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * The reader's settings. Sizes are indexes 0..6 into the adapter's size tables, translation_type
 * an index 0..23 into SurahFragment.getTranslation, the two switches 0 (off) or 1 (on), and the
 * reciter 0 (Sudais) or 1 (Alafsay).
 */
public class SettingsSharedPref {

    private static final String PREFS_NAME = "settings_prefs";
    private static final String FIRST_TIME_FONT_CHK = "first_time_font_chk";
    private static final String FIRST_TIME_TRANSLATION = "first_time_translation";

    private final SharedPreferences prefs;

    public SettingsSharedPref(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Every key is always present, with its default until saveSettings stores another value. */
    public HashMap<String, Integer> getSettings() {
        HashMap<String, Integer> settings = new HashMap<String, Integer>();
        settings.put("reciter", prefs.getInt("reciter", 0));
        settings.put("arabic_font", prefs.getInt("arabic_font", 0));
        settings.put("arabic_font_size", prefs.getInt("arabic_font_size", 2));
        settings.put("translation_type", prefs.getInt("translation_type", 0));
        settings.put("translation_font_size", prefs.getInt("translation_font_size", 2));
        settings.put("transletration_font_size", prefs.getInt("transletration_font_size", 2));
        settings.put("translation_enable", prefs.getInt("translation_enable", 1));
        settings.put("transletration_enable", prefs.getInt("transletration_enable", 1));
        return settings;
    }

    public void saveSettings(int arabicFont, int arabicFontSize, int translationEnable, int translationType,
                             int translationFontSize, int transletrationEnable, int transletrationFontSize,
                             int reciter) {
        prefs.edit()
                .putInt("arabic_font", arabicFont)
                .putInt("arabic_font_size", arabicFontSize)
                .putInt("translation_enable", translationEnable)
                .putInt("translation_type", translationType)
                .putInt("translation_font_size", translationFontSize)
                .putInt("transletration_enable", transletrationEnable)
                .putInt("transletration_font_size", transletrationFontSize)
                .putInt("reciter", reciter)
                .apply();
    }

    /** True until the font note has been shown once. */
    public boolean getFirstTimeFontChk() {
        return prefs.getBoolean(FIRST_TIME_FONT_CHK, true);
    }

    public void setFirstTimeFontChk() {
        prefs.edit().putBoolean(FIRST_TIME_FONT_CHK, false).apply();
    }

    /** True until the user has picked a translation language in Settings. */
    public boolean getFirstTimeTranslation() {
        return prefs.getBoolean(FIRST_TIME_TRANSLATION, true);
    }

    public void setFirstTimeTranslation() {
        prefs.edit().putBoolean(FIRST_TIME_TRANSLATION, false).apply();
    }
}
