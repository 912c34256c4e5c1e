/*
 * Runs one cold start: it checks what MyApp sets up on creation, then waits on the splash until
 * Start becomes visible. The wait relies on the interstitial loading, not on the timed fallback. A
 * click on Start opens IndexActivity and finishes the splash, and the home screen is built from
 * that intent to check its entries are shown.
 */
package com.renvibex.qurankareem;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.renvibex.qurankareem.activity.IndexActivity;
import com.renvibex.qurankareem.activity.MyApp;
import com.renvibex.qurankareem.activity.SplashActivity;
import com.renvibex.qurankareem.ads.GoogleAds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start job: MyApp through Hilt, the splash until Start shows, then the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashShowsStartOnceTheInterstitialLoadsAndStartOpensTheHome() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // The application sets this static to itself when it is created.
        assertSame(app, MyApp.mInstance);
        // The notification channel exists as soon as the application has started.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("channel_id"));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View start = splash.findViewById(R.id.start);
        assertNotNull(app.getHeadingFont());
        // The fallback shows Start after 10 s of the paused clock; the loaded interstitial shows it first.
        for (int i = 0; i < 200 && start.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(GoogleAds.isInterstitialLoaded);
        assertEquals(View.VISIBLE, start.getVisibility());

        start.performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());
        // Start both launches the home screen and finishes the splash, so back does not return to
        // it.
        assertTrue(splash.isFinishing());

        IndexActivity home = Robolectric.buildActivity(IndexActivity.class, next).setup().get();
        int[] entries = {R.id.tv_rq, R.id.tv_aq, R.id.tv_tq, R.id.tv_aod, R.id.tv_settings, R.id.tv_aboutus};
        for (int id : entries) {
            TextView entry = home.findViewById(id);
            assertTrue(entry.isShown());
            // Prints each entry's label to the test output.
            System.out.println("[home] " + entry.getText());
        }
    }
}
