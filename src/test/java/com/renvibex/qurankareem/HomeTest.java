/*
 * Checks the home screen, IndexActivity, with the ads, billing and consent classes replaced by the
 * Robolectric shadows configured on the class. Each test builds the activity through setup(), then
 * clicks views or menu items and reads what ShadowActivity recorded as started, or what the shadow
 * alarm and notification managers hold. The interstitial test depends on state shared across
 * screens: MyApp.adPos counts openings, GoogleAds.isInterstitialLoaded gates showing, and the
 * ShadowInterstitialAd counters record shows. setUp therefore resets the shadows and the loaded
 * flag before every test.
 */
package com.renvibex.qurankareem;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import com.renvibex.qurankareem.StandInShadows.ShadowAdLoader;
import com.renvibex.qurankareem.StandInShadows.ShadowAdView;
import com.renvibex.qurankareem.StandInShadows.ShadowAppOpenAd;
import com.renvibex.qurankareem.StandInShadows.ShadowBillingClient;
import com.renvibex.qurankareem.StandInShadows.ShadowConsentInformation;
import com.renvibex.qurankareem.StandInShadows.ShadowInterstitialAd;
import com.renvibex.qurankareem.activity.AboutUs;
import com.renvibex.qurankareem.activity.AudioListActivity;
import com.renvibex.qurankareem.activity.AyahOfDay;
import com.renvibex.qurankareem.activity.IndexActivity;
import com.renvibex.qurankareem.activity.MyApp;
import com.renvibex.qurankareem.activity.ReadQuranIndexActivity;
import com.renvibex.qurankareem.activity.Settings;
import com.renvibex.qurankareem.activity.SplashActivity;
import com.renvibex.qurankareem.activity.TafseerQuran;
import com.renvibex.qurankareem.ads.GoogleAds;
import com.renvibex.qurankareem.ads.InterstitialAdSingleton;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowPendingIntent;

/** The home screen's entries, About menu, interstitial count, reminder alarm and permissions. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowInterstitialAd.class, ShadowAppOpenAd.class, ShadowAdView.class, ShadowAdLoader.class,
        ShadowBillingClient.class, ShadowConsentInformation.class},
        instrumentedPackages = {"com.google.android.gms.ads", "com.android.billingclient.api", "com.google.android.ump"})
public class HomeTest {

    private MyApp app;

    @Before
    public void setUp() {
        // The application object is shared by every activity built in the test, so counters kept
        // on it, such as adPos, span screens.
        app = (MyApp) RuntimeEnvironment.getApplication();
        StandInShadows.reset();
        // The flag is static, so without this reset a loaded ad would carry over from an earlier
        // test.
        GoogleAds.isInterstitialLoaded = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Each call consumes one recorded launch, so the loop below pairs every click with its own
    // started screen.
    private static String nextStarted(IndexActivity home) {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theSixEntriesAndTheAboutMenuOpenTheirScreens() {
        IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
        int[] entries = {R.id.read_quran_layout, R.id.audio_quran_layout, R.id.tafseer_quran_layout,
                R.id.ayaday_layout, R.id.setting_layout, R.id.aboutus_layout};
        Class<?>[] screens = {ReadQuranIndexActivity.class, AudioListActivity.class, TafseerQuran.class,
                AyahOfDay.class, Settings.class, AboutUs.class};
        // entries and screens are parallel arrays: click i must start screens[i]. performClick
        // returns true only when a click listener was attached and ran.
        for (int i = 0; i < entries.length; i++) {
            assertTrue(home.findViewById(entries[i]).performClick());
            assertEquals(screens[i].getName(), nextStarted(home));
        }
        // clickMenuItem returns whether the activity handled the item.
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_about));
        assertEquals(AboutUs.class.getName(), nextStarted(home));
    }

    @Test
    public void everyThirdOpeningShowsAnInterstitial() {
        IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
        InterstitialAdSingleton.getInstance(home).firstInterstitialLoad(); // as the splash does
        idle();
        // Without a loaded interstitial nothing could show, and the show counts below would stay
        // at 0.
        assertTrue(GoogleAds.isInterstitialLoaded);

        home.findViewById(R.id.read_quran_layout).performClick();
        home.findViewById(R.id.audio_quran_layout).performClick();
        // Worked count: two openings leave adPos at 2 with nothing shown; the third reaches the
        // threshold, shows the ad and resets adPos to 0.
        assertEquals(2, app.adPos);
        assertEquals(0, ShadowInterstitialAd.showCount);
        home.findViewById(R.id.tafseer_quran_layout).performClick();
        assertEquals(1, ShadowInterstitialAd.showCount);
        assertEquals(0, app.adPos);
        idle(); // the shown ad is dismissed and the next one loads

        // The About menu item counts toward the same interstitial.
        home.findViewById(R.id.ayaday_layout).performClick();
        home.findViewById(R.id.setting_layout).performClick();
        assertEquals(1, ShadowInterstitialAd.showCount);
        // Ayah and Settings bring adPos to 2, so the menu item is the third opening and shows the
        // second ad.
        shadowOf(home).clickMenuItem(R.id.action_about);
        assertEquals(2, ShadowInterstitialAd.showCount);
        assertEquals(0, app.adPos);
    }

    @Test
    public void theHomeSetsOneReminderThreeDaysAheadThatPostsANotificationOpeningTheApp() {
        IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
        home.setAlarmAfterThreeDays(); // a second setting replaces the first
        ShadowAlarmManager alarms = shadowOf(home.getSystemService(AlarmManager.class));
        List<ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        // getScheduledAlarms lists every pending alarm, so a size of 1 after two settings proves
        // the second replaced the first.
        assertEquals(1, scheduled.size());
        ScheduledAlarm alarm = scheduled.get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        long threeDays = 3 * AlarmManager.INTERVAL_DAY;
        // 3 × INTERVAL_DAY is 259,200,000 ms; a one-minute tolerance absorbs clock movement
        // between scheduling and this read.
        assertEquals(System.currentTimeMillis() + threeDays, alarm.getTriggerAtMs(), 60_000);

        // Fired as the system would: its receiver is found through the manifest.
        alarms.fireAlarm(alarm);
        idle();
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Only one notification exists, so it must be the reminder posted by the fired receiver.
        assertEquals(1, posted.size());
        Notification reminder = posted.get(0);
        assertEquals("channel_id", reminder.getChannelId());
        assertEquals(app.getString(R.string.noti_heading), shadowOf(reminder).getContentTitle().toString());
        assertEquals(app.getString(R.string.noti), shadowOf(reminder).getContentText().toString());
        ShadowPendingIntent tap = shadowOf(reminder.contentIntent);
        // Tapping the reminder opens SplashActivity, not the home screen, through an activity
        // pending intent.
        assertTrue(tap.isActivityIntent());
        assertEquals(SplashActivity.class.getName(), tap.getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void storagePermissionsAreRequestedOnlyWhileMissing() {
        IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // A first start with nothing granted asks for write and read storage in one request, in
        // that order, under RequestPermissionCode.
        PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(IndexActivity.RequestPermissionCode, asked.requestCode);
        assertEquals(Arrays.asList(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE),
                Arrays.asList(asked.requestedPermissions));

        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        IndexActivity granted = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // Once both are granted, a fresh home screen asks for nothing, so no request is recorded.
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }
}
