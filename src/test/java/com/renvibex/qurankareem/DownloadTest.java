/*
 * Exercises the audio list's download path under Robolectric's shadow DownloadManager,
 * NotificationManager and content resolver. The DownloadModel held by MyApp.DownloadData.INSTANCE
 * outlives each activity and carries the download id, title, path, pause flag and status between
 * the list, the notification actions and the completion receiver, so setUp replaces it with an
 * empty one. download() taps the first surah and accepts the offer dialog. The tests then read the
 * enqueued request, fire notification actions as pending intents and send completion broadcasts,
 * idling the main looper after each step so receivers and posted work run before the asserts.
 */
package com.renvibex.qurankareem;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import com.renvibex.qurankareem.activity.AudioListActivity;
import com.renvibex.qurankareem.activity.MyApp;
import com.renvibex.qurankareem.downloadManager.DownloadUtils;
import com.renvibex.qurankareem.model.DownloadModel;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** A surah's download from the audio list: the request, its notification, pause/resume and completion. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    AudioListActivity a;
    ShadowDownloadManager downloads;

    @Before
    public void setUp() {
        MyApp.DownloadData.INSTANCE.setDownloadedData(new DownloadModel());
        a = Robolectric.buildActivity(AudioListActivity.class).setup().get();
        downloads = shadowOf(a.getSystemService(DownloadManager.class));
    }

    /**
     * Read through the singleton on every call, so each assertion sees whatever model it holds at
     * that moment.
     */
    static DownloadModel record() {
        return MyApp.DownloadData.INSTANCE.getDownloadedData();
    }

    /**
     * Every update is posted under DownloadUtils.NOTIFICATION_ID, so this returns the latest
     * notification posted under that id.
     */
    Notification notification() {
        return shadowOf(a.getSystemService(NotificationManager.class)).getNotification(DownloadUtils.NOTIFICATION_ID);
    }

    /**
     * Flattens actions to title=intentAction pairs joined by spaces, for example "Pause=…PAUSE
     * Resume=…RESUME", so one string equality checks both order and targets; a notification with
     * null actions would throw here.
     */
    static String actions(Notification n) {
        StringBuilder s = new StringBuilder();
        for (Notification.Action action : n.actions) {
            s.append(action.title).append('=').append(shadowOf(action.actionIntent).getSavedIntent().getAction()).append(' ');
        }
        return s.toString().trim();
    }

    /** Taps Al-Fatihah, which is not on disk, and presses Download in the dialog. */
    void download() {
        AudioTest.tap(a, 1);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Download Surah", shadowOf(offer).getTitle().toString());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the enqueue and the notification post finish before the caller inspects
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void fire(Notification.Action action) throws Exception {
        // send() dispatches the PendingIntent as the system would, reaching the receiver for that
        // action; idling then runs its handling.
        action.actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void downloadEnqueuesTheSurahAndItsCompletionLetsTheNextTapPlay() throws Exception {
        download();
        // Exactly one request, so the record's id must be that request's id.
        assertEquals(1, downloads.getRequestCount());
        long id = record().getDownloadId();
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(id));
        String path = DownloadUtils.getFilePath(a, "Al-Fatihah");
        // Surah 1 maps to index 0 of the URL array, and the destination is the file URI of the
        // path DownloadUtils builds from the title.
        assertEquals(a.getResources().getStringArray(R.array.surah_url_sudais)[0], request.getUri().toString());
        assertEquals(Uri.fromFile(new File(path)), request.getDestination());
        assertEquals("Al-Fatihah", record().getTitle());
        assertEquals(path, record().getFilePath());
        Notification n = notification();
        assertEquals("channel_id", n.getChannelId());
        // A new download starts with both actions, Pause first.
        assertEquals("Pause=com.example.code.DOWNLOAD_PAUSE Resume=com.example.code.DOWNLOAD_RESUME", actions(n));

        // While flagged, a tap neither plays nor offers another download.
        ShadowDialog.reset();
        AudioTest.tap(a, 1);
        assertEquals("Al-Fatihah is downloading please wait", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // The file arrives; a completion broadcast for a download not yet successful changes nothing.
        AudioTest.placeSurah(a, 1, AudioTest.expectedSize(a, 1), 60000);
        Intent complete = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .setPackage(a.getPackageName()).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
        // With the request still RUNNING, the broadcast must leave the downloading flag set and
        // the title at Downloading.
        request.setStatus(DownloadManager.STATUS_RUNNING);
        a.sendBroadcast(complete);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AudioListActivity.Companion.getSurahData().get(0).getSuraDownloading());
        assertEquals("Downloading", notification().extras.getString(Notification.EXTRA_TITLE));

        // Only STATUS_SUCCESSFUL clears the flag, retitles the notification and removes its
        // actions.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        a.sendBroadcast(complete);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AudioListActivity.Companion.getSurahData().get(0).getSuraDownloading());
        assertEquals("Downloaded", notification().extras.getString(Notification.EXTRA_TITLE));
        // Cleared actions may be null or an empty array; both count as zero.
        assertEquals(0, notification().actions == null ? 0 : notification().actions.length);
        AudioTest.tap(a, 1);
        assertTrue(AudioTest.player(a).isPlaying());
        // Still one request: the tap played the local file instead of enqueuing again.
        assertEquals(1, downloads.getRequestCount());
    }

    @Test
    public void pauseAndResumeActionsChangeTheDownloadAndItsNotification() throws Exception {
        download();
        // While both actions exist, index 0 is Pause; afterwards only Resume remains, so the next
        // index 0 fires Resume, and after that it is Pause again.
        fire(notification().actions[0]);
        assertTrue(record().isPaused());
        assertEquals("PAUSE", record().getStatus());
        // Each change is written to the downloads provider as an update; the pause is the first,
        // with control 1, and the resume the second, with control 0.
        ContentValues sent = shadowOf(a.getContentResolver()).getUpdateStatements().get(0).getContentValues();
        assertEquals(1, (int) sent.getAsInteger("control"));
        assertEquals("Resume=com.example.code.DOWNLOAD_RESUME", actions(notification()));

        fire(notification().actions[0]);
        assertFalse(record().isPaused());
        assertEquals("RESUME", record().getStatus());
        sent = shadowOf(a.getContentResolver()).getUpdateStatements().get(1).getContentValues();
        assertEquals(0, (int) sent.getAsInteger("control"));
        assertEquals("Pause=com.example.code.DOWNLOAD_PAUSE", actions(notification()));

        // When the system refuses (no row updated), it says so and the notification stays.
        ShadowContentResolver.registerProviderInternal("downloads", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        fire(notification().actions[0]);
        assertEquals("Failed to pause the download", ShadowToast.getTextOfLatestToast());
        assertEquals("Pause=com.example.code.DOWNLOAD_PAUSE", actions(notification()));
    }
}
