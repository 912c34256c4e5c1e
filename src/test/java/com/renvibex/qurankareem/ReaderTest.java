/*
 * Checks ReadQuranActivity and its SurahFragment pages against sample ayah resources and the saved
 * reading settings. open() starts the reader with a SURAPOS extra, idles, confirms the pager is on
 * that page and returns the page's ayah RecyclerView. field() scrolls to a row and returns one of
 * its views. Settings are written with SettingsSharedPref before open(), so the page reads them as
 * it is built. The font-note test depends on the note being remembered across openings within one
 * test.
 */
package com.renvibex.qurankareem;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.renvibex.qurankareem.activity.MyApp;
import com.renvibex.qurankareem.activity.ReadQuranActivity;
import com.renvibex.qurankareem.activity.Settings;
import com.renvibex.qurankareem.fragments.SurahFragment;
import com.renvibex.qurankareem.sharedPreference.SettingsSharedPref;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The reader: one SurahFragment per surah, ayah rows from res/xml with the stored settings, the font note. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    private ReadQuranActivity reader;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the reader on a surah (0-based page) and returns the current page's ayah list. */
    private RecyclerView open(int surahPos) {
        // SURAPOS is 0-based, so 1 opens surah 2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadQuranActivity.class)
                .putExtra("SURAPOS", surahPos);
        reader = Robolectric.buildActivity(ReadQuranActivity.class, intent).setup().get();
        idle();
        ViewPager pager = reader.findViewById(R.id.viewpager);
        // Confirms the pager honoured the extra before the list is taken from that page.
        assertEquals(surahPos, pager.getCurrentItem());
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertTrue(pages.getItem(surahPos) instanceof SurahFragment);
        return pages.getItem(surahPos).getView().findViewById(R.id.quran_index_list);
    }

    private static TextView field(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        idle();
        // Unlike the index test there is no forced layout here; the assertion names the row if it
        // was not bound.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " laid out", holder);
        return holder.itemView.findViewById(id);
    }

    private static String text(RecyclerView list, int position, int id) {
        return field(list, position, id).getText().toString();
    }

    @Test
    public void openingOnASurahShowsItsAyahsInOrderFromTheRightFiles() {
        RecyclerView list = open(1);
        ViewPager pager = reader.findViewById(R.id.viewpager);
        String[] names = reader.getResources().getStringArray(R.array.eng_surah_names);
        // One page per English surah name, each titled with that name.
        assertEquals(names.length, pager.getAdapter().getCount());
        assertEquals(names[1], pager.getAdapter().getPageTitle(1).toString());

        // Surah 2 has five sample ayahs in each file that holds it.
        assertEquals(5, list.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            String place = "Surah 2, Ayah " + (i + 1);
            // Ayah numbers are 1-based while row positions are 0-based, so row i shows i + 1.
            assertEquals(String.valueOf(i + 1), text(list, i, R.id.aya_no));
            assertEquals("[Arabic] " + place, text(list, i, R.id.arabic_aya));
            assertEquals("[English] " + place, text(list, i, R.id.translation));
            assertEquals("[Transliteration] " + place, text(list, i, R.id.transliteration));
        }
    }

    @Test
    public void anotherTranslationTypeShowsThatLanguagesFile() {
        // translation_type 6 is Urdu (Settings' list and SurahFragment.getTranslation).
        new SettingsSharedPref(RuntimeEnvironment.getApplication()).saveSettings(0, 2, 1, 6, 2, 1, 2, 0);
        RecyclerView list = open(0);
        // Surah 1 has 7 rows, and row 6 is ayah 7, whose translation comes from the Urdu file
        // while the Arabic stays the same.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("[Urdu] Surah 1, Ayah 7", text(list, 6, R.id.translation));
        assertEquals("[Arabic] Surah 1, Ayah 7", text(list, 6, R.id.arabic_aya));
    }

    @Test
    public void theReaderUsesTheStoredFontSizesAndSwitches() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        app.setTypeFace(app); // as the splash does
        SettingsSharedPref prefs = new SettingsSharedPref(app);

        // Font 1, Arabic size index 4 (32 sp), translation off, transliteration on at size index 0 (14 sp).
        prefs.saveSettings(1, 4, 0, 0, 2, 1, 0, 0);
        RecyclerView list = open(0);
        TextView arabic = field(list, 0, R.id.arabic_aya);
        // assertSame requires the exact Typeface instance that MyApp loaded, not an equal copy.
        assertSame(app.getArabicFont2(), arabic.getTypeface());
        // Sizes are compared in pixels, converted from sp with the test display's metrics, to a
        // 0.01 tolerance.
        assertEquals(sp(32), arabic.getTextSize(), 0.01f);
        assertEquals(View.GONE, field(list, 0, R.id.translation).getVisibility());
        TextView transliteration = field(list, 0, R.id.transliteration);
        assertEquals(View.VISIBLE, transliteration.getVisibility());
        assertEquals(sp(14), transliteration.getTextSize(), 0.01f);

        // Translation on, transliteration off.
        prefs.saveSettings(1, 4, 1, 0, 2, 0, 0, 0);
        // The reader is rebuilt so the page reads the new settings.
        list = open(0);
        assertEquals(View.VISIBLE, field(list, 0, R.id.translation).getVisibility());
        assertEquals("[English] Surah 1, Ayah 1", text(list, 0, R.id.translation));
        assertEquals(View.GONE, field(list, 0, R.id.transliteration).getVisibility());
    }

    /**
     * Converts sp to pixels the way Android does for text sizes, so the expected value follows the
     * display density and font scale.
     */
    private static float sp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
    }

    @Test
    public void theFontNoteShowsOnceAndChangeFontOpensSettings() {
        open(0);
        // The note must already be showing as soon as the reader opens, before any interaction.
        AlertDialog note = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(note);
        assertTrue(note.isShowing());

        TextView changeFont = note.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Change Font", changeFont.getText().toString());
        changeFont.performClick();
        idle();
        Intent next = shadowOf(reader).getNextStartedActivity();
        assertEquals(Settings.class.getName(), next.getComponent().getClassName());
        // Change Font starts Settings and also finishes the reader.
        assertTrue(reader.isFinishing());

        // The second opening shows no note.
        open(0);
        // Still the first dialog: the second opening showed no new one.
        assertSame(note, ShadowDialog.getLatestDialog());
    }
}
