/*
 * Checks both Tafseer screens. The first test opens TafseerQuran and reads the surah list from the
 * database adapter. It taps the first card to get the intent, then opens SurahDetialsTafseer with
 * that intent and checks one pager page per ayah. The second test builds the same extras by hand,
 * triggers the share menu item, and checks that the chooser's text carries the surah names and
 * every tafseer entry for the current ayah, in order. setUp loads the fonts on the application
 * first, and the main looper is idled after each activity starts so its posted work has run.
 */
package com.renvibex.qurankareem;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.renvibex.qurankareem.activity.MyApp;
import com.renvibex.qurankareem.activity.SurahDetialsTafseer;
import com.renvibex.qurankareem.activity.TafseerQuran;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tafseer: surah list from the database, one page per ayah with its texts, and the share text. */
@RunWith(RobolectricTestRunner.class)
public class TafseerTest {

    private MyApp app;

    @Before
    public void setUp() {
        app = (MyApp) RuntimeEnvironment.getApplication();
        // The screens read fonts held by the application, so they must be loaded before any
        // activity is built.
        app.setTypeFace(app); // as the splash does before any other screen
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads a TextView's text as a plain String for comparison.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTheSurahsAndATapOpensOnePagePerAyahWithItsTexts() {
        TafseerQuran list = Robolectric.buildActivity(TafseerQuran.class).setup().get();
        idle();
        RecyclerView rv = list.findViewById(R.id.RcListview);
        // One row per surah: 114.
        assertEquals(114, rv.getAdapter().getItemCount());
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1", text(first, R.id.tvSurahNo));
        assertEquals("Surah Al-Fatihah", text(first, R.id.tvSurahName));
        assertEquals("Makki - ", text(first, R.id.tvSurahType));
        assertEquals("Verses: 7", text(first, R.id.tvSurahVerses));
        assertEquals("سُورة الفاتحة", text(first, R.id.tvSurahArabic));

        // The click listener is on the card view inside the row, not on the row itself.
        first.findViewById(R.id.linearcardview).performClick();
        // The adapter starts it from the application context.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(SurahDetialsTafseer.class.getName(), open.getComponent().getClassName());
        // The surah is passed as its number from 1, not as a list position from 0.
        assertEquals(1, open.getIntExtra("SurahNumber", -1));
        assertEquals("Surah Al-Fatihah", open.getStringExtra("SurahEnglish"));
        assertEquals("سُورة الفاتحة", open.getStringExtra("SurahArbiName"));

        SurahDetialsTafseer detail = Robolectric.buildActivity(SurahDetialsTafseer.class, open).setup().get();
        idle();
        assertEquals("سُورة الفاتحة", ((TextView) detail.findViewById(R.id.header)).getText().toString());
        ViewPager pager = detail.findViewById(R.id.viewpager);
        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) pager.getAdapter();
        // Surah 1 has 7 verses, so there are 7 pages.
        assertEquals(7, pages.getCount());
        for (int i = 0; i < 7; i++) {
            // Whitespace is collapsed first, so a title built with line breaks or repeated spaces
            // still matches "Ayah No 2" and so on.
            assertEquals("Ayah No " + (i + 1), pages.getPageTitle(i).toString().replaceAll("\\s+", " "));
        }

        View ayah1 = pages.getItem(0).getView();
        assertEquals("Surah 1, Ayah 1 (Arabic sample)", text(ayah1, R.id.tvFragArbi));
        assertEquals("Surah 1, Ayah 1 (Urdu translation sample)", text(ayah1, R.id.tvFragUrdu));
        assertEquals("Surah 1, Ayah 1 (Tafseer sample 1)", text(ayah1, R.id.tvFragTfseer));
        // Ayah 1:1 has a tafseer row, so its tafseer card stays visible.
        assertEquals(View.VISIBLE, ayah1.findViewById(R.id.fragcarviewThree).getVisibility());

        // Ayah 1:2 has no tafseer row: its card is hidden.
        pager.setCurrentItem(1);
        // Moving to page 2 and idling lets the adapter create that page's fragment and its view.
        idle();
        View ayah2 = pages.getItem(1).getView();
        assertEquals("Surah 1, Ayah 2 (Arabic sample)", text(ayah2, R.id.tvFragArbi));
        assertEquals(View.GONE, ayah2.findViewById(R.id.fragcarviewThree).getVisibility());
    }

    @Test
    public void shareSendsEveryTafseerEntryOfTheCurrentAyah() {
        // The same three extras the list adapter puts in its intent, so the detail screen opens
        // without going through the list.
        Intent open = new Intent(app, SurahDetialsTafseer.class).putExtra("SurahNumber", 1)
                .putExtra("SurahEnglish", "Surah Al-Fatihah").putExtra("SurahArbiName", "سُورة الفاتحة");
        SurahDetialsTafseer detail = Robolectric.buildActivity(SurahDetialsTafseer.class, open).setup().get();
        idle();
        // clickMenuItem gives true only if the item was found and handled.
        assertTrue(shadowOf(detail).clickMenuItem(R.id.share));

        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String body = send.getStringExtra(Intent.EXTRA_TEXT);
        for (String part : new String[] {"Surah Al-Fatihah", "سُورة الفاتحة", "آیت نمبر1",
                "Surah 1, Ayah 1 (Arabic sample)", "Surah 1, Ayah 1 (Urdu translation sample)",
                "Surah 1, Ayah 1 (Tafseer sample 1)", "Surah 1, Ayah 1 (Tafseer sample 2)"}) {
            assertTrue(part + " in: " + body, body.contains(part));
        }
        // Both tafseer entries of ayah 1 are sent, in the order they come from the database.
        assertTrue(body.indexOf("Tafseer sample 1") < body.indexOf("Tafseer sample 2"));
    }
}
