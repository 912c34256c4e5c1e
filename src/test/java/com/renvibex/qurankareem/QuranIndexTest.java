/*
 * Checks ReadQuranIndexActivity, whose ViewPager holds three fragment pages, each with a
 * RecyclerView under R.id.quran_index_list. list() moves the pager and takes the page fragment's
 * view. row() scrolls a list and, if the row is still unbound, forces a measure and layout of the
 * whole window at 480 by 800 pixels. The interstitial test shares MyApp.adPos between page changes
 * and row taps, so setUp resets the ad shadows and the loaded flag before building the activity.
 */
package com.renvibex.qurankareem;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.renvibex.qurankareem.StandInShadows.ShadowAdLoader;
import com.renvibex.qurankareem.StandInShadows.ShadowAdView;
import com.renvibex.qurankareem.StandInShadows.ShadowAppOpenAd;
import com.renvibex.qurankareem.StandInShadows.ShadowBillingClient;
import com.renvibex.qurankareem.StandInShadows.ShadowConsentInformation;
import com.renvibex.qurankareem.StandInShadows.ShadowInterstitialAd;
import com.renvibex.qurankareem.activity.MyApp;
import com.renvibex.qurankareem.activity.ReadQuranActivity;
import com.renvibex.qurankareem.activity.ReadQuranIndexActivity;
import com.renvibex.qurankareem.ads.GoogleAds;
import com.renvibex.qurankareem.ads.InterstitialAdSingleton;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Quran index: three tabs (surahs, sajdahs, stop signs), taps that open the reader, and the interstitial count. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowInterstitialAd.class, ShadowAppOpenAd.class, ShadowAdView.class, ShadowAdLoader.class,
        ShadowBillingClient.class, ShadowConsentInformation.class},
        instrumentedPackages = {"com.google.android.gms.ads", "com.android.billingclient.api", "com.google.android.ump"})
public class QuranIndexTest {

    private ReadQuranIndexActivity activity;
    private ViewPager pager;

    @Before
    public void setUp() {
        StandInShadows.reset();
        GoogleAds.isInterstitialLoaded = false;
        activity = Robolectric.buildActivity(ReadQuranIndexActivity.class).setup().get();
        pager = activity.findViewById(R.id.viewpager);
        // Idling after setup lets the pager attach its fragments before the first list() call.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Selects the tab's page and returns its list. */
    private RecyclerView list(int page) {
        // false turns off smooth scrolling so the page switches at once.
        pager.setCurrentItem(page, false);
        idle();
        // The view comes from the fragment the adapter returns for that position; if that view is
        // null, findViewById throws here.
        View pageView = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
        return pageView.findViewById(R.id.quran_index_list);
    }

    /** Scrolls the list to the row and returns it, laid out. */
    private View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        idle();
        // A row still unbound after scrolling gets an explicit measure and layout with fixed 480 ×
        // 800 specs, which binds the visible rows; the assertion names the row if it is still
        // missing.
        if (rv.findViewHolderForAdapterPosition(position) == null) {
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
        }
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " laid out", holder);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void threeTabsInOrderWithTheirTitlesAndRows() {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        int[] titles = {R.string.quran, R.string.sajdahs, R.string.stop_signs};
        for (int i = 0; i < 3; i++) {
            // Tab titles come from string resources in a fixed order: surahs, sajdahs, stop signs.
            assertEquals(activity.getString(titles[i]), tabs.getTabAt(i).getText().toString());
        }

        RecyclerView surahs = list(0);
        // 114 surah rows; row index 1 is surah 2, so it shows "2" and takes its name and verse
        // count from element 1 of the parallel arrays.
        assertEquals(114, surahs.getAdapter().getItemCount());
        View second = row(surahs, 1);
        assertEquals("2", text(second, R.id.index_no));
        assertEquals(activity.getResources().getStringArray(R.array.eng_surah_names)[1], text(second, R.id.eng_name));
        assertEquals(String.valueOf(activity.getResources().getIntArray(R.array.totalVerses)[1]),
                text(second, R.id.verses));

        RecyclerView sajdahs = list(1);
        // The sajdah page has 15 rows.
        assertEquals(15, sajdahs.getAdapter().getItemCount());
        assertEquals("Al-Araf - Aya No - 206", text(row(sajdahs, 0), R.id.icon_meaning));

        RecyclerView signs = list(2);
        String[] icons = activity.getResources().getStringArray(R.array.stopsignicons);
        // The stop-sign page has one row per icon in the array, with icon and meaning taken from
        // the same index.
        assertEquals(icons.length, signs.getAdapter().getItemCount());
        View first = row(signs, 0);
        assertEquals(icons[0], text(first, R.id.icon));
        assertEquals(activity.getResources().getStringArray(R.array.stopsignsmeaning)[0], text(first, R.id.icon_meaning));
    }

    @Test
    public void surahAndSajdahTapsOpenTheReaderAtTheirPlace() {
        // Surah 2 is page 1 of the reader; a surah tap sends no ayah.
        row(list(0), 1).performClick();
        Intent surah = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadQuranActivity.class.getName(), surah.getComponent().getClassName());
        // A default of -1 makes a missing extra fail instead of passing as 0.
        assertEquals(1, surah.getIntExtra("SURAPOS", -1));
        assertFalse(surah.hasExtra("AYAPOS"));

        // The 11th sajdah is Sad (38), ayah 24: sent 0-based as 37 and 23.
        row(list(1), 10).performClick();
        Intent sajdah = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadQuranActivity.class.getName(), sajdah.getComponent().getClassName());
        assertEquals(37, sajdah.getIntExtra("SURAPOS", -1));
        assertEquals(23, sajdah.getIntExtra("AYAPOS", -1));
    }

    @Test
    public void pageChangesAndTapsShareOneCountAndEveryThirdShowsTheInterstitial() {
        MyApp app = (MyApp) activity.getApplication();
        // Loaded first, so the third counted event has an ad to show.
        InterstitialAdSingleton.getInstance(activity).firstInterstitialLoad();
        idle();
        assertTrue(GoogleAds.isInterstitialLoaded);

        list(1);
        list(0);
        // Each page change counts one: page 1 then back to 0 gives adPos 2.
        assertEquals(2, app.adPos);
        assertEquals(0, ShadowInterstitialAd.showCount);

        // list(0) here does not change the page, so it adds nothing; the row tap is the third
        // event, shows the ad and resets the count.
        row(list(0), 0).performClick();
        assertEquals(1, ShadowInterstitialAd.showCount);
        assertEquals(0, app.adPos);

        // Three more page changes: the third shows the next interstitial.
        list(1);
        list(2);
        // Two changes bring the count back to 2 with no new show; the third, back to page 1, shows
        // the next ad.
        assertEquals(1, ShadowInterstitialAd.showCount);
        list(1);
        assertEquals(2, ShadowInterstitialAd.showCount);
    }
}
