/*
 * Keeps one boolean in a private SharedPreferences file, read with a default of false;
 * setPurchased writes it with apply, so the disk write happens in the background while later reads
 * already see the new value.
 */
package com.renvibex.qurankareem.sharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds whether the user has bought "remove ads". False until setPurchased(true).
 */
public class PurchasePreferences {

    private static final String PREFS_NAME = "purchase_prefs";
    private static final String KEY_PURCHASED = "purchased";

    private final SharedPreferences prefs;

    public PurchasePreferences(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getPurchased() {
        return prefs.getBoolean(KEY_PURCHASED, false);
    }

    public void setPurchased(boolean purchased) {
        prefs.edit().putBoolean(KEY_PURCHASED, purchased).apply();
    }
}
