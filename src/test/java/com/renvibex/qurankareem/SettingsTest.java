/*
 * Robolectric tests for the Settings screen and for the screens that read what it stores. The
 * helpers tap views, move seek bars and pick from the language dialog. After each action they run
 * the queued main-looper work, because the screen's effects only land once that work has run.
 * Nothing reaches SettingsSharedPref until back is pressed. After that, a new Settings activity,
 * ReadQuranActivity and SplashActivity all read the same store through the prefs object built in
 * setUp. The second test restores the JVM default locale in a finally block so later tests do not
 * run in French.
 */
package com.renvibex.qurankareem;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.renvibex.qurankareem.activity.MyApp;
import com.renvibex.qurankareem.activity.ReadQuranActivity;
import com.renvibex.qurankareem.activity.Settings;
import com.renvibex.qurankareem.activity.SplashActivity;
import com.renvibex.qurankareem.sharedPreference.SettingsSharedPref;
import java.util.HashMap;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Settings: choices made on the screen are saved on back, shown again, used by the reader and the splash. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Background colour of the selected font button: the test expects font3 to have it after
     * reopening and font1 not to.
     */
    private static final int GREEN = Color.parseColor("#2E7D32");
    private MyApp app;
    private SettingsSharedPref prefs;

    @Before
    public void setUp() {
        // The cast only holds while the manifest names MyApp as the application class.
        app = (MyApp) RuntimeEnvironment.getApplication();
        // The reader check compares typefaces by identity with app.getArabicFont3(), so the fonts
        // must be loaded on this same application object.
        app.setTypeFace(app); // as the splash does before any other screen
        // Built over the same application context the activities use, so it reads exactly what
        // they write.
        prefs = new SettingsSharedPref(app);
    }

    /**
     * Runs every task already queued on the main looper; posted UI work does not run unless a test
     * does this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(Settings s, int id) {
        s.findViewById(id).performClick();
        idle();
    }

    /**
     * index is the row in the dialog's single-choice list. It is also the number later stored as
     * translation_type, so row 10 is saved as 10 and shown as French. The cast assumes the latest
     * dialog is an android.app.AlertDialog.
     */
    private static void pickLanguage(Settings s, int index) {
        tap(s, R.id.translation_type_layout);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(index);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, so img_on and img_off can
     * be told apart without comparing bitmaps.
     */
    private static int imageRes(Settings s, int id) {
        return shadowOf(((ImageView) s.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static int progress(Settings s, int id) {
        return ((SeekBar) s.findViewById(id)).getProgress();
    }

    @Test
    public void choicesAreSavedOnBackShownOnTheNextOpeningAndUsedByTheReader() {
        Settings s = Robolectric.buildActivity(Settings.class).setup().get();
        // font3 is later stored as arabic_font 2, so the font buttons count from 0.
        tap(s, R.id.font3);
        ((SeekBar) s.findViewById(R.id.seek_bar_arabic)).setProgress(5);
        ((SeekBar) s.findViewById(R.id.seek_bar_translation)).setProgress(4);
        ((SeekBar) s.findViewById(R.id.seek_bar_transletration)).setProgress(6);
        tap(s, R.id.translation_enable_layout); // on -> off
        pickLanguage(s, 10);
        assertEquals("French", ((TextView) s.findViewById(R.id.translation_type)).getText().toString());
        tap(s, R.id.alafsay_enable_layout);
        // A fresh store reads reciter as 0, and the alafsay tap above has not changed it yet,
        // which shows that saving waits for back.
        assertEquals("nothing is stored before back", 0, (int) prefs.getSettings().get("reciter"));
        // Back is what writes every choice; the idle lets any posted part of that save finish
        // before the store is read.
        s.onBackPressed();
        idle();

        HashMap<String, Integer> saved = prefs.getSettings();
        assertEquals(2, (int) saved.get("arabic_font"));
        assertEquals(5, (int) saved.get("arabic_font_size"));
        assertEquals(4, (int) saved.get("translation_font_size"));
        assertEquals(6, (int) saved.get("transletration_font_size"));
        assertEquals(0, (int) saved.get("translation_enable"));
        assertEquals(1, (int) saved.get("transletration_enable"));
        assertEquals(10, (int) saved.get("translation_type"));
        assertEquals(1, (int) saved.get("reciter"));
        // A language picked by the user clears this flag; the second test shows the splash then
        // stops overriding translation_type.
        assertFalse(prefs.getFirstTimeTranslation());

        // The next opening shows what was stored; switch translation back on and transliteration off.
        Settings again = Robolectric.buildActivity(Settings.class).setup().get();
        // The stored font is shown again as a green background on font3 only.
        assertEquals(GREEN, ((ColorDrawable) again.findViewById(R.id.font3).getBackground()).getColor());
        assertNotEquals(GREEN, ((ColorDrawable) again.findViewById(R.id.font1).getBackground()).getColor());
        assertEquals(5, progress(again, R.id.seek_bar_arabic));
        assertEquals(4, progress(again, R.id.seek_bar_translation));
        assertEquals(6, progress(again, R.id.seek_bar_transletration));
        assertEquals(R.drawable.img_off, imageRes(again, R.id.translation_checkbox));
        assertEquals(R.drawable.img_on, imageRes(again, R.id.transletration_checkbox));
        assertEquals("French", ((TextView) again.findViewById(R.id.translation_type)).getText().toString());
        assertEquals(R.drawable.img_on, imageRes(again, R.id.alafsay_checkbox));
        assertEquals(R.drawable.img_off, imageRes(again, R.id.sudais_checkbox));
        // Both toggles are flipped the other way, so saving is checked in the off-to-on direction
        // too, and the reader gets translation without transliteration.
        tap(again, R.id.translation_enable_layout);
        tap(again, R.id.transletration_enable_layout);
        again.onBackPressed();
        idle();
        assertEquals(1, (int) prefs.getSettings().get("translation_enable"));
        assertEquals(0, (int) prefs.getSettings().get("transletration_enable"));

        // The reader shows the French file in the chosen font and sizes, without transliteration.
        prefs.setFirstTimeFontChk();
        ReadQuranActivity reader = Robolectric.buildActivity(ReadQuranActivity.class,
                new Intent(app, ReadQuranActivity.class).putExtra("SURAPOS", 0)).setup().get();
        // Lets the pager create its first page and the list lay out, so the view holder at
        // position 0 exists.
        idle();
        ViewPager pager = reader.findViewById(R.id.viewpager);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView()
                .findViewById(R.id.quran_index_list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        TextView arabic = row.findViewById(R.id.arabic_aya);
        TextView translation = row.findViewById(R.id.translation);
        // assertSame: the reader must reuse the typeface object held by the application, not load
        // a new one.
        assertSame(app.getArabicFont3(), arabic.getTypeface());
        // Arabic progress 5 shows as 34 sp; translation progress 4 below shows as 22 sp.
        assertEquals(sp(34), arabic.getTextSize(), 0.01f);
        // The "[French]" prefix shows the line came from the French translation file selected by
        // index 10.
        assertEquals("[French] Surah 1, Ayah 1", translation.getText().toString());
        assertEquals(View.VISIBLE, translation.getVisibility());
        assertEquals(sp(22), translation.getTextSize(), 0.01f);
        // Transliteration was switched off on the second opening, so its view is removed from
        // layout.
        assertEquals(View.GONE, row.findViewById(R.id.transliteration).getVisibility());
    }

    /**
     * Converts sp to pixels with the app's display metrics, the same conversion a size set in sp
     * goes through, so it can be compared with getTextSize, which is in pixels.
     */
    private float sp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, app.getResources().getDisplayMetrics());
    }

    @Test
    public void splashTakesTheDeviceLanguageUntilTheUserPicksOneInSettings() {
        // Saved so the finally block can restore it; Locale.setDefault changes the whole JVM, not
        // just this test.
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("fr"));
            // Guards the premise: the splash is checked against a locale whose display language is
            // French.
            assertEquals("français", Locale.getDefault().getDisplayLanguage());
            // Stores a full set of settings in which only translation_type should change when the
            // splash runs.
            prefs.saveSettings(1, 4, 0, 0, 5, 0, 6, 1);
            Robolectric.buildActivity(SplashActivity.class).setup();
            HashMap<String, Integer> s = prefs.getSettings();
            // With a French device locale the splash writes 10, the same index the French row of
            // the dialog has.
            assertEquals(10, (int) s.get("translation_type"));
            // the splash keeps every other value where it was
            assertEquals(1, (int) s.get("arabic_font"));
            assertEquals(4, (int) s.get("arabic_font_size"));
            assertEquals(0, (int) s.get("translation_enable"));
            assertEquals(5, (int) s.get("translation_font_size"));
            assertEquals(0, (int) s.get("transletration_enable"));
            assertEquals(6, (int) s.get("transletration_font_size"));
            assertEquals(1, (int) s.get("reciter"));

            Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
            assertEquals("French", ((TextView) settings.findViewById(R.id.translation_type)).getText().toString());
            // A choice made by the user; after it, the splash below keeps 15 even though the
            // device is still French.
            pickLanguage(settings, 15);
            settings.onBackPressed();
            idle();
            Robolectric.buildActivity(SplashActivity.class).setup();
            assertEquals(15, (int) prefs.getSettings().get("translation_type"));
        } finally {
            Locale.setDefault(before);
        }
    }
}
