package com.renvibex.qurankareem.ads;

/**
 * A screen with ad views. AppOpenManager calls closeAds before it shows an app-open ad over the
 * screen and restoreAds once that ad is dismissed.
 */
public interface AppOpen {
    void restoreAds();

    void closeAds();
}
