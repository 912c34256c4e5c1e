/*
 * Drives two simple screens under Robolectric and checks them through their views. The Ayah of the
 * Day test first calls the static AyahOfDay.ayahFor picker directly for fixed dates. It then
 * builds the activity, which shows the current day's ayah, so the expected texts are rebuilt from
 * ayahFor with LocalDate.now() rather than written out. The share button is clicked and the
 * chooser intent it starts is unpacked. The About Us test reads the version label and follows a
 * privacy tap into the WebView's loaded HTML.
 */
package com.renvibex.qurankareem;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import com.renvibex.qurankareem.activity.AboutUs;
import com.renvibex.qurankareem.activity.AyahOfDay;
import java.time.LocalDate;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Ayah of the Day (chosen by the date, shared as text) and About Us (version, privacy). */
@RunWith(RobolectricTestRunner.class)
public class AyahOfDayTest {

    /**
     * Reads a TextView's content as a plain String so it can be compared with equals; a
     * ClassCastException here means the id names another kind of view.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void ayahOfTheDayKeepsToItsDateShowsItsThreeTextsAndSharesThem() {
        Context app = RuntimeEnvironment.getApplication();
        LocalDate day = LocalDate.of(2024, 3, 10);
        // The same date must give equal [surah, ayah] pairs and the next day a different pair;
        // only 10 and 11 March are checked, not every pair of days.
        int[] first = AyahOfDay.ayahFor(app, day);
        assertArrayEquals(first, AyahOfDay.ayahFor(app, LocalDate.of(2024, 3, 10)));
        assertFalse(Arrays.equals(first, AyahOfDay.ayahFor(app, day.plusDays(1))));

        // The screen shows today's ayah; the sample rows name their text, surah and ayah.
        AyahOfDay screen = Robolectric.buildActivity(AyahOfDay.class).setup().get();
        // Index 0 is the surah number and index 1 the ayah number, both 1-based as shown on
        // screen.
        int[] today = AyahOfDay.ayahFor(app, LocalDate.now());
        String where = "Surah " + today[0] + ", Ayah " + today[1];
        // Each sample text is a language tag plus the place, so these three strings match both the
        // views and the shared text.
        String arabic = "[Arabic] " + where;
        String english = "[English] " + where;
        String transliteration = "[Transliteration] " + where;
        assertEquals(arabic, text(screen, R.id.arabic_ayah));
        assertEquals(english, text(screen, R.id.eng_ayah));
        assertEquals(transliteration, text(screen, R.id.translitration));

        screen.findViewById(R.id.ic_share).performClick();
        // The share click starts a chooser, and the real ACTION_SEND intent travels inside it as
        // EXTRA_INTENT, so it is unwrapped before its text is read.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        // contains rather than equals lets the shared text add other wording around the three
        // lines; passing shared as the message prints it on failure.
        assertTrue(shared, shared.contains(arabic));
        assertTrue(shared, shared.contains(english));
        assertTrue(shared, shared.contains(transliteration));
    }

    @Test
    public void aboutUsShowsTheVersionNameAndThePrivacyTextOnTap() {
        AboutUs screen = Robolectric.buildActivity(AboutUs.class).setup().get();
        // Only the suffix is checked, so any label placed before the version name still passes.
        assertTrue(text(screen, R.id.version), text(screen, R.id.version).endsWith("1.0"));

        WebView web = screen.findViewById(R.id.webview);
        screen.findViewById(R.id.privacy).performClick();
        // isShown is true only when the WebView and every ancestor are visible, so this proves the
        // tap revealed it.
        assertTrue(web.isShown());
        // Robolectric records the last loadDataWithBaseURL call, and its data field holds the
        // HTML, which must contain both privacy strings.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains(screen.getString(R.string.privacy_title)));
        assertTrue(html, html.contains(screen.getString(R.string.privacy_details)));
    }
}
